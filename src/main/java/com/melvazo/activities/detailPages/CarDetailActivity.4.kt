package com.melvazo.activities.detailPages

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.analytics.trackEventForFinanceListingClicked
import com.melvazo.analytics.trackEventForFinancePlanDetailClicked
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.NewSearchUsedCarAds
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.carfinance.CarFinanceBaseDTO
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO
import com.melvazo.dto.carfinance.UsedCarFinanceWidgetCalculatorEntity
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.dynamicproduct.DynamicProduct
import com.melvazo.dto.search.AdListingBase
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.fragments.search.PlaceOfferrDialog
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

class CarDetailActivity : DetailBaseActivity(),CarInsuranceBottomSheetParameters, UsedCarFinanceSelectListener,UsedCarInsuranceSelectListener, BottomSheetOfferEnlistedLeadsButtonParameters, AdOffersBottomSheetParameters, ReportSpamCallerParams {
    private var expertReviewConst: String? = null
    val helper: PWDBHelper = PWDBHelper(MelvaZoApplication.getAppContext())
    var commercialListing: Boolean = false
    var dynamicProductDTO : DynamicProduct = DynamicProduct()
    /**
     * Make and model must both be set before fitment results (request 319) are shown.
     */
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    /**
     * This must be set before createCarFinanceUsedCarDTO or createCarFinanceWidgetCalculatorEntity
     * is used.
     */
    var financeWidgetInputDTO : CarFinanceWidgetResultDTO? = null

    /**
     * The base handler always runs first, even for a null response. After that, each request code
     * is handled on its own.
     */
    override fun onSuccessActions(response: ResponseDTO?) {
        super.onSuccessActions(response)
        if (response == null) return
        when(response.requestCode){
            319 -> {
                val responseObject = response.responseObject
                if (responseObject is NewSearchUsedCarAds) {
                    // This cast assumes the current ad is a UsedCarSearchRecord and throws if it
                    // is not.
                    val listingData: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord

                    // Fitment suggestions are passed on only when at least 10 results come back
                    // and both make and model are set. Otherwise the adapter is left unchanged.
                    if (responseObject.results.size >= 10) {
                        if (make == null || model == null)
                            return

                        val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                        adDetailMainContentAdapterB.setFitmentSuggestionList(responseObject.results, make!!, model!!, listingData.modelYear)
                    }
                }
            }

            313 -> {

                if(response.responseObject is DynamicProduct){

                    // The stored product is replaced before the adapter is notified, so the widget
                    // renders the new data.
                    dynamicProductDTO = (response.responseObject as DynamicProduct)
                    val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                    adDetailMainContentAdapterB.notifyDataSetChangedForDynamicWidget(dynamicProductDTO)
                }
            }

            153 -> actionsOnPlaceOfferRequestComple(response)
            163 -> {

                val adListingBase: AdListingBase = response.responseObject as AdListingBase

                CustomDialogBox.showSuccessSnackBar(this, adListingBase.success)
            }

            195 -> {

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                CustomDialogBox.showSuccessSnackBar(this, defaultResponse.success)
            }

            151 -> {
                hideprogressDialog()
                notifyCallingActivity()

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                // The success or error text is chosen by the request flag. Confirming the dialog
                // reloads the ad through dialogClickListenerForSellItForMe.
                val message = if (defaultResponse.isRequestSuccessfull) defaultResponse.success else defaultResponse.error

                CustomDialogBox.showDialogWithoutTitle(context, dialogClickListenerForSellItForMe, message, false)
            }

            166 -> {
                notifyCallingActivity()
                hideprogressDialog()

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                // The ad is fetched again by slug only when the response carries no error.
                if (ValueVerificationHelper.isValueMissing(defaultResponse.error)) {
                    requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                }
            }

            137 -> {

                hideprogressDialog()
                setRefreshOnResume(true)
                val profileInfo = Session.get("PROFILE_INFO")
                // The redirect needs stored profile info, and it applies only to users who are not
                // dealers or dealer agents.
                if (response.responseObject != null && response.responseObject is DefaultResponse && !ValueVerificationHelper.isValueMissing(profileInfo)) {

                    val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                    val detail = Gson().fromJson(profileInfo, UserProfileDetail::class.java)

                    if (detail != null && !detail.isDealerOrDealerAgent) {
                        if (defaultResponse.redirectionUrl != null && activity != null) {
                            NavigationMediator.getContributionActivityIntentNew(activity, currentAdDetail, defaultResponse.redirectionUrl, "My Ads")
                        }
                    }
                }
            }

            144 -> {

                if(response.responseObject is AdListingBase){

                    var adListingBase = response.responseObject as AdListingBase

                    if(adListingBase != null && adListingBase.adListing != null  && ValueVerificationHelper.isValueMissing(adListingBase.error))
                    {
                        // The saved-ad flag is copied from the old object onto the replacement, so
                        // the saved state shown before the refresh survives the swap.
                        var previousSaveAd = currentAdDetail!!.isSaveAd
                        currentAdDetail = adListingBase.adListing
                        currentAdDetail!!.setIsSaveAd(previousSaveAd)

                        var usedCar: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
                        // The in-progress flag is cleared once the refreshed inspection data has
                        // arrived.
                        usedCar.isPWCertificationRequestIsInProgress = false

                        val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                        adDetailMainContentAdapterB.updateMelvaZoCarInspectionData(currentAdDetail!!)

                        // The pictures holder gets the same refreshed object, so it and the
                        // adapter show the same listing.
                        detailPagePicturesViewHolder?.adDetailObject = currentAdDetail

                    }
                }
            }
        }
    }

    fun actionsOnPlaceOfferRequestComple(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        // A null response object gives a null adListingBase, which skips the update but still
        // dismisses the sheet. The response itself must not be null.
        val adListingBase: AdListingBase? = if (responseDTO!!.responseObject != null) responseDTO.responseObject as AdListingBase else null

        if (adListingBase != null && adListingBase.adListing != null) {
            currentAdDetail = adListingBase.adListing
            onDetailObjectPopulated()
            supportInvalidateOptionsMenu()
            broadcastObjectChangedEvent()
        }

        // The bottom sheet is dismissed whether or not the offer request produced a listing.
        hideBottomSheet()

        val error = adListingBase?.error

        // When isValueMissing reports no error, the success dialog is shown. This includes the
        // case where adListingBase is null.
        if (!ValueVerificationHelper.isValueMissing(error)) {
            CustomDialogBox.showDialogWithoutTitle(context, adListingBase!!.error)
        } else {
            CustomDialogBox.showDialogBoxWithTitle(context, context.getString(R.string.make_offer_success_message), context.getString(R.string.offer_placed))
        }
    }

    /**
     * This getter builds a new listener on each access. A click shows progress and reloads the
     * current ad by its slug.
     */
    val dialogClickListenerForSellItForMe: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialog, which ->
            showProgressDialog()
            requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
        }

    override fun onLocationSearchActionResult(locationDTO: LocationDTO?) {

    }

    override fun onCarSearchActionResult(carSearchFilterCalculatedData: SelectedFilterInfo) {
        // do nothing here, simply override it
    }

    /**
     * This is safe to call when no sheet was ever shown, because it checks for null first.
     */
    fun hideBottomSheet() {
        if (bottomSheetFragment != null)
            bottomSheetFragment!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideBottomSheet()
    }

    fun viewFinancePlan(financeWidgetInputDTO: CarFinanceWidgetResultDTO) {

        // Every bank marked selected triggers its own tracking event and navigation. If none is
        // selected, nothing happens.
        val itemCount = financeWidgetInputDTO.featuredBanks.size
        for (i in 0 until itemCount) {
            val carBankDTO = financeWidgetInputDTO.featuredBanks[i]
            if (carBankDTO.isSelected) {
                trackEventForFinancePlanDetailClicked("used_cars", (currentAdDetail as UsedCarSearchRecord).make, (currentAdDetail as UsedCarSearchRecord).model, (currentAdDetail as UsedCarSearchRecord).version, "ad_detail_widget", UserAuthentication.getCity(), (currentAdDetail as UsedCarSearchRecord).modelYear, currentAdDetail!!.price)
                NavigationMediator.navigateToUsedCarFinanceDetailScreen(this, financeWidgetInputDTO.url, createCarFinanceUsedCarDTO(), "From - AdDetail", currentAdDetail?.adId.toString(), (currentAdDetail as UsedCarSearchRecord).title, (currentAdDetail as UsedCarSearchRecord).modelYear, (currentAdDetail as UsedCarSearchRecord).price, null,null,null)
            }
        }
    }

    var address : String? = ""

    var postalCode : String? = ""

    var longitude : String? = ""

    var latitude : String? = ""

    var bottomSheetFragment: PlaceOfferrDialog? = null

    override fun getPlaceOfferCallData(): AdGetPlaceOfferCheckerParams {

        return AdGetPlaceOfferCheckerParams(currentAdDetail!!.adId)
    }

    override fun getTargetAdAmount(): Int {
        return currentAdDetail!!.price
    }

    override fun requestPlaceOffer(adGetPlaceOfferCheckerParams: AdGetPlaceOfferCheckerParams) {
        showProgressDialog()
        initiateDataRequest(PlaceOfferRequestCode(), constructLoginParametersForAuthentication(), this)
    }

    override fun getDcaID(): Int {
        return PWConstants.DEFAULT_DCA_ID
    }

    override fun onBottomSheetClicked() {
        val makeCarOrder: String = getString(R.string.make_offers_on_ad)

        val viewVariableState = ViewVariableState(null, 2)
        viewVariableState.makeCarOrder = makeCarOrder
    }

    override fun onCallClicked() {
        trackEventToViewDialerForResponse(Analytics.BOTTOM_SHEET)
        NavigationMediator.getDialerIntent(context,currentAdDetail!!.contactNumber)
    }

    /**
     * The work is posted to the UI thread, so the progress dialog and request start on the main
     * thread whatever thread calls this. The context must be an Activity.
     */
    override fun onCallVerificationRequired() {
        (context as Activity).runOnUiThread {
            showProgressDialog()
            initiateDataRequest(UserSessionFetchDataRequestCode(), constructParametersForGetUserSession(), this)
        }
    }

    override fun onMakeOfferFindLocationClicked() {
    }

    override fun onPopUpMenuClicked(position: Int) {
        hideBottomSheet()
        when (position) {
            // These three actions are forwarded unchanged to the sell fragment through a local
            // broadcast that carries the position.
            IADOfferEnlistedParams.IPopupMenuActions.VIEW_MY_AD, IADOfferEnlistedParams.IPopupMenuActions.REQUEST_INSPECTION, IADOfferEnlistedParams.IPopupMenuActions.POPULAR_CALLS_FRAGMENT -> broadcastItemPositionActionTypeEvent(context, LOCAL_BROADCAST_EVENT_FOR_SELL_FRAGMENT, position, adDetailsObject)

            IADOfferEnlistedParams.IPopupMenuActions.EDIT_OFFER_TYPE -> {

                // A new dialog is built each time and kept in bottomSheetFragment, so
                // hideBottomSheet and onDestroy can dismiss it. It reads the ad from "AD" and its
                // id from "AD_ID".
                bottomSheetFragment = PlaceOfferrDialog()
                val bundle = Bundle()
                bundle.putParcelable("AD", adDetailsObject)
                bundle.putInt("AD_ID", adDetailsObject.adId)
                bottomSheetFragment!!.arguments = bundle
                bottomSheetFragment!!.show(supportFragmentManager, bottomSheetFragment!!.tag)
            }

            IADOfferEnlistedParams.IPopupMenuActions.REMOVE_OFFER -> {
                showProgressDialog()
                broadcastItemPositionActionTypeEvent(context, LOCAL_BROADCAST_EVENT_FOR_SELL_FRAGMENT, position, adDetailsObject)
            }


            IADOfferEnlistedParams.IPopupMenuActions.POS_INTEGRATION -> {

            }

        }
    }

    fun createCarFinanceWidgetCalculatorEntity(): UsedCarFinanceWidgetCalculatorEntity {
        return UsedCarFinanceWidgetCalculatorEntity(financeWidgetInputDTO, currentAdDetail)
    }

    /**
     * Make, model and version are resolved in this order because each lookup is filtered by the id
     * of the one before it. If the make is not resolved, the model lookup gets a null make id. Any
     * exception is logged, and the partly filled DTO is still returned.
     */
    fun createCarFinanceUsedCarDTO(): CarFinanceBaseDTO {
        var carFinanceBaseDTO :CarFinanceBaseDTO = CarFinanceUsedCarDTO()
        try {
            with(currentAdDetail as UsedCarSearchRecord) {
                if (!make.isNullOrEmpty()) {
                    val carMakeCursor = helper.getCarMakeData(make)
                    carFinanceBaseDTO.make = getMakeData(carMakeCursor)
                }

                if (!model.isNullOrEmpty()) {
                    val carModelCursor = helper.getCarModelData(model, carFinanceBaseDTO.make?.id)
                    carFinanceBaseDTO.model = getModelData(carModelCursor)
                }

                if (!version.isNullOrEmpty()) {
                    val carVersionCursor = helper.getCarVersionData(version, carFinanceBaseDTO.model?.id)
                    carFinanceBaseDTO.version = getVersionData(carVersionCursor)
                }
            }
        }catch (e :Exception){
            DebugHelper.printException(e)
        }

        // Tenure, down payment and loan id are set outside the try, so financeWidgetInputDTO must
        // already be set or these lines throw.
        carFinanceBaseDTO.tenure = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedTenure)
        // The down payment is converted to a string because createByValue builds the filter from
        // text.
        carFinanceBaseDTO.downPayment = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedDownpayment.toString())
        carFinanceBaseDTO.carLoanId = financeWidgetInputDTO!!.carLoanId
        return carFinanceBaseDTO
    }

    /**
     * The tracking event is sent before navigating, using the current ad's make, model, version,
     * year and price.
     */
    fun showFinanceMorePlan() {
        with(currentAdDetail as UsedCarSearchRecord) {
        trackEventForFinanceListingClicked(
            "used_cars",
            make,
            model,
            version,
            "ad_detail_widget",
            UserAuthentication.getCity(),
            modelYear,
            currentAdDetail!!.price
        )
        }
        NavigationMediator.navigateToUsedCarFinanceListingFromBottomSheet(
            context,
            createCarFinanceWidgetCalculatorEntity(),
            createCarFinanceUsedCarDTO(),
            currentAdDetail!!.adId.toString(),
            currentAdDetail!!.title,
            (currentAdDetail as UsedCarSearchRecord).modelYear,
            (currentAdDetail as UsedCarSearchRecord).price)

    }


    override fun requestUsedCarFinanceWithSelectedFilter(financeWidgetInputDTO: CarFinanceWidgetResultDTO?) {
        showProgressDialog()
        var carFinanceRequestDTO =  CarFinanceRequestDTO(financeWidgetInputDTO)
        if (carFinanceRequestDTO != null) {
            initiateDataRequest(CarFinanceScreenRequestCode(), carFinanceRequestDTO, this)
        }
    }

    override fun requestUsedCarFinanceLoanSelectReset() {

    }

    override val letterId: String?
        get() = currentAdDetail!!.letterId

    override fun onInsuranceCheckItOutClicked() {}

    override fun onUsedCarFinanceRequestSuccessful(carFinanceActivityContentFragment: CarFinanceActivityContentFragment?) {
        // The model and version lookups pass a null parent id, and each returned cursor must be
        // non-null or the call throws.
        val cursorMake = helper.getCarMakeData(currentAdDetail!!.make)
        val cursorModel = helper.getCarModelData(currentAdDetail!!.model, null)
        val cursorVersion = helper.getCarVersionData(currentAdDetail!!.version, null)
        if (currentAdDetail!!.objectType === currentAdDetail!!.OBJECT_TYPE_USED_CAR) {
            NavigationMediator.navigateToUsedCarFinanceListing(context, currentAdDetail!!.make, currentAdDetail!!.model, currentAdDetail!!.version, currentAdDetail!!.city, currentAdDetail!!.modelYear, carFinanceActivityContentFragment, currentAdDetail!!.adId.toString(), getMakeData(cursorMake!!), getModelData(cursorModel!!), getVersionData(cursorVersion!!), currentAdDetail!!.price, currentAdDetail!!.listingType, currentAdDetail!!.partnerId, currentAdDetail!!.partnerUser, false)
        }
    }


    override fun onContactToVerifyItemClicked() {

    }
    override fun onStart() {
        super.onStart()
        trackEventForAdDetail(currentAdDetail as UsedCarSearchRecord,null, MelvaZoApplication.Companion.lastEvent)
    }

    override fun onMakeAnOfferButtonClicked(value :String) {
        // Non-negotiable ads get a confirmation dialog instead of an offer flow.
        if(currentAdDetail!!.isNegotiable) {
            if (value!= null) {
                onMakeAnOfferButtonClickedFromTable(value)
            } else {
                hideBottomSheet()
                showProgressDialog()
                initiateDataRequest(PlaceOfferRequestCode(), constructLoginParametersForAuthentication(), this)
            }
        }else{
            createNegotiationDisableConfirmationDialog()
        }
    }

    override fun onCarReviewLinkClickedFromUsedCarListingFragment(carDetailObject: UsedVehicleSearchRecord?) {

        val objectType = AdDetailObjectCreator.getVehicleObjectType(carDetailObject!!).toString()

        // For a used-car record, the current ad's make, model and version are used. Otherwise the
        // clicked record's own values are used. A set expertReviewConst selects the variant that
        // also passes the title.
        if (objectType.equals(AdDetailObjectCreator.OBJECT_TYPE_USED_CAR)) {
            if (expertReviewConst != null) {
                NavigationMediator.navigateToReviewsListing(expertReviewConst, currentAdDetail!!.title, currentAdDetail!!.make, currentAdDetail!!.model, currentAdDetail!!.version)
                trackExpertReviews(carDetailObject, Analytics.USED_CAR_POPULAR_2_REVIEWS)
            } else {
                NavigationMediator.navigateToReviewsListing(currentAdDetail!!.make, currentAdDetail!!.model, currentAdDetail!!.version)
                trackExpertReviews(carDetailObject, Analytics.USED_CAR_POPULAR_2_REVIEWS)
            }
        } else {
            if (expertReviewConst != null) {
                NavigationMediator.navigateToReviewsListing(expertReviewConst, currentAdDetail!!.title, carDetailObject.make, carDetailObject.model, carDetailObject.version)
                trackExpertReviews(carDetailObject, Analytics.USED_CAR_POPULAR_2_REVIEWS)

            } else {
                NavigationMediator.navigateToReviewsListing(carDetailObject.make, carDetailObject.model, carDetailObject.version)
                trackExpertReviews(carDetailObject, Analytics.USED_CAR_POPULAR_2_REVIEWS)
            }
        }
    }
    override fun selectCarInsurance(letterId: String?) {
        showProgressDialog()
        initiateDataRequest(REQUEST_CODE_SHOW_FITMENT_SUGGESTION, null, this)

    }

    protected abstract class UserActionMode(private val resId: Int) {
        fun setActionModeTheme(context: Context?) {
            val themeWrapper = context?.let { ContextThemeWrapper(it, resId) }
            var inflater = LayoutInflater.from(context)
            inflater = inflater.cloneInContext(themeWrapper)
        }
    }

    /**
     * Only a positive inputHour is passed through; zero or negative values become 0.0. For
     * example, 2.5 gives 2.5 and -3.0 gives 0.0.
     */
    override val variantCialogInputHour: Double
        get() {
            var inputHour = 0.0
            if (currentAdDetail!!.inputHour > 0) {
                inputHour = currentAdDetail!!.inputHour
            }
            return inputHour
        }

    //Report Spam on Seller Number

    override fun adDetail(): AdDetailsBase? {
        return null;
    }

    /**
     * This throws if no ad detail has been loaded yet.
     */
    override val ticketIdReportSpam: String?
        get() = currentAdDetail!!.reportSpamTicketId

    override val sellerNumberForReportSpam: String?
        get() = currentAdDetail!!.contactNumber

    override fun getDialogSuccessMessageReportSpamCaller() : String {
        return resources.getString(R.string.dialog_report_spam_message)
    }

}
