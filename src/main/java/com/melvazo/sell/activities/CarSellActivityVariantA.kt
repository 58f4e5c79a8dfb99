/*
 * Runs a car-ad sell flow as an ordered list of nine steps, each pairing an index and a title with
 * a listener that opens that step's screen. initializeFragmentsData fills the list, and
 * showAppropriateFragment clears the fragment back stack and fires the listener for
 * sellFormDTO.currentlyActiveFragment. When a step's data is missing, its listener calls
 * decrementCurrentlyActiveFragment and reopens an earlier screen instead. Posting is driven by the
 * base class through the overrides here: a POST to a URL chosen by a remote flag, with a body
 * built from the car form.
 */
package com.melvazo.sell.activities

import androidx.fragment.app.FragmentManager
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.GTracker
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.dto.NewCarAdDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.sell.dto.FragmentsInfoData
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.fragments.ContactInfoSellFormFragment
import com.melvazo.sell.fragments.SellFormAddPicturesDraftFragment
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper

import org.springframework.http.HttpMethod
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags

open class CarSellActivityVariantA : SellCarSingleFormActivityBaseVariantA() {
    override fun getHttpMethod(): HttpMethod {
        return HttpMethod.POST
    }

    override fun initUI() {
        super.initUI()

    }

    open fun showAppropriateFragment() {

        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so the step
        // opened below does not stack on top of earlier step fragments; the returned flag only
        // feeds the debug print.
        val gotFragment = supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        DebugHelper.printData("Successfully popped$gotFragment")

        // A null list opens nothing; otherwise the list is indexed by currentlyActiveFragment, so
        // that value must fall within the list's range once initializeFragmentsData has run.
        fragmentsInfoDataArray?.let { dataArray ->
            dataArray[sellFormDTO.currentlyActiveFragment]?.let { currentFragmentData ->
                currentFragmentData.actionForOpeningFragment?.actionPerformed(null)
            }
        }
    }

    override fun sendEvent() {
        // Category is getCategoryType() with "Sell" appended, action "AdSubmitDone" and value 0; a
        // second submit-ad event tagged with the car parameter value follows.
        GTracker.trackEvent(
            getCategoryType() + "Sell",
            "AdSubmitDone",
            getLabel(),
            0
        )
        trackEventForSubmitAd(EventParamValues.Car.toString())
    }

    override fun initializeFragmentsData() {
        // Each call replaces the list, so steps never pile up across calls. Each step's first
        // argument equals its position in the list (city 0 through contact info 8), so inserting a
        // step means renumbering every step after it.
        fragmentsInfoDataArray = ArrayList()
        //Make the fragments here and add them to data array in relevant order

        //Select City
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    0,
                    getString(R.string.select_your_city),
                    initSelectCityFragListener()
                )
            )
        }
        //Select City area
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    1,
                    getString(R.string.select_city_area),
                    initSelectCityAreaFragListener()
                )
            )
        }
        //Car Model Year
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    2,
                    getString(R.string.car_model_year),
                    initCarModelYearFragListener()
                )
            )
        }
        //Car Model
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    3,
                    getString(R.string.hint_car_name),
                    initCarModeFragListener()
                )
            )
        }
        //Car Version
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    4,
                    getString(R.string.car_version),
                    initSelectCarVersionFragListener()
                )
            )
        }
        //Car registration city
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    5,
                    getString(R.string.car_registration_city),
                    initCarRegisterationCityFragListener()
                )
            )
        }
        //Car Details
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    6,
                    getString(R.string.car_details),
                    initCarDetailsFragListener()
                )
            )
        }
        //Add Pictures
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    7,
                    getString(R.string.add_pictures),
                    initAddPicturesFragListener()
                )
            )
        }
        //Contact Information
        if (fragmentsInfoDataArray != null) {
            fragmentsInfoDataArray!!.add(
                FragmentsInfoData(
                    8,
                    getString(R.string.contact_info),
                    initContactInfoFragListener()
                )
            )
        }
    }

    fun initSelectCityAreaFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                DebugHelper.printData("Navigating to City Area fragment from drafts")
                // Areas are looked up for the seller location already picked in the city step.
                val dataService = getCityAreaSearchDataServiceForSell(sellFormDTO.sellerLocation)

                // With areas present, the area picker opens under request code 211. With none, the
                // active index is decremented before the city picker, request code 210, is shown
                // again, matching the city step's own listener.
                if(dataService.data.isNotEmpty()) navigateToNextFragment(dataService,211) else {
                    decrementCurrentlyActiveFragment()
                    navigateToNextFragment(getCitySearchDataService()!!,210)
                }


            }
        }
    }

    fun initCarModelYearFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                // The model-year step hands off entirely to triggerMakeModelSelectOperations.
                triggerMakeModelSelectOperations()
            }
        }
    }

    fun initCarModeFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                // Opens the combined make/model screen under MAKE_MODEL_COMBINED_SCREEN.
                navigateToNextFragment(
                    getDataServiceForMakeModelScreen()!!,
                    ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN
                )
            }
        }
    }

    fun initSelectCarVersionFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                if (versionsExist()) {
                    // Versions are requested for the make and model already on the car DTO, so
                    // getCarDTO() must be non-null here.
                    val dataService = getCarVersionDataServiceForSell(
                        getCarDTO()!!.make,
                        getCarDTO()!!.model
                    )
                    navigateToNextFragment(dataService, ActivityRequestKeys.SELECT_VERSION)
                } else {
                    // With no versions, the index is decremented and the make/model screen is
                    // reopened, the same screen the model step shows.
                    decrementCurrentlyActiveFragment()
                    navigateToNextFragment(
                        getDataServiceForMakeModelScreen()!!,
                        ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN
                    )
                }
            }
        }
    }



    fun initCarRegisterationCityFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {

                navigateToRegistrationCityOrDismissBottomSheet()


            }
        }
    }

    fun initCarDetailsFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {

                    navigateToDetailsDraftFragment()

            }
        }
    }

    fun initContactInfoFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {

                navigateToContactInfoDraftFragment()

            }
        }
    }

    /**
     * Adds the fragment on top of the container instead of replacing it and records the
     * transaction on the back stack, so Back or the inclusive pop in showAppropriateFragment
     * removes it.
     */
    fun navigateToContactInfoDraftFragment() {
        val currentFragmentInstance = ContactInfoSellFormFragment()
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.fragment_container_view, currentFragmentInstance)
            .commit()
    }

    fun initAddPicturesFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                navigateToAddPictureDraftFragment()
            }
        }
    }


    /**
     * Same add-and-push pattern as the contact info step, using the pictures draft fragment.
     */
    fun navigateToAddPictureDraftFragment() {
        val currentFragmentInstance = SellFormAddPicturesDraftFragment()
        supportFragmentManager.beginTransaction()?.addToBackStack(null)
            ?.add(R.id.fragment_container_view, currentFragmentInstance)
            ?.commit()
    }

    fun initSelectCityFragListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(objectReceivedOnAction: Any?) {
                DebugHelper.printData("Navigating to City from drafts")
                // Request code 210 matches the one used when the area step falls back to the city
                // picker.
                navigateToNextFragment(getCitySearchDataService()!!, 210)
            }
        }
    }

    /**
     * Returns a new SellFormCarDTO on each call; getDataToPost casts sellFormDTO to
     * SellFormCarDTO, so the form must be of this type.
     */
    override fun getChildDTOReference(): SellFormBaseDTO? {
        return SellFormCarDTO()
    }

    override fun getUrl(): String? {
        // The remote boolean for feature_whatsapp_service selects which new-car post URL
        // getNewCarPostUrl returns.
        return BuildURLConfig.getNewCarPostUrl(RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString()))
    }

    override fun getDataToPost(): Any {
        // Any non-zero estimated price counts as present: 0 gives false, 1500000 gives true.
        val hasEstimatedPrice = getCarDTO()!!.estimatedPrice != 0
        return NewCarAdDTO(sellFormDTO as SellFormCarDTO, hasEstimatedPrice)
    }

    /**
     * The following overrides switch off pre-validation work, saving data and jumping back to the
     * last screen for this variant.
     */
    override fun completePreValidationWork() {
        //Nothing to do
    }

    override fun persistData() {
        //No feature of saving data
    }

    /**
     * This variant always reports to the base class that it posts a new ad and that the mobile
     * verification screen should be shown.
     */
    override fun postingNewAd(): Boolean {
        return true
    }

    override fun resumeState() {
        //No feature of jumping to last screen
    }

    override fun showMobileVerificationScreen(): Boolean {
        return true
    }
}
