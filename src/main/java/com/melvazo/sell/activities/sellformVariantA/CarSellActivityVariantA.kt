/*
 * Runs the car sell form and posts a new car ad with HTTP POST to a URL chosen by a remote config
 * flag. initializeFragmentsData builds an ordered list of nine steps, each pairing an index and
 * title with a listener that opens that step's screen. showAppropriateFragment clears the back
 * stack and runs the listener stored at sellFormDTO.currentlyActiveFragment. Some listeners move
 * the active step back one and open the previous screen when their own step has no data.
 * dataToPost wraps the car form DTO together with a flag saying whether the price was estimated.
 */
package com.melvazo.sell.activities.sellformVariantA

import androidx.fragment.app.FragmentManager
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.NewCarAdDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.sell.dto.FragmentsInfoData
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.fragments.ContactInfoSellFormFragment
import com.melvazo.utils.BuildURLConfig
import org.springframework.http.HttpMethod

open class CarSellActivityVariantA : SellCarSingleFormActivityBaseVariantA() {

    override val httpMethod: HttpMethod get() {
        return HttpMethod.POST
    }

    override fun initUI() {
        super.initUI()
    }

    fun showAppropriateFragment() {

        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so the step
        // opened next is not stacked on earlier screens; the result is true only if something was
        // popped.
        val gotFragment = supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        DebugHelper.printData("Successfully popped$gotFragment")

        // currentlyActiveFragment is used directly as a list position, so it must lie in 0..8,
        // matching the order of the add calls in initializeFragmentsData.
        fragmentsInfoDataArray?.let { dataArray ->
            dataArray[sellFormDTO.currentlyActiveFragment]?.let { currentFragmentData ->
                currentFragmentData.actionForOpeningFragment?.actionPerformed(null)
            }
        }
    }

    override fun sendEvent() {
        trackEventForSubmitAd(EventParamValues.Car.toString())
    }

    override fun initializeFragmentsData() {

        // Each entry's list position equals its first argument, so reordering these calls changes
        // which screen a stored step index reopens.
        fragmentsInfoDataArray = ArrayList()
        fragmentsInfoDataArray?.add(FragmentsInfoData(0, getString(R.string.select_your_city), initSelectCityFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(1, getString(R.string.select_city_area), initSelectCityAreaFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(2, getString(R.string.car_model_year), initCarModelYearFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(3, getString(R.string.hint_car_name), initCarModeFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(4, getString(R.string.car_version), initSelectCarVersionFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(5, getString(R.string.car_registration_city), initCarRegisterationCityFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(6, getString(R.string.car_details), initCarDetailsFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(7, getString(R.string.add_pictures), initAddPicturesFragListener()))
        fragmentsInfoDataArray?.add(FragmentsInfoData(8, getString(R.string.contact_info), initContactInfoFragListener()))
    }

    fun initSelectCityAreaFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            DebugHelper.printData("Navigating to City Area fragment from drafts")
            val cityAreaSearchService = getCityAreaSearchDataServiceForSell(sellFormDTO.sellerLocation)
            // With areas for the chosen seller location, the area screen opens with code 211, and
            // the active step is left unchanged.
            if (!cityAreaSearchService.data.isEmpty())
                navigateToNextFragment(cityAreaSearchService, 211)
            else {
                // No areas for the selected city, go back to city selection
                decrementCurrentlyActiveFragment()
                navigateToNextFragment(citySearchDataService!!, 210)
            }
        }
    }

    fun initCarModelYearFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            triggerMakeModelSelectOperations()
        }
    }

    fun initCarModeFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            navigateToNextFragment(dataServiceForMakeModelScreen!!, 221)
        }
    }

    fun initSelectCarVersionFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            // With versions, the version list for carDTO's make and model opens with code 202;
            // otherwise the step moves back one and the make/model screen (221) opens instead.
            // carDTO must be non-null here.
            if(versionsExist()) {
                navigateToNextFragment(getCarVersionDataServiceForSell(carDTO!!.make, carDTO!!.model), 202)
            } else {
                decrementCurrentlyActiveFragment()
                navigateToNextFragment(dataServiceForMakeModelScreen!!, 221)
            }
        }
    }

    fun initCarRegisterationCityFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            navigateToRegistrationCityOrDismissBottomSheet()
        }
    }

    fun initCarDetailsFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            navigateToDetailsDraftFragment()
        }
    }

    fun navigateToContactInfoDraftFragment(){
        // The fragment is added over the container rather than replacing it, and is put on the
        // back stack so Back returns to the screen beneath.
        val fragment = ContactInfoSellFormFragment()
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(R.id.fragment_container_view, fragment)
            .commit()
    }

    fun initContactInfoFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            navigateToContactInfoDraftFragment()
        }
    }

    fun initAddPicturesFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            navigateToAddPictureDraftFragment()
        }
    }

    fun initSelectCityFragListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            DebugHelper.printData("Navigating to City from drafts")
            navigateToNextFragment(citySearchDataService!!, 210)
        }
    }

    fun navigateToAddPictureDraftFragment() {
    }

    override fun getChildDTOReference(): SellFormBaseDTO? {
        return SellFormCarDTO()
    }

    override val url: String? get() {
        // The boolean for feature_whatsapp_service is read from remote config on each access, so
        // the posting URL follows the flag's current value.
        return BuildURLConfig.getNewCarPostUrl(RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString()))
    }

    override val dataToPost: Any get() {
        // Any nonzero estimatedPrice counts as estimated, for example 0 gives false and 1500000
        // gives true. The cast below throws if sellFormDTO is not a SellFormCarDTO.
        val isPriceEstimated = carDTO!!.estimatedPrice != 0
        return NewCarAdDTO(sellFormDTO as SellFormCarDTO, isPriceEstimated)
    }

    override fun completePreValidationWork() {

    }

    override fun persistData() {

    }

    override fun resumeState() {
    }

    override fun postingNewAd(): Boolean {
        return true
    }

    override fun showMobileVerificationScreen(): Boolean {
        return true
    }
}
