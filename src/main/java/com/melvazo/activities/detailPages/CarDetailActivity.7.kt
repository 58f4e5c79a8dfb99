package com.melvazo.activities.detailPages

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.BottomSheets.ServiceOptionBottomSheet
import com.melvazo.BottomSheets.UsedCarServiceOptionBottomSheet
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackEventForFinancingWidgetClicked
import com.melvazo.analytics.trackEventForInsuranceListingClicked
import com.melvazo.analytics.trackEventForInsuranceWidgetClicked
import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.insaurance.bottomsheet.CarInsuranceBottomSheet
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

@StabilityInferred(parameters = 0)
class CarDetailActivity : DetailBaseActivity() , UsedCarInsuranceSelectListener,
    CarInsuranceBottomSheetParameters, UsedCarFinanceSelectListener,
    BottomSheetOfferEnlistedLeadsButtonParameters, AdOffersBottomSheetParameters, ReportSpamCallerParams {

    /**
     * Built with the application context, so the helper does not hold a reference to this
     * activity.
     */
    val helper =  PWDBHelper(MelvaZoApplication.getAppContext())
    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    var insuranceOptionBottomSheet: ServiceOptionBottomSheet? = null
    var carAdInformation: CarAdInformation? = null

    var financeOptionBottomSheet: UsedCarServiceOptionBottomSheet? = null
    var financeWidgetInputDTO: CarFinanceWidgetResultDTO? = null
    var financeButton: TextView? = null

    var selectedFilterInfoYear: SelectedFilterInfo? = null

    override fun itemClicked(usedCarModelInsurance: UsedCarModelInsurance) {
        // Replaced on every widget click. showInsuranceMorePlan reads this and
        // selectedFilterInfoYear, so it passes null for both unless this method ran first.
        carAdInformation = CarAdInformation()

        // Each lookup returns null when the ad's value has no matching row. The spaces around the
        // table names are kept as they are.
        val make = helper.getDbData(" car_makes ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.make)
        val model = helper.getDbData(" car_models ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.model)
        val version = helper.getDbData(" car_versions ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.version)
        val modelYear: String = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear

        trackEventForInsuranceWidgetClicked(
            vehicleType = "used_cars",
            savedCarMake = (currentAdDetail as UsedCarSearchRecord?)!!.make,
            savedCarModel = (currentAdDetail as UsedCarSearchRecord?)!!.model,
            savedCarVersion = (currentAdDetail as UsedCarSearchRecord?)!!.version,
            label = "ad_detail_widget",
            city = UserAuthentication.getCity(),
            modelYear = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            price = (currentAdDetail as UsedCarSearchRecord?)!!.price
        )

        // Make and model must both resolve. Otherwise make, model and the year filter all stay
        // unset, even if the version resolved.
        if (make != null && model != null) {
            carAdInformation!!.make = make
            carAdInformation!!.model = model
            // The ad's single model year fills all three slots. For example, "2015" gives ("2015",
            // "2015", "2015").
            selectedFilterInfoYear = SelectedFilterInfo(modelYear, modelYear, modelYear)
        }
        // Checked separately from make and model, so a version can be attached when make or model
        // failed to resolve.
        if (version != null) {
            val gene = SelectedGenerationInfo()
            gene.id = version.id

            gene.capacity = (currentAdDetail as UsedCarSearchRecord?)!!.engineCapacity
            gene.transmissionType = (currentAdDetail as UsedCarSearchRecord?)!!.transmission
            gene.name = version.name
            gene.slug = version.slug

            carAdInformation!!.version = gene
        }

        // A fresh sheet is created on each click rather than reused, so each one gets only this
        // click's arguments.
        insuranceOptionBottomSheet = ServiceOptionBottomSheet()
        val args = Bundle()
        args.putSerializable("SERIALIZED_OBJECT", usedCarModelInsurance)
        args.putString("TYPE", "UsedCarInsurance")
        insuranceOptionBottomSheet!!.arguments = args
        insuranceOptionBottomSheet!!.show(supportFragmentManager, insuranceOptionBottomSheet!!.tag)
    }

    fun showInsuranceMorePlan() {

        trackEventForInsuranceListingClicked(
            vehicleType = "used_cars",
            savedCarMake = (currentAdDetail as UsedCarSearchRecord?)!!.make,
            savedCarModel = (currentAdDetail as UsedCarSearchRecord?)!!.model,
            savedCarVersion = (currentAdDetail as UsedCarSearchRecord?)!!.version,
            label = "ad_detail_widget",
            city = UserAuthentication.getCity(),
            modelYear = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            price = (currentAdDetail as UsedCarSearchRecord?)!!.price
        )
        // The cast throws if context is not an ActivityBaseWithTopBar.
        NavigationMediator.navigateToUsedCarInsuranceListingScreen((context as ActivityBaseWithTopBar),
            "From - NewCarDetail", carAdInformation, selectedFilterInfoYear, (currentAdDetail as UsedCarSearchRecord?)!!.price)
    }

    companion object{
        /**
         * Both carInsuranceBottomSheet and its insurancePackageDTO must be non-null, or this
         * throws.
         */
        fun applyForInsuranceClickListener(activity: CarDetailActivity, view: View) {
            // The ad's insurance company name and id overwrite the package DTO before it is read,
            // so navigation receives the ad's company.
            activity.carInsuranceBottomSheet!!.insurancePackageDTO!!.name =
                activity.currentAdDetail!!.insuranceCompanyName
            activity.carInsuranceBottomSheet!!.insurancePackageDTO!!.id =
                activity.currentAdDetail!!.insuranceCompanyId
            val screenName = activity.sourceFromIntent
            val carInformation = activity.carInsuranceBottomSheet!!.selectedCarInformation
            val selectedModelYear = activity.carInsuranceBottomSheet!!.selectedModelYear
            val estimatedPrice = activity.carInsuranceBottomSheet!!.estimatedPrice
            val insurancePackageDTO = activity.carInsuranceBottomSheet!!.insurancePackageDTO
            NavigationMediator.navigateToCarInsurancePackageDetailScreen(
                activity, screenName,
                carInformation, selectedModelYear, estimatedPrice, insurancePackageDTO, "From - AdDetail", null, null, null
            )
        }
    }

    /**
     * Finance counterpart of the insurance itemClicked. This sheet gets no TYPE argument.
     */
    override fun itemClicked(financeWidgetResultDTO: CarFinanceWidgetResultDTO) {
        trackEventForFinancingWidgetClicked(
            "used_cars",
            (currentAdDetail as UsedCarSearchRecord?)!!.make,
            (currentAdDetail as UsedCarSearchRecord?)!!.model,
            (currentAdDetail as UsedCarSearchRecord?)!!.version,
            "ad_detail_widget",
            UserAuthentication.getCity(),
            (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            currentAdDetail!!.price
        )
        financeOptionBottomSheet = UsedCarServiceOptionBottomSheet()
        val args = Bundle()
        args.putSerializable("SERIALIZED_OBJECT", financeWidgetResultDTO)
        financeOptionBottomSheet!!.arguments = args
        financeOptionBottomSheet!!.show(supportFragmentManager, financeOptionBottomSheet!!.tag)
    }

    fun fetchFinancePlanDetail(financeWidgetInputDTO: CarFinanceWidgetResultDTO?) {
        // Stored before the URL is built, because the URL reads the down payment, tenure and bank
        // slug back from this field.
        this.financeWidgetInputDTO = financeWidgetInputDTO

        fillGetRequestObject(188, BuildURLConfig.getCarFinanceFinanceDetailsUrl(false,
            "${currentAdDetail!!.adId}", "","${this.financeWidgetInputDTO!!.selectedDownpayment}",
            this.financeWidgetInputDTO!!.selectedTenure, this.financeWidgetInputDTO!!.selectedBankSlug), object :
            PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(context, errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                // A non-empty message is treated as a failure. It is shown, and the sheet is not
                // updated.
                if(!TextUtils.isEmpty(responseDTO.message)) {
                    showToast(context, responseDTO.message)
                    return
                }
                if(responseDTO.responseObject != null &&
                    responseDTO.responseObject is CarFinanceWidgetResultDTO){
                    try{
                        // This needs financeOptionBottomSheet from an earlier finance itemClicked.
                        // If it is null, the exception is caught below and a generic toast is
                        // shown.
                        financeOptionBottomSheet!!.updateFinanceUi(responseDTO.responseObject as CarFinanceWidgetResultDTO)
                        // The button appears only if a view was assigned to financeButton.
                        if(financeButton != null) {
                            financeButton!!.visibility = View.VISIBLE
                            expand(financeButton!!)
                        }
                    }catch (e: Exception){
                        showToast(context,"Something went wrong")
                        Log.e("pw_exception", e.message!!)
                    }
                }
            }

        })

        // This must come after fillGetRequestObject, because getGetRequestObject returns the
        // request configured there.
        getiNetworkRequest().performGetRequest(CarFinanceWidgetResultDTO::class.java,
            getGetRequestObject())

    }

}
