package com.melvazo.activities.detailPages

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.BottomSheets.AdOffersBottomSheet
import com.melvazo.BottomSheets.ReportSpamCallerBottomSheet
import com.melvazo.BottomSheets.SellerThankYouForChoosingBottomSheet
import com.melvazo.BottomSheets.ServiceOptionBottomSheet
import com.melvazo.BottomSheets.UsedCarServiceOptionBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.application.MelvaZoApplication
import com.melvazo.bl.AuctionSheetVerificationInteractor
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.dynamicproduct.DynamicProduct
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.fragments.search.PlaceOfferrDialog
import com.melvazo.insaurance.bottomsheet.CarInsuranceBottomSheet
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.AttachAuctionBottomSheet
import com.melvazo.modules.bottomsheets.ConfirmSifmRegisterationBottomSheet
import com.melvazo.modules.bottomsheets.ConfirmSifmUnregisterBottomSheet
import com.melvazo.utils.Util

@StabilityInferred(parameters = 0)
public class CarDetailActivity : DetailBaseActivity(), CarInsuranceBottomSheetParameters,
    UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener, BottomSheetOfferEnlistedLeadsButtonParameters,
    AdOffersBottomSheetParameters, ReportSpamCallerParams {

    /**
     * Set from the LOAD_DATA_FROM_WEB extra.
     */
    var needToFetchDataForPWCertificationReport = false
    var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? = null
    var auctionSheetBottomSheet: AttachAuctionBottomSheet? = null
    var bottomSheetFragment: PlaceOfferrDialog? = null
    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    var confirmSifmUnregisterBottomSheet: ConfirmSifmUnregisterBottomSheet? = null
    var financeButton: TextView? = null
    var financeOptionBottomSheet: UsedCarServiceOptionBottomSheet? = null
    var financeWidgetInputDTO: CarFinanceWidgetResultDTO? = null
    var insuranceOptionBottomSheet: ServiceOptionBottomSheet? = null
    var insurancePackageDTOT: InsurancePackageDTO? = null
    var isExpanded = false
    var offersBottomSheet: AdOffersBottomSheet? = null
    var reportSpamCallBottomSheet: ReportSpamCallerBottomSheet? = null
    var sifmConfirmationBottomSheet: ConfirmSifmRegisterationBottomSheet? = null
    var dynamicProductDTO = DynamicProduct()
    var sellerThankYouForChoosingBottomSheet = SellerThankYouForChoosingBottomSheet()
    val helper = PWDBHelper(MelvaZoApplication.getAppContext())

    /**
     * initUI must run before onCreateActions because rendering the ad uses the views found there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_detail_page)

        initToolBar()
        initUI()
        onCreateActions()
        initNonUI()
    }

    override fun onResume() {
        super.onResume()

        // Returning from the permission flow closes the push preferences sheet once and clears the
        // flag.
        if (checkPushPermission) {
            pushPreferencesBottomSheet?.dismiss()
            checkPushPermission = false
        }

        if (refreshOnResume) {
            broadcastObjectChangedEvent()
        }

    }

    override fun onCreateActions() {
        // Extras are read before rendering, which depends on the builder and flags they set.
        extractExtras()
        renderDetailObjectOrGetViaUrl_2()
    }

    override fun initUI() {
        super.initUI()
        setFeatureTag(findViewById(R.id.imgview_featured_ribbon_detail))
        setFeatureTagBeta(findViewById(R.id.imgview_featured_ribbon_detail_beta))
        financeButton = findViewById(R.id.mb_finance_button)
        financeButton?.visibility = View.GONE
    }

    /**
     * Sheets are dismissed before super.onPause so none stays attached across the pause.
     */
    override fun onPause() {
        financeOptionBottomSheet?.dismissNow()
        // This sheet is created eagerly and may never have been shown, so dismissNow runs only
        // while it is visible.
        if (sellerThankYouForChoosingBottomSheet.isVisible) {
            sellerThankYouForChoosingBottomSheet.dismissNow()
        }
        insuranceOptionBottomSheet?.dismiss()
        sifmConfirmationBottomSheet?.dismiss()
        confirmSifmUnregisterBottomSheet?.dismiss()
        auctionSheetBottomSheet?.dismiss()
        reportSpamCallBottomSheet?.dismiss()
        offersBottomSheet?.dismiss()
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        findViewById<View>(R.id.detail_page_top_container).scrollBy(0, 0)
        // The app bar is expanded with animation so a newly delivered ad starts at the top.
        appBarLayout!!.setExpanded(true, true)
        fetchFitmentProductList()
    }

    fun initNonUI() {
        sharedPreferencesHelper = SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE")
        // The callback can arrive after the user leaves, so a finishing activity shows no dialog
        // or navigation.
        auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor { meta ->
            if (isFinishing) return@AuctionSheetVerificationInteractor
            hideprogressDialog()
            auctionSheetBottomSheet?.dismiss()
            // The first meta element is expected to be a ResponseDTO; any other type throws a
            // ClassCastException.
            val dto = meta[0] as ResponseDTO
            // With no response object or no ad loaded there is nothing to navigate with, so only
            // the server message is shown.
            if (dto.getResponseObject() == null || currentAdDetail == null) {
                CustomDialogBox.showDialogWithoutTitle(context, dto.getMessage())

            } else {
                val auctionSheetVerificationResultDTO =
                    dto.getResponseObject() as AuctionSheetVerificationResultDTO
                if (auctionSheetVerificationResultDTO.isAuctionSheetFound()) {
                    // Makes onResume broadcast an object-changed event when the user returns from
                    // the request form.
                    refreshOnResume = true
                    NavigationMediator.navigateToAuctionSheetRequestForm(activity as ActivityBaseWithTopBar, auctionSheetVerificationResultDTO,
                        currentAdDetail!!.getAdId().toString(), "UP_SELL", "my_ad_detail_widget", currentAdDetail!!.getUrlSlug())
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context,
                        Util.getStringFromAppResources(
                            this@CarDetailActivity,
                            R.string.auction_sheet_not_found_description_msg
                        )
                    )
                }
            }

        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // The builder extra is optional; without it a default builder is used so later rendering
        // never sees null.
        detailPageRenderingBuilder =
            intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as DetailPageRenderingBuilder?
        if (detailPageRenderingBuilder == null) {
            detailPageRenderingBuilder = DetailPageRenderingBuilder()
        }
        // Consumed once in onDetailObjectPopulated; false when the extra is absent.
        needToFetchDataForPWCertificationReport =
            intent.getBooleanExtra("LOAD_DATA_FROM_WEB", false)
        isFromBoostUpsellNotification =
            intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION", false)
    }

    override fun onDetailObjectPopulated() {
        super.onDetailObjectPopulated()
        toolbarTV?.text = currentAdDetail?.getTitle()
        if (Build.VERSION.SDK_INT >= 34) {
            // The cast needs a non-null toolbar with margin layout params; a missing toolbar
            // throws here.
            val layoutParams = toolbar?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            toolbar?.layoutParams = layoutParams
        }

        renderPictureWidget()
        thankYouSupportBottomSheet(currentAdDetail)

        if (needToFetchDataForPWCertificationReport) {
            // Cleared before fetching so a later repopulation of the same ad does not request the
            // report again.
            needToFetchDataForPWCertificationReport = false
            // Assumes a used-car record has been loaded; a null or other ad type throws here.
            val carDetail = (currentAdDetail as UsedCarSearchRecord?)!!
            // Kotlin binds && tighter than ||, so this reads (no Carsure and certified) or
            // inspected: an inspected car fetches the report even when Carsure data exists.
            if (carDetail.getCarsure() == null
                && carDetail.isMelvaZoCertified() || carDetail.isInspectedCar()
            ) {
                sendRequestToFetchPwCertificationReport()
            }
        }

        // The adapter gets its views and every listener before the single notifyDataSetChanged
        // below.
        detailPageViews = detailPageViewHolders
        adDetailMainContentAdapterB!!.setViews(detailPageViews)
        adDetailMainContentAdapterB!!.setFinanceWidgetItemSelectListener(this)
        adDetailMainContentAdapterB!!.setInsuranceWidgetItemSelectListener(this)
        adDetailMainContentAdapterB!!.setSellItForMeClickListener(sellItForMeClickListener)
        adDetailMainContentAdapterB!!.setAuctionSheetAttachClickListener(auctionSheetAttachClickListener)
        adDetailMainContentAdapterB!!.setToggleAuctionSheetVisibilityClickListener(toggleAuctionSheetVisibilityClickListener)
        adDetailMainContentAdapterB!!.setPWInspectionReportFetchListener(pwInspectionReportFetchListener)
        adDetailMainContentAdapterB!!.setReviseOfferClickListener(reviseOfferOnClickListener)
        adDetailMainContentAdapterB!!.setOffersClickListener(offersClickListener)
        adDetailMainContentAdapterB!!.setPWInspectionToggleListener(pwInspectionReportToggleListener)
        adDetailMainContentAdapterB!!.setUnregisterSifmOnClickListener(sellItForMeUnregisterClickListener)
        adDetailMainContentAdapterB!!.setInspectionRatingAndAuctionGradeViewB(getBottomSheet())
        adDetailMainContentAdapterB!!.setInsuranceViewClickListener(insuranceViewClickListener)
        adDetailMainContentAdapterB!!.setRequestInspectionClickListener(getRequestInspectionClickListener())
        adDetailMainContentAdapterB!!.setFinancePackageClickListner(getScrollToViewClickListener())
        // Offer options are enabled for ads showing offers and for ads whose auction was won.
        adDetailMainContentAdapterB!!.setIsShowingAdWithOfferOptionsEnabled(showingOfferAd() || auctionWonAd())
        adDetailMainContentAdapterB!!.setReportSpamCallerClickListener {
            showReportSpamCallerBottomSheet()
        }
        adDetailMainContentAdapterB!!.setCarInspectionPrefilled {
            val carSureRequestAdDetailAttributesDTO = getCarSureRequestAdDetailAttributesDTO(
                currentAdDetail as UsedCarSearchRecord)
            NavigationMediator.navigateToCarSureRequestFromDetail(
                context, carSureRequestAdDetailAttributesDTO, "From - Detail Linking", EventParamValues.AdDetail.toString(),
                (currentAdDetail as UsedCarSearchRecord).isLoggedInUserAd
            )
        }
        // Hidden first so the button shows only if showFinanceButton decides it should for this
        // ad.
        financeButton?.visibility = View.GONE
        showFinanceButton()

        adDetailMainContentAdapterB!!.notifyDataSetChanged()
    }

    // Partial ads only get the common views; full ads get every detail page view
    val detailPageViewHolders: List<Any>
        get() =
            if (currentAdDetail!!.isPartialData()) commonViewHolders
            else getAllDetailPageView()

    var selectedFilterInfoYear: SelectedFilterInfo? = null
    var yearInfoT: SelectedFilterInfo? = null
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    var carAdInformation: CarAdInformation? = null
    var carAdInformationT: CarAdInformation? = null
    var fitmentSuggestionsFetched = false
    var featuredPartnersFetched = false

}
