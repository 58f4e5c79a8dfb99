/*
 * Shows the detail page of a used car ad and runs every action on it. It turns the ad record into
 * an ordered list of section view types for the main adapter and wires that adapter's click
 * listeners. It routes offer, inspection report, auction sheet, sell-for-me, finance, insurance
 * and spam report flows to bottom sheets, screens or network requests. Control starts in onCreate,
 * which reads the extras and either renders a detail object passed in the intent or fetches one by
 * URL slug; each run of onDetailObjectPopulated rebuilds detailPageViews and rebinds the adapter.
 * Results of requests filled with this activity as listener come back through onSuccessActions and
 * onFailure, which switch on the request code, while finance, insurance and spam report calls use
 * their own inline listeners. Shared state centres on currentAdDetail, which most methods cast to
 * a used car record, and on the detailPageViews list that later finance and insurance responses
 * extend.
 */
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
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.db.PWDBHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.fragments.carfinance.UsedCarFinanceFragment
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
import com.melvazo.analytics.trackEventForViewAuctionReportScore
import com.melvazo.analytics.trackEventForViewInspectionReportScore
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.search.AdListingBase
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil
import java.util.ArrayList
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackReportSpamStartedEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.keys.RCValues
import com.melvazo.dto.DefaultResponse
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.BuildURLConfig
import org.json.JSONException
import org.json.JSONObject
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.gson.Gson
import com.melvazo.analytics.trackEventForFinanceListingClicked
import com.melvazo.analytics.trackEventForFinancePlanDetailClicked
import com.melvazo.core.Session
import com.melvazo.dto.NewSearchUsedCarAds
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.carfinance.CarFinanceBaseDTO
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO
import com.melvazo.dto.carfinance.UsedCarFinanceWidgetCalculatorEntity
import com.melvazo.utils.UserAuthentication
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.AppEventsLogger
import com.moengage.core.Properties
import com.melvazo.core.analytics.EventParamKeys.AdFormat
import com.melvazo.core.analytics.EventParamKeys.AuctionSheet
import com.melvazo.core.analytics.EventParamKeys.CertificationType
import com.melvazo.core.analytics.EventParamKeys.City
import com.melvazo.core.analytics.EventParamKeys.ItemCategory1
import com.melvazo.core.analytics.EventParamKeys.ItemCategory2
import com.melvazo.core.analytics.EventParamKeys.ItemCategory3
import com.melvazo.core.analytics.EventParamKeys.ItemCategory4
import com.melvazo.core.analytics.EventParamKeys.ManagedByMelvaZo
import com.melvazo.core.analytics.EventParamKeys.MileageMax
import com.melvazo.core.analytics.EventParamKeys.PriceMax
import com.melvazo.core.analytics.EventParamKeys.SourceOfAction
import com.melvazo.core.analytics.EventParamKeys.YearMax
import com.melvazo.core.analytics.EventParamValues.No
import com.melvazo.core.analytics.EventParamValues.UsedCar
import com.melvazo.core.analytics.EventParamValues.Yes
import com.melvazo.core.utilities.StringUtils.formatForFirebaseEvents
import com.melvazo.fragments.search.BottomSheetMyAdsFragment
import com.melvazo.listeners.PwRequestListener
import java.util.Locale
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.OfferPriceAndColor
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.ContactSellerButtonsModuleForAuctionAd
import com.melvazo.utils.NetworkUtils
import android.text.TextUtils
import android.util.Log
import com.melvazo.analytics.trackEventForFinancingWidgetClicked
import com.melvazo.analytics.trackEventForInsuranceListingClicked
import com.melvazo.analytics.trackEventForInsuranceWidgetClicked
import com.melvazo.dto.selection.SelectedGenerationInfo
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.melvazo.analytics.trackEventForInsurancePlanDetailClicked
import com.melvazo.analytics.trackReportSpamSubmittedEvent
import com.melvazo.dto.AdResult
import com.melvazo.dto.ReportSpamDTO
import com.melvazo.dto.search.OfferDto
import com.melvazo.factories.DetailObjectFactory

/**
 * Implements the insurance sheet, widget selection, offer leads, offers sheet and spam report
 * parameter interfaces. The bottom sheets it opens pull their data back through getters such as
 * getinsurancePackageDTO, getOffers, ticketIdReportSpam and sellerNumberForReportSpam, rather than
 * receiving everything as arguments.
 */
@StabilityInferred(parameters = 0)
public class CarDetailActivity : DetailBaseActivity(), CarInsuranceBottomSheetParameters,
    UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener, BottomSheetOfferEnlistedLeadsButtonParameters,
    AdOffersBottomSheetParameters, ReportSpamCallerParams {

    companion object {
        /**
         * View type value that createFinanceWidget inserts into detailPageViews. The finance
         * button and the monthly instalment tap find it again with indexOf to scroll to it.
         * Because the lookup is by value, a second entry with the same value would make indexOf
         * return the first one.
         */
        private const val FINANCE_WIDGET = 140

        /**
         * Copies the ad's insurance company name and id onto the package held by the insurance
         * sheet, then opens the package detail screen with that sheet's car information, model
         * year, estimated price and package. It dereferences carInsuranceBottomSheet, its package
         * and currentAdDetail with !!, so it may only run while the sheet built by
         * showInsuranceBottomSheet is set.
         */
        fun applyForInsuranceClickListener(activity: CarDetailActivity, view: View) {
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
     * Read from the LOAD_DATA_FROM_WEB extra and consumed once by onDetailObjectPopulated. That
     * method clears it before requesting the certification report, so later repopulations, for
     * example after a placed offer, do not send the request again.
     */
    var needToFetchDataForPWCertificationReport = false
    /**
     * Created in initNonUI. Its callback handles the auction sheet lookup result by opening the
     * request form or showing a dialog.
     */
    var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? = null
    var auctionSheetBottomSheet: AttachAuctionBottomSheet? = null
    /**
     * Offer entry dialog. It is replaced each time an offer dialog opens and closed by
     * hideBottomSheet after a place-offer response, at the start of every popup menu action and in
     * onDestroy.
     */
    var bottomSheetFragment: PlaceOfferrDialog? = null
    /**
     * A new instance is created by showInsuranceBottomSheet and cleared when the result for
     * request code 284 arrives. The companion listener, the rate fetch and several activity
     * results dereference it with !!.
     */
    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    var confirmSifmUnregisterBottomSheet: ConfirmSifmUnregisterBottomSheet? = null
    /**
     * Sticky finance button. It is hidden in initUI and at each population, and shown only after
     * showFinanceButton or fetchFinancePlanDetail gets a usable finance response.
     */
    var financeButton: TextView? = null
    var financeOptionBottomSheet: UsedCarServiceOptionBottomSheet? = null
    /**
     * Finance inputs shared by setInitialValue, fetchFinancePlanDetail, createCarFinanceUsedCarDTO
     * and createCarFinanceWidgetCalculatorEntity. createCarFinanceUsedCarDTO reads tenure, down
     * payment and loan id from it with !!, so it must be set first.
     */
    var financeWidgetInputDTO: CarFinanceWidgetResultDTO? = null
    var insuranceOptionBottomSheet: ServiceOptionBottomSheet? = null
    /**
     * Insurance package stored by showInsuranceBottomSheet together with carAdInformationT and
     * yearInfoT. The insurance sheet reads the three back through getinsurancePackageDTO,
     * getcarAdInformation and getyearInfo.
     */
    var insurancePackageDTOT: InsurancePackageDTO? = null
    /**
     * True while the finance button is expanded. A tap while collapsed expands it; a tap while
     * expanded scrolls to the finance widget instead.
     */
    var isExpanded = false
    var offersBottomSheet: AdOffersBottomSheet? = null
    var reportSpamCallBottomSheet: ReportSpamCallerBottomSheet? = null
    var sifmConfirmationBottomSheet: ConfirmSifmRegisterationBottomSheet? = null
    /**
     * Starts as an empty product and is replaced when the dynamic list response arrives, before it
     * is handed to the adapter.
     */
    var dynamicProductDTO = DynamicProduct()
    /**
     * Created eagerly, so onPause and thankYouSupportBottomSheet can query isVisible without a
     * null check. The same instance is handed to the navigator each time the thank-you sheet is
     * shown.
     */
    var sellerThankYouForChoosingBottomSheet = SellerThankYouForChoosingBottomSheet()
    /**
     * Local database helper built on the application context when the activity is constructed. It
     * is used for make, model and version lookups by name.
     */
    val helper = PWDBHelper(MelvaZoApplication.getAppContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_detail_page)

        // The layout has to be set before initToolBar and initUI look up views. onCreateActions
        // can populate the page synchronously when the ad came in the extras, and initNonUI runs
        // after it, so the auction sheet interactor and the preferences helper do not exist yet
        // during that first population.
        initToolBar()
        initUI()
        onCreateActions()
        initNonUI()
    }

    override fun onResume() {
        super.onResume()

        // Once the user is back from the push permission step, the push preferences sheet is
        // dismissed and the flag cleared, so this happens only once per request.
        if (checkPushPermission) {
            pushPreferencesBottomSheet?.dismiss()
            checkPushPermission = false
        }

        // refreshOnResume is set after the auction sheet form is opened, after a sold price is
        // submitted and on a successful result for request code 272. Coming back to the page then
        // broadcasts that the ad changed.
        if (refreshOnResume) {
            broadcastObjectChangedEvent()
        }

    }

    override fun onCreateActions() {
        // Extras are read first because rendering depends on the builder, the flags and the URL
        // slug they fill.
        extractExtras()
        renderDetailObjectOrGetViaUrl_2()
    }

    override fun initUI() {
        super.initUI()
        featureTag = findViewById(R.id.imgview_featured_ribbon_detail)
        featureTagBeta = findViewById(R.id.imgview_featured_ribbon_detail_beta)
        financeButton = findViewById(R.id.mb_finance_button)
        // Hidden until a finance response shows that the ad can display a plan.
        financeButton?.visibility = View.GONE
    }

    override fun onPause() {
        // dismissNow removes the finance sheet synchronously, before the activity pauses. The
        // thank-you sheet is dismissed only when visible, every other sheet with the normal
        // asynchronous dismiss, and super.onPause runs last.
        financeOptionBottomSheet?.dismissNow()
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
        // Brings the page back to the top with the app bar expanded and requests fitment
        // suggestions again. The extras of the new intent are not read here.
        recyclerView?.scrollToPosition(0)
        appBarLayout!!.setExpanded(true, true)
        fetchFitmentProductList()
    }

    fun initNonUI() {
        sharedPreferencesHelper = SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE")
        // Receives the lookup result in meta[0] as a ResponseDTO. A finishing activity ignores it;
        // otherwise the progress dialog and the auction sheet sheet close first. A null response
        // object or a missing ad shows the server message. A found sheet marks the page for
        // refresh and opens the request form with the ad id and slug, while a sheet that was not
        // found shows the not-found message.
        auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor { meta ->
            if (isFinishing) return@AuctionSheetVerificationInteractor
            hideprogressDialog()
            auctionSheetBottomSheet?.dismiss()
            val dto = meta[0] as ResponseDTO
            if (dto.getResponseObject() == null || currentAdDetail == null) {
                CustomDialogBox.showDialogWithoutTitle(context, dto.getMessage())

            } else {
                val auctionSheetVerificationResultDTO =
                    dto.getResponseObject() as AuctionSheetVerificationResultDTO
                if (auctionSheetVerificationResultDTO.isAuctionSheetFound()) {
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
        // A missing builder extra falls back to a default builder, so later code can treat
        // detailPageRenderingBuilder as set. Both boolean extras default to false when absent.
        detailPageRenderingBuilder =
            intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as DetailPageRenderingBuilder?
        if (detailPageRenderingBuilder == null) {
            detailPageRenderingBuilder = DetailPageRenderingBuilder()
        }
        needToFetchDataForPWCertificationReport =
            intent.getBooleanExtra("LOAD_DATA_FROM_WEB", false)
        isFromBoostUpsellNotification =
            intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION", false)
    }

    override fun onDetailObjectPopulated() {
        super.onDetailObjectPopulated()
        toolbarTV?.text = currentAdDetail?.getTitle()
        // On API 34 and newer the toolbar's top margin is forced to zero. The cast needs the
        // toolbar to carry margin layout params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val layoutParams = toolbar?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            toolbar?.layoutParams = layoutParams
        }

        renderPictureWidget()
        thankYouSupportBottomSheet(currentAdDetail)

        // One-shot request. Because && binds tighter than ||, it fires when the record has no
        // inspection data and is certified, or whenever it is an inspected car. Example: an
        // inspected car that already has inspection data still triggers the request.
        if (needToFetchDataForPWCertificationReport) {
            needToFetchDataForPWCertificationReport = false
            val carDetail = (currentAdDetail as UsedCarSearchRecord?)!!
            if (carDetail.getCarsure() == null
                && carDetail.isMelvaZoCertified() || carDetail.isInspectedCar()
            ) {
                sendRequestToFetchPwCertificationReport()
            }
        }

        // The list is rebuilt from scratch on every population, so a finance or insurance widget
        // inserted earlier by createFinanceWidget or createInsuranceWidget is dropped here. The
        // finance widget is requested again below through showFinanceButton.
        detailPageViews = detailPageViewHolders.toMutableList()
        // Every listener is set before the notifyDataSetChanged at the end, so the rebinding pass
        // sees them all. setIsShowingAdWithOfferOptionsEnabled receives true for offer-enabled or
        // auction-won ads.
        adDetailMainContentAdapterB!!.setViews(detailPageViews)
        adDetailMainContentAdapterB!!.setFinanceWidgetItemSelectListener(this)
        adDetailMainContentAdapterB!!.setInsuranceWidgetItemSelectListener(this)
        adDetailMainContentAdapterB!!.sellItForMeClickListener = sellItForMeClickListener
        adDetailMainContentAdapterB!!.auctionSheetAttachClickListener = auctionSheetAttachClickListener
        adDetailMainContentAdapterB!!.toggleAuctionSheetVisibilityClickListener = toggleAuctionSheetVisibilityClickListener
        adDetailMainContentAdapterB!!.setPWInspectionReportFetchListener(PWInspectionReportFetchListener)
        adDetailMainContentAdapterB!!.setReviseOfferClickListener(getReviseOfferOnClickListener())
        adDetailMainContentAdapterB!!.offersClickListener = getOffersClickListener()
        adDetailMainContentAdapterB!!.setPWInspectionToggleListener(getPWInspectionReportToggleListener())
        adDetailMainContentAdapterB!!.unregisterSifmOnClickListener = sellItForMeUnregisterClickListener
        adDetailMainContentAdapterB!!.setInspectionRatingAndAuctionGradeViewB(getBottomSheet())
        adDetailMainContentAdapterB!!.setInsuranceViewClickListener(getInsuranceViewClickListener())
        adDetailMainContentAdapterB!!.setRequestInspectionClickListener(getRequestInspectionClickListener())
        adDetailMainContentAdapterB!!.setFinancePackageClickListner(getScrollToViewClickListener())
        adDetailMainContentAdapterB!!.setIsShowingAdWithOfferOptionsEnabled(showingOfferAd() || auctionWonAd())
        adDetailMainContentAdapterB!!.setReportSpamCallerClickListener {
            showReportSpamCallerBottomSheet()
        }
        // Prefilled inspection request. It builds the attributes from local lookups and opens the
        // request screen, passing whether the ad belongs to the logged-in user.
        adDetailMainContentAdapterB!!.setCarInspectionPrefilled {
            val carSureRequestAdDetailAttributesDTO = getCarSureRequestAdDetailAttributesDTO(
                currentAdDetail as UsedCarSearchRecord)
            NavigationMediator.navigateToCarSureRequestFromDetail(
                context, carSureRequestAdDetailAttributesDTO, "From - Detail Linking", EventParamValues.AdDetail.toString(),
                (currentAdDetail as UsedCarSearchRecord).isLoggedInUserAd
            )
        }
        // The button is reset first, so it stays hidden if showFinanceButton returns early or its
        // request fails. A successful response shows it again asynchronously.
        financeButton?.visibility = View.GONE
        showFinanceButton()

        adDetailMainContentAdapterB!!.notifyDataSetChanged()
    }

    // Partial ads only get the common views; full ads get every detail page view
    val detailPageViewHolders: List<Int>
        get() =
            if (currentAdDetail!!.isPartialData()) getCommonViewHolders()
            else getAllDetailPageView()

    /**
     * Insurance selection state filled when the insurance widget item is clicked.
     * showInsuranceMorePlan and viewInsurancePlan read it, so both get nulls if that click has not
     * happened.
     */
    var selectedFilterInfoYear: SelectedFilterInfo? = null
    var yearInfoT: SelectedFilterInfo? = null
    /**
     * Filled by fetchFitmentProductList from the local tables. The fitment response is applied
     * only when both make and model are non-null.
     */
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    var carAdInformation: CarAdInformation? = null
    var carAdInformationT: CarAdInformation? = null
    /**
     * One-shot guards for the lazy requests in scrollListener. Nothing in this class clears them
     * once they are set.
     */
    var fitmentSuggestionsFetched = false
    var featuredPartnersFetched = false

    // Builds the ordered list of section view types shown on the detail page
    fun getAllDetailPageView(): MutableList<Int> {
        // The order matters because the adapter renders sections in list order. Example for
        // another user's active ad that is not a sell-for-me ad, with no inspection report,
        // auction sheet, offers, marketing or services widget: price and title, basic info,
        // specifications, IMPORTED_PICHTING, seller comments, features, seller info, banner, sell
        // widget, featured partners, MREC, separator, fitment suggestions.
        val detailPageViews: ArrayList<Int> = ArrayList()
        detailPageViews.add(AdDetailMainContentAdapterVariantA.PRICE_TITLE_VIEW_INDEX)

        if (shouldShowBuyManagedByMelvazoCarsWidget() && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            detailPageViews.add(AdDetailMainContentAdapterVariantA.SELL_IT_FOR_ME_PUBLIC_AD_DETAIL_VIEW)
        }
        // The reactivate card appears only for the user's own ad with status 4 or 5 that cannot be
        // reactivated and is neither pending nor active.
        if(!currentAdDetail!!.canReactivate && currentAdDetail!!.isLoggedInUserAd && (currentAdDetail!!.getStatus() == 4 || currentAdDetail!!.getStatus() == 5) && !currentAdDetail!!.isAdPending && !currentAdDetail!!.isAdActive)
        {
            detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_REACTIVATE_CARD)
        }
        // Hard cast. A record of any other type throws ClassCastException here.
        val carDetailObject: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
        // The rating and grade header shows when an inspection report exists or the auction sheet
        // is verified. The matching summary blocks further down are added separately for each.
        if (inspectionReportIsAvailable() || (carDetailObject.isAuctionSheetVerified() == true)) detailPageViews.add(AdDetailMainContentAdapterVariantA.INSPECTION_RATING_AND_AUCTION_GRADE_VIEW)
        if(carDetailObject.getHideControls())detailPageViews.add(AdDetailMainContentAdapterVariantA.SIFM_AD_STATS)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_DETAIL_BASIC_INFO)
        // The won section and the offer information section exclude each other: a won auction gets
        // only the won section.
        if (auctionWonAd()) detailPageViews.add(AdDetailMainContentAdapterVariantA.MELVAZO_OFFER_WON)
        if (showingOfferAd()&&!auctionWonAd()) detailPageViews.add(AdDetailMainContentAdapterVariantA.MELVAZO_OFFER_INFORMATION)
        // Sections for the ad's owner: inspection request sent, the state-based action view
        // whenever getAdStateBasedActions returns something other than -1, seller options, and the
        // spam caller report for active car ads.
        if (currentAdDetail != null && currentAdDetail!!.isLoggedInUserAd) {
            if(currentAdDetail!!.isCertifiedRequested)
                detailPageViews.add(AdDetailMainContentAdapterVariantA.INSPECTION_REQUEST_SENT_VIEW)
            val stateBasedAds = getAdStateBasedActions(true)
            if (stateBasedAds != -1) detailPageViews.add(stateBasedAds)
            if (currentAdDetail!!.showSellerActions()) detailPageViews.add(AdDetailMainContentAdapterVariantA.SELLER_OPTION_INDEX)
            if (currentAdDetail is UsedCarSearchRecord && currentAdDetail != null && currentAdDetail!!.isAdActive()) detailPageViews.add(
                AdDetailMainContentAdapterVariantA.REPORT_SPAM_CALLER
            )
        }
        if (shouldShowMarketingWidget()) detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_DETAIL_MARKETING_WIDGET)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_SPECIFICATIONS)
        if (inspectionReportIsAvailable()) detailPageViews.add(AdDetailMainContentAdapterVariantA.PW_CERTIFICATION_SUMMARY_BLOCK)
        if (isAuctionSheetVerified) detailPageViews.add(AdDetailMainContentAdapterVariantA.AUCTION_SHEET_SUMMARY_BLOCK)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.IMPORTED_PICHTING)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.SELLER_COMMENTS_BLOCK)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_FEATURES)
        // Seller info is shown only to viewers who do not own the ad.
        if (currentAdDetail != null && !currentAdDetail!!.isLoggedInUserAd) detailPageViews.add(
            AdDetailMainContentAdapterVariantA.SELLER_INFO_BLOCK
        )
        detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_320_50_BANNER_INDEX)

        // The services section appears when the inspection request block, the auction sheet link
        // or the finance link applies; the finance check depends on isNewAd.
        if (carDetailObject.shouldShowCarSureRequestBlockInPWServices()|| carDetailObject.shouldShowAuctionSheetLink()||carDetailObject.shouldShowCarFinanceLink(isNewAd)) detailPageViews.add(AdDetailMainContentAdapterVariantA.MELVAZO_SERVICES_VIEW)
        // SELL_WIDGET is always added here, and createFinanceWidget and createInsuranceWidget
        // insert their widgets right before it by index.
        detailPageViews.add(AdDetailMainContentAdapterVariantA.SELL_WIDGET)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.FEATURED_PARTNERS)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.AD_MREC_INDEX)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)
        detailPageViews.add(AdDetailMainContentAdapterVariantA.FITMENT_SUGGESTIONS)
        // PRICE_TITLE_VIEW_INDEX is the first entry added, so this index is always 0.
        featureAndEditIndex = detailPageViews.indexOf(AdDetailMainContentAdapterVariantA.PRICE_TITLE_VIEW_INDEX)
        return detailPageViews
    }

    /**
     * True only for an active sell-for-me ad that is not the logged-in user's own sell-for-me ad.
     * It casts currentAdDetail without a type check.
     */
    fun shouldShowBuyManagedByMelvazoCarsWidget(): Boolean {
        val currentAd: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
        return currentAd.isSellItForMeAd && currentAdDetail!!.isAdActive && !(currentAd.isUserSifmAd)
    }

    /**
     * isCarAd is checked before the cast, so a non-car record gives false instead of throwing.
     */
    fun auctionWonAd(): Boolean {
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (currentAdDetail as UsedCarSearchRecord).isAuctionWon
    }

    /**
     * Offer options need the flavor check for CLASSIFIED_PRODUCTION to pass and auction info on
     * the record. A record without auction info gives false.
     */
    fun showingOfferAd(): Boolean {
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (GlobalConstants.BuildFlavors.isDealerApp(
            "CLASSIFIED_PRODUCTION") && (currentAdDetail as UsedCarSearchRecord).auctionInfo != null)
    }

    fun inspectionReportIsAvailable(): Boolean {
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (currentAdDetail as UsedCarSearchRecord).inspectionReportIsAvailable()
    }

    /**
     * Unlike the helpers above, this getter casts without an isCarAd check.
     */
    val isAuctionSheetVerified: Boolean
        get() = (currentAdDetail as UsedCarSearchRecord).isAuctionSheetVerified

    /**
     * Shared by the rating, auction grade and instalment views. The first two only send analytics;
     * the instalment tap scrolls to the position of FINANCE_WIDGET in detailPageViews, and indexOf
     * gives -1 while that widget has not been inserted.
     */
    fun getScrollToViewClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            DebugHelper.printData("inspection and auction view tapped")
            when (v.id) {
                R.id.ll_inspection_rating -> trackEventForViewInspectionReportScore()
                R.id.ll_auction_grade -> trackEventForViewAuctionReportScore()
                R.id.tv_monthly_installment -> scrollRecyclerView(
                    detailPageViews!!.indexOf(
                        FINANCE_WIDGET
                    )
                )
            }
        }
    }

    /**
     * Taps are ignored while the activity is finishing.
     */
    fun getRequestInspectionClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (!isFinishing) {
                fireIntentForCarSureRequestForBuyers(currentAdDetail as UsedCarSearchRecord?)
            }
        }
    }

    /**
     * Opens the insurance sheet at once when the record already has extra info and an insurance
     * company id. Otherwise it fetches the full detail by URL slug with request code 171 under a
     * progress dialog. The listener from getDetailFetchListenerForInsuranceAction opens the sheet
     * after the full record replaces currentAdDetail.
     */
    fun getInsuranceViewClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (currentAdDetail!!.extraInfo != null && !ValueVerificationHelper.isValueMissing(
                    currentAdDetail!!.insuranceCompanyId
                )
            ) showInsuranceBottomSheet() else {
                val adDetailRequestInteractor = AdDetailRequestInteractor(
                    getDetailFetchListenerForInsuranceAction(),
                    171
                )
                showProgressDialog()
                adDetailRequestInteractor.execute(
                    currentAdDetail!!.urlSlug, SearchActivitiesUtil.getDetailObjectClass(
                        currentAdDetail!!.klass
                    ), true
                )
            }
        }
    }

    /**
     * Resolves city, make, model, city area and version by name in the local tables through a new
     * PWDBHelper, and stores each result as returned. The model year string serves as id, name and
     * slug. The ad URL is the base URL, a slash and the slug, so slug abc-123 gives the base URL
     * followed by /abc-123.
     */
    fun getCarSureRequestAdDetailAttributesDTO(carDetailObject: UsedCarSearchRecord?): CarSureRequestAdDetailAttributesDTO {
        val dbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val selectedCity =
            dbHelper.getDbData(" city ", "name", carDetailObject!!.getCityName())
        val make =
            dbHelper.getDbData(" car_makes ", "name", carDetailObject.getMake())
        val model =
            dbHelper.getDbData(" car_models ", "name", carDetailObject.getModel())
        val cityArea =
            dbHelper.getDbData(" city_area ", "name", carDetailObject.getCityArea())
        val version =
            dbHelper.getDbData(" car_versions ", "name", carDetailObject.getVersion())
        val modelYear: SelectedFilterInfo = SelectedFilterInfo()
        modelYear.setId(carDetailObject.getModelYear()).setName(carDetailObject.getModelYear())
            .setSlug(carDetailObject.getModelYear())

        val adURL: String = Config.getBaseURL() + "/" + carDetailObject.getUrlSlug()
        val attributes = CarSureRequestAdDetailAttributesDTO()
        attributes.setCity(selectedCity)
        attributes.setMake(make)
        attributes.setModel(model)
        attributes.setModelYear(modelYear)
        attributes.setAdURL(adURL)
        attributes.setCityArea(cityArea)
        attributes.setVersion(version)
        return attributes
    }

    /**
     * Certified ads are skipped entirely. For other ads it tracks the start of an inspection with
     * the model year and city labels, then opens the request screen, passing whether the current
     * ad belongs to the logged-in user.
     */
    fun fireIntentForCarSureRequestForBuyers(usedCarSearchRecord: UsedCarSearchRecord?) {
        if(!usedCarSearchRecord!!.isCertifiedAd) {
            val carSureRequestAdDetailAttributesDTO =
                getCarSureRequestAdDetailAttributesDTO(usedCarSearchRecord)
            trackInspectionStartedEvent(
                context, "ad_detail_request_inspection",
                carSureRequestAdDetailAttributesDTO.modelYear.label,
                carSureRequestAdDetailAttributesDTO.city.label
            )
            NavigationMediator.navigateToCarSureRequestFromDetail(
                context,
                carSureRequestAdDetailAttributesDTO,
            "From - Detail Linking",
            EventParamValues.AdDetail.toString(),
                currentAdDetail!!.isLoggedInUserAd
        )}
    }

    /**
     * The response arrives in objects[1], not objects[0]. Nothing happens once the activity is
     * finishing. A listing without an error replaces currentAdDetail before the sheet opens, so
     * the sheet reads the full record; any other outcome shows the generic error dialog.
     */
    fun getDetailFetchListenerForInsuranceAction(): IOBoundry {
        return object : IOBoundry {
            override fun execute(vararg objects: Any) {
                if (!this@CarDetailActivity.isFinishing) {
                    val responseDTO = objects[1] as ResponseDTO
                    hideprogressDialog()
                    val adListingBase = responseDTO.responseObject as AdListingBase
                    if (adListingBase.adListing != null && ValueVerificationHelper.isValueMissing(
                            adListingBase.error
                        )
                    ) {
                        currentAdDetail = adListingBase.adListing
                        showInsuranceBottomSheet()
                    } else CustomDialogBox.showDialogWithoutTitle(
                        this@CarDetailActivity.context,
                        getString(R.string.other_error)
                    )
                }
            }
        }
    }


    /**
     * Fills a new insurance package from the ad's insurance fields, with the rates turned into
     * strings. It stores the package, the car information and the year info in the T fields that
     * the sheet reads back. Year info exists only for car ads. Make, model and version are copied
     * only when all three exist in extraInfo and the model year is present, and the version's
     * capacity is overwritten with the record's engine capacity. A new sheet instance is shown on
     * each call.
     */
    fun showInsuranceBottomSheet() {
        val insurancePackage = InsurancePackageDTO()
        insurancePackage.id = currentAdDetail!!.insuranceCompanyId
        insurancePackage.name = currentAdDetail!!.insuranceCompanyName
        insurancePackage.logoPath = currentAdDetail!!.insuranceCompanyLogo
        insurancePackage.finalAmount = currentAdDetail!!.finalInsuranceAmount
        insurancePackage.finalAmountWithTracker = currentAdDetail!!.finalInsuranceAmountWithTracker
        insurancePackage.rate = currentAdDetail!!.insuranceRate.toString()
        insurancePackage.rateWithTracker = currentAdDetail!!.insuranceRateWithTracker.toString()
        insurancePackage.trackerAmount = currentAdDetail!!.trackerAmount
        val carInformation = CarAdInformation()
        var modelYear: String? = ""
        val yearInfo: SelectedFilterInfo? =
            if (SearchActivitiesUtil.isCarAd(currentAdDetail)) {
                val carDetailObject: UsedCarSearchRecord =
                    currentAdDetail as UsedCarSearchRecord
                modelYear = carDetailObject.modelYear
                SelectedFilterInfo(modelYear, modelYear, modelYear)
            } else {
                null
            }
        if (currentAdDetail!!.extraInfo != null) {
            val make = currentAdDetail!!.extraInfo.make
            val model = currentAdDetail!!.extraInfo.model
            val version = currentAdDetail!!.extraInfo.version
            if (make != null && model != null && version != null && !ValueVerificationHelper.isValueMissing(
                    modelYear
                )
            ) {
                carInformation.setMake(make)
                carInformation.setModel(model)
                version.capacity = (currentAdDetail as UsedCarSearchRecord).engineCapacity
                carInformation.setVersion(version)
            }
        }
        insurancePackageDTOT = insurancePackage
        carAdInformationT = carInformation
        yearInfoT = yearInfo
        carInsuranceBottomSheet = CarInsuranceBottomSheet()
        carInsuranceBottomSheet!!.show(supportFragmentManager, carInsuranceBottomSheet!!.getTag())
    }



    /**
     * Handed to the adapter as the handler for the inspection rating and auction grade view; a tap
     * opens the insurance sheet.
     */
    fun getBottomSheet(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            showInsuranceBottomSheet()
        }
    }



    /**
     * Each read of this getter builds a new listener. The GET request flips auction sheet
     * visibility for the ad id, and the reply lands in the FLIP_AUCTION_SHEET_VISIBILITY branch of
     * onSuccessActions, which shows its success text.
     */
    val toggleAuctionSheetVisibilityClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            fillGetRequestObject(NetworkRequestKey.FLIP_AUCTION_SHEET_VISIBILITY, BuildURLConfig.getUrlToFlipAuctionSheetVisibility(currentAdDetail!!.adId), this@CarDetailActivity)
            iNetworkRequest.performGetRequest(detailObjectClass, getRequestObject)
        }
    val auctionSheetAttachClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? -> showDialogToFetchAuctionSheet() }

    /**
     * Opens the verification screen with the home screen as source and the ad id and slug passed
     * as strings.
     */
    fun showDialogToFetchAuctionSheet() {
        NavigationMediator.navigateToAuctionSheetVerificationScreen(context, ScreenNames.Home.toString(), java.lang.String.valueOf(currentAdDetail?.adId), java.lang.String.valueOf(currentAdDetail?.urlSlug))
    }

    /**
     * The sheet is created once and reused on later calls.
     */
    fun showReportSpamCallerBottomSheet() {
        if (reportSpamCallBottomSheet == null) {
            reportSpamCallBottomSheet = ReportSpamCallerBottomSheet()
        }

        // Analytics run inside a try whose failures are ignored, so a tracking error does not stop
        // the sheet from opening.
        try {
            //send event of report spam started
            val usedCarAd = currentAdDetail as UsedCarSearchRecord?
            trackReportSpamStartedEvent(EventParamValues.UsedCar.toString(), usedCarAd?.make, usedCarAd?.model, usedCarAd?.version,
                getAdFormat(currentAdDetail!!), usedCarAd?.cityName, usedCarAd?.price)
        } catch (e: Exception) {
        }

        reportSpamCallBottomSheet?.show(supportFragmentManager,"report_spam")
    }

    /**
     * Marks the record as in progress before sending, so the adapter can reflect it. The request
     * reuses the detail page URL, accepts cached results up to one hour old and is sent only when
     * the URL is non-null. The success branch in onSuccessActions and the matching branch in
     * onFailure both clear the flag.
     */
    fun sendRequestToFetchPwCertificationReport() {
        val usedCarDetailObject = currentAdDetail as UsedCarSearchRecord?
        fillGetRequestObject(NetworkRequestKey.FETCH_DETAIL_FOR_PW_CAR_INSPECTION_REPORT,BuildURLConfig.getAdDetailPageUrl(currentAdDetail!!.urlSlug),this)
        usedCarDetailObject!!.setPWCertificationRequestIsInProgress(true)
        val pwGetRequestObject = getRequestObject
        pwGetRequestObject.maxAgeCacheInHours = 1
        if(pwGetRequestObject.url != null) {
            iNetworkRequest.performGetRequest(detailObjectClass, pwGetRequestObject)
        }
    }
    /**
     * The confirmation sheet reports a value back. Only 4500 starts enrolment and broadcasts the
     * change; any other value does nothing.
     */
    val sellItForMeClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
           sifmConfirmationBottomSheet = ConfirmSifmRegisterationBottomSheet()
            sifmConfirmationBottomSheet?.setData { data: Any ->
                if ((data as Int) == 4500) {
                    //Send Request to enroll sifm
                    requestSIFMEnrollFormThisAd()
                    broadcastObjectChangedEvent()
                }
            }
            sifmConfirmationBottomSheet?.show(supportFragmentManager, sifmConfirmationBottomSheet?.tag)
        }
    /**
     * Same pattern for unregistering. The AD_DETAIL argument is set, and only 4501 sends the
     * unregister request and broadcasts the change.
     */
    val sellItForMeUnregisterClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            confirmSifmUnregisterBottomSheet = ConfirmSifmUnregisterBottomSheet()
            val bundle = Bundle()
            bundle.putString("AD_DETAIL","From - AdDetail")
            confirmSifmUnregisterBottomSheet?.arguments = bundle
            confirmSifmUnregisterBottomSheet?.setData { data: Any ->
                if ((data as Int) == 4501) {
                    //Send Request to unregister from sifm
                    requestToUnregisterSIFM()
                    broadcastObjectChangedEvent()
                }
            }
            confirmSifmUnregisterBottomSheet?.show(supportFragmentManager, confirmSifmUnregisterBottomSheet?.tag)
        }

    /**
     * POST whose body is {"ad_id": id}. The UNREGISTER_SIFM branch reloads the ad when the reply
     * has no error, and onFailure shows the error message.
     */
    fun requestToUnregisterSIFM() {
        showProgressDialog()
        fillPostRequestObject(NetworkRequestKey.UNREGISTER_SIFM,BuildURLConfig.getUrlToUnregisterSIFM(currentAdDetail!!.adId),this,getPostingParamsToUnregisterFromSifm())
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    /**
     * A JSONException is only logged, which leaves an empty object as the body.
     */
    fun getPostingParamsToUnregisterFromSifm(): Any {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ad_id",currentAdDetail!!.adId)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        return jsonObject
    }

    /**
     * The remote config flag chooses between the beta and the standard enrolment screen. On
     * RESULT_OK the calling activity is notified and the ad reloaded by slug. The completion event
     * is tracked right after launching, not when the result comes back.
     */
    fun requestSIFMEnrollFormThisAd() {
        launchActivityForResultWithLauncher(
            if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())){
                NavigationMediator.navigateToSellItForMeRequestIntentWithAdDetailBeta(context, "From - Detail Linking", currentAdDetail)
            }else {
                NavigationMediator.navigateToSellItForMeRequestIntentWithAdDetail(context, "From - Detail Linking", currentAdDetail)
            }
            ) { result ->
            if (result!!.resultCode == RESULT_OK) {
                notifyCallingActivity()
                requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
            }
        }
        val hashMap = EnumToStringValueHashMap()
        hashMap[EventParamKeys.Category] = EventParamValues.Car
        hashMap[EventParamKeys.Source] = EventParamValues.SellItForMeRegisterYourCarMyAds
        trackEvent(Events.SellItForMeComplete, hashMap)
    }

    /**
     * Each read builds a new listener. It starts the report request, then pushes the record, now
     * flagged as in progress, to the adapter.
     */
    val PWInspectionReportFetchListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            sendRequestToFetchPwCertificationReport()
            adDetailMainContentAdapterB!!.updateMelvaZoCarInspectionData(currentAdDetail!!)
        }

    fun getPWInspectionReportToggleListener(): View.OnClickListener {
        return View.OnClickListener { v->
            sendRequestToToggleInspectionReportVisability()
        }
    }

    /**
     * POST with an empty Any() body. On failure, onFailure flips the inspection toggle switch
     * back.
     */
    fun sendRequestToToggleInspectionReportVisability(){
        fillPostRequestObject(NetworkRequestKey.TOGGLE_INSPECTION_REPORT_VISABILITY,BuildURLConfig.getUrlToFlipInspectionSheetVisibility(currentAdDetail!!.adId),this,Any())
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    override fun onSuccess(`object`: ResponseDTO) {
        // Drops replies that arrive after the activity starts finishing or before the layout
        // exists.
        if (isFinishing || layoutView == null) return
        onSuccessActions(`object`)
    }
    private var expertReviewConst: String? = null
    var commercialListing: Boolean = false

    override fun onSuccessActions(response: ResponseDTO?) {
        // Base handling runs first; the request code then selects the branch. Codes not listed
        // here get only the base handling.
        super.onSuccessActions(response)
        if (response == null) return
        when(response.requestCode){
            NetworkRequestKey.GET_FITMENT_SUGGESTION_LIST -> {
                val responseObject = response.responseObject
                if (responseObject is NewSearchUsedCarAds) {
                    val listingData: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord

                    // Fitment suggestions need at least ten results plus make and model from
                    // fetchFitmentProductList. Example: nine results leave the section without
                    // suggestions.
                    if (responseObject.results.size >= 10) {
                        if (make == null || model == null)
                            return

                        val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                        adDetailMainContentAdapterB.setFitmentSuggestionList(responseObject.results, make!!, model!!, listingData.modelYear)
                    }
                }
            }

            NetworkRequestKey.GET_DYNAMIC_LIST -> {

                if(response.responseObject is DynamicProduct){

                    // The stored product is also what later adapter updates see.
                    dynamicProductDTO = (response.responseObject as DynamicProduct)
                    val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                    adDetailMainContentAdapterB.notifyDataSetChangedForDynamicWidget(dynamicProductDTO)
                }
            }

            NetworkRequestKey.PLACE_OFFER -> actionsOnPlaceOfferRequestComple(response)
            NetworkRequestKey.FLIP_AUCTION_SHEET_VISIBILITY -> {

                // Hard cast; the reply's success text is shown in a snackbar.
                val adListingBase: AdListingBase = response.responseObject as AdListingBase

                CustomDialogBox.showSuccessSnackBar(this, adListingBase.success)
            }

            NetworkRequestKey.TOGGLE_INSPECTION_REPORT_VISABILITY -> {

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                CustomDialogBox.showSuccessSnackBar(this, defaultResponse.success)
            }

            // The caller is notified and a dialog shows the success text or the error text; its
            // button reloads the ad through dialogClickListenerForSellItForMe.
            NetworkRequestKey.SELL_IT_FOR_ME_LEAD -> {
                hideprogressDialog()
                notifyCallingActivity()

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                val message = if (defaultResponse.isRequestSuccessfull) defaultResponse.success else defaultResponse.error

                CustomDialogBox.showDialogWithoutTitle(context, dialogClickListenerForSellItForMe, message, false)
            }

            NetworkRequestKey.UNREGISTER_SIFM -> {
                notifyCallingActivity()
                hideprogressDialog()

                val defaultResponse: DefaultResponse = response.responseObject as DefaultResponse

                if (ValueVerificationHelper.isValueMissing(defaultResponse.error)) {
                    requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                }
            }

            // Marks the page for refresh on resume. For a non-dealer profile stored in the session
            // as JSON, a redirection URL in the reply opens the contribution screen; dealer
            // profiles, missing profiles and replies without a URL stop here.
            NetworkRequestKey.SOLD_PRICE_SUMBIT -> {

                hideprogressDialog()
                refreshOnResume = true
                val profileInfo = Session.get("PROFILE_INFO")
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

            // Replaces currentAdDetail with the fetched listing but carries the saved flag over
            // from the old record. It then clears the in-progress flag and pushes the new record
            // to the adapter and to the picture holder.
            NetworkRequestKey.FETCH_DETAIL_FOR_PW_CAR_INSPECTION_REPORT -> {

                if(response.responseObject is AdListingBase){

                    var adListingBase = response.responseObject as AdListingBase

                    if(adListingBase != null && adListingBase.adListing != null  && ValueVerificationHelper.isValueMissing(adListingBase.error))
                    {
                        var previousSaveAd = currentAdDetail!!.isSaveAd
                        currentAdDetail = adListingBase.adListing
                        currentAdDetail!!.setIsSaveAd(previousSaveAd)

                        var usedCar: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
                        usedCar.setPWCertificationRequestIsInProgress(false)

                        val adDetailMainContentAdapterB = adDetailMainContentAdapterB!!
                        adDetailMainContentAdapterB.updateMelvaZoCarInspectionData(currentAdDetail!!)

                        detailPagePicturesViewHolder?.adDetailObject = currentAdDetail

                    }
                }
            }
        }
    }

    /**
     * responseDTO must be non-null. A returned listing replaces the ad, repopulates the whole
     * page, refreshes the options menu and broadcasts the change. The offer dialog closes in every
     * case; an error text shows in a dialog, otherwise the offer-placed success dialog appears.
     */
    fun actionsOnPlaceOfferRequestComple(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        val adListingBase: AdListingBase? = if (responseDTO!!.responseObject != null) responseDTO.responseObject as AdListingBase else null

        if (adListingBase != null && adListingBase.adListing != null) {
            currentAdDetail = adListingBase.adListing
            onDetailObjectPopulated()
            supportInvalidateOptionsMenu()
            broadcastObjectChangedEvent()
        }

        hideBottomSheet()

        val error = adListingBase?.error

        if (!ValueVerificationHelper.isValueMissing(error)) {
            CustomDialogBox.showDialogWithoutTitle(context, adListingBase!!.error)
        } else {
            CustomDialogBox.showDialogBoxWithTitle(context, context.getString(R.string.make_offer_success_message), context.getString(R.string.offer_placed))
        }
    }

    /**
     * Pressing the dialog button shows progress and reloads the ad by slug.
     */
    val dialogClickListenerForSellItForMe: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialog, which ->
            showProgressDialog()
            requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
        }

    fun onLocationSearchActionResult(locationDTO: LocationDTO?) {

    }

    fun onCarSearchActionResult(carSearchFilterCalculatedData: SelectedFilterInfo) {
        // do nothing here, simply override it
    }

    /**
     * No-op when no offer dialog has been created yet.
     */
    fun hideBottomSheet() {
        if (bottomSheetFragment != null)
            bottomSheetFragment!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideBottomSheet()
    }

    /**
     * Every bank marked as selected triggers its own tracking event and navigation; with none
     * selected nothing happens.
     */
    fun viewFinancePlan(financeWidgetInputDTO: CarFinanceWidgetResultDTO) {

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


    /**
     * The offer checker parameters carry only the ad id.
     */
    fun getPlaceOfferCallData(): AdGetPlaceOfferCheckerParams {

        return AdGetPlaceOfferCheckerParams(currentAdDetail!!.adId)
    }

    fun getTargetAdAmount(): String? {
        return currentAdDetail!!.price
    }

    /**
     * Shows progress, then hands over to onMakeAnOfferClickActions.
     */
    fun requestPlaceOffer(adGetPlaceOfferCheckerParams: AdGetPlaceOfferCheckerParams) {
        showProgressDialog()
        onMakeAnOfferClickActions()
    }

    fun getDcaID(): Int {
        return PWConstants.DEFAULT_DCA_ID
    }

    fun onBottomSheetClicked() {
        val makeCarOrder: String = getString(R.string.make_offers_on_ad)

        val viewVariableState = ViewVariableState(null, 2)
        viewVariableState.makeCarOrder = makeCarOrder
    }

    /**
     * The call event is tracked with source bottom_sheet before the call screen opens for the
     * seller's phone.
     */
    fun onCallClicked() {
        trackEvent(Events.Call, hashMapOf(EventParamKeys.Source.toString() to "bottom_sheet"))
        NavigationMediator.navigateToCallScreen(context,currentAdDetail!!.phone)
    }

    /**
     * The work is posted to the UI thread, so this can be called from any thread. It shows
     * progress and then contacts the owner through the post-login path.
     */
    fun onCallVerificationRequired() {
        (context as Activity).runOnUiThread {
            showProgressDialog()
            contactOwnerAfterLogin()
        }
    }

    fun onMakeOfferFindLocationClicked() {
    }

    /**
     * The offer dialog closes before any action. View ad, request inspection and popular calls
     * broadcast the change. Edit offer opens a new offer dialog with the ad and its id in the
     * arguments. Remove offer shows progress and broadcasts.
     */
    fun onPopUpMenuClicked(position: Int) {
        hideBottomSheet()
        when (position) {
            IADOfferEnlistedParams.IPopupMenuActions.VIEW_MY_AD, IADOfferEnlistedParams.IPopupMenuActions.REQUEST_INSPECTION, IADOfferEnlistedParams.IPopupMenuActions.POPULAR_CALLS_FRAGMENT -> broadcastObjectChangedEvent()

            IADOfferEnlistedParams.IPopupMenuActions.EDIT_OFFER_TYPE -> {

                bottomSheetFragment = PlaceOfferrDialog(context, (currentAdDetail as UsedCarSearchRecord).auctionInfo, onClickListenerToPlaceOffer)
                val bundle = Bundle()
                bundle.putSerializable("AD", currentAdDetail)
                bundle.putInt("AD_ID", currentAdDetail!!.adId)
                bottomSheetFragment!!.arguments = bundle
                bottomSheetFragment!!.showDialog()
            }

            IADOfferEnlistedParams.IPopupMenuActions.REMOVE_OFFER -> {
                showProgressDialog()
                broadcastObjectChangedEvent()
            }


            IADOfferEnlistedParams.IPopupMenuActions.POS_INTEGRATION -> {

            }

        }
    }

    fun createCarFinanceWidgetCalculatorEntity(): UsedCarFinanceWidgetCalculatorEntity {
        return UsedCarFinanceWidgetCalculatorEntity(financeWidgetInputDTO, currentAdDetail)
    }

    /**
     * Resolves make, then model filtered by the make id, then version filtered by the model id;
     * use closes each cursor. A failure in any lookup is logged and the DTO keeps what was
     * resolved so far. Tenure, down payment and loan id then come from financeWidgetInputDTO,
     * which must already be set.
     */
    fun createCarFinanceUsedCarDTO(): CarFinanceBaseDTO {
        var carFinanceBaseDTO :CarFinanceBaseDTO = CarFinanceUsedCarDTO()
        try {
            with(currentAdDetail as UsedCarSearchRecord) {
                if (!make.isNullOrEmpty()) {
                    val carMakeCursor = helper.getCarMakeData(make)
                    carFinanceBaseDTO.make = carMakeCursor.use { getMakeData(it) }
                }

                if (!model.isNullOrEmpty()) {
                    val carModelCursor = helper.getCarModelData(model, carFinanceBaseDTO.make?.id)
                    carFinanceBaseDTO.model = carModelCursor.use { getModelData(it) }
                }

                if (!version.isNullOrEmpty()) {
                    val carVersionCursor = helper.getCarVersionData(version, carFinanceBaseDTO.model?.id)
                    carFinanceBaseDTO.version = carVersionCursor.use { getVersionData(it) }
                }
            }
        }catch (e :Exception){
            DebugHelper.printException(e)
        }

        carFinanceBaseDTO.tenure = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedTenure)
        carFinanceBaseDTO.downPayment = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedDownpayment.toString())
        carFinanceBaseDTO.carLoanId = financeWidgetInputDTO!!.carLoanId
        return carFinanceBaseDTO
    }

    /**
     * The with block tracks the listing click from the cast record's fields. The listing screen
     * then receives the calculator entity and the finance DTO built from the current inputs.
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


    /**
     * With a null input no request is sent.
     */
    fun requestUsedCarFinanceWithSelectedFilter(financeWidgetInputDTO: CarFinanceWidgetResultDTO?) {
        showProgressDialog()
        var carFinanceRequestDTO =  financeWidgetInputDTO
        if (carFinanceRequestDTO != null) {
            fetchFinancePlanDetail(carFinanceRequestDTO)
        }
    }

    fun requestUsedCarFinanceLoanSelectReset() {

    }

    val letterId: String?
        get() = currentAdDetail!!.letterId

    fun onInsuranceCheckItOutClicked() {}

    fun onUsedCarFinanceRequestSuccessful(carFinanceActivityContentFragment: UsedCarFinanceFragment?) {
        val cursorMake = helper.getCarMakeData((currentAdDetail as UsedCarSearchRecord).make)
        val cursorModel = helper.getCarModelData((currentAdDetail as UsedCarSearchRecord).model, null)
        val cursorVersion = helper.getCarVersionData((currentAdDetail as UsedCarSearchRecord).version, null)
        cursorMake.close()
        cursorModel.close()
        cursorVersion.close()
        if (currentAdDetail is UsedCarSearchRecord) {
            NavigationMediator.navigateToUsedCarFinanceListing(context, createCarFinanceWidgetCalculatorEntity(), createCarFinanceUsedCarDTO(), currentAdDetail!!.adId.toString(), currentAdDetail!!.title, null, null)
        }
    }


    fun onContactToVerifyItemClicked() {

    }
    /**
     * Tracks a detail open on every start, including returns from other screens. The cast needs
     * currentAdDetail to already hold a used car record.
     */
    override fun onStart() {
        super.onStart()
        trackDetailOpenEvent(currentAdDetail as UsedCarSearchRecord)
    }

    fun onMakeAnOfferButtonClicked(value :String) {
        // Non-negotiable ads only get the make-offer message; negotiable ads send the value as an
        // offer.
        if(currentAdDetail!!.isNegotiable) {
            if (value!= null) {
                sendRequestToPlaceOffer(value)
            } else {
                hideBottomSheet()
                showProgressDialog()
                onMakeAnOfferClickActions()
            }
        }else{
            CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.make_offer_msg))
        }
    }

    fun onCarReviewLinkClickedFromUsedCarListingFragment(carDetailObject: UsedVehicleSearchRecord?) {

        // When the passed record is a car ad, make, model and version come from the current ad.
        // Otherwise they come from the passed record, with the version only when it is a used car
        // record. Every path opens the review screen with expertReviewConst or null and tracks a
        // read review event with source used_car_popular_2_reviews.
        val objectType = SearchActivitiesUtil.isCarAd(carDetailObject!!)

        if (objectType) {
            if (expertReviewConst != null) {
                NavigationMediator.navigateToModelReviewActivity(context, expertReviewConst, helper.getDbData(" car_makes ", "name", (currentAdDetail as UsedCarSearchRecord).make), helper.getDbData(" car_models ", "name", (currentAdDetail as UsedCarSearchRecord).model), (currentAdDetail as UsedCarSearchRecord).version)
                trackEvent(Events.ReadReview, hashMapOf(EventParamKeys.Source.toString() to "used_car_popular_2_reviews"))
            } else {
                NavigationMediator.navigateToModelReviewActivity(context, null, helper.getDbData(" car_makes ", "name", (currentAdDetail as UsedCarSearchRecord).make), helper.getDbData(" car_models ", "name", (currentAdDetail as UsedCarSearchRecord).model), (currentAdDetail as UsedCarSearchRecord).version)
                trackEvent(Events.ReadReview, hashMapOf(EventParamKeys.Source.toString() to "used_car_popular_2_reviews"))
            }
        } else {
            if (expertReviewConst != null) {
                NavigationMediator.navigateToModelReviewActivity(context, expertReviewConst, helper.getDbData(" car_makes ", "name", carDetailObject.make), helper.getDbData(" car_models ", "name", carDetailObject.model), (carDetailObject as? UsedCarSearchRecord)?.version)
                trackEvent(Events.ReadReview, hashMapOf(EventParamKeys.Source.toString() to "used_car_popular_2_reviews"))

            } else {
                NavigationMediator.navigateToModelReviewActivity(context, null, helper.getDbData(" car_makes ", "name", carDetailObject.make), helper.getDbData(" car_models ", "name", carDetailObject.model), (carDetailObject as? UsedCarSearchRecord)?.version)
                trackEvent(Events.ReadReview, hashMapOf(EventParamKeys.Source.toString() to "used_car_popular_2_reviews"))
            }
        }
    }
    fun selectCarInsurance(letterId: String?) {
        showProgressDialog()
        fetchFitmentProductList()

    }

    protected abstract class UserActionMode(private val resId: Int) {
        fun setActionModeTheme(context: Context?) {
            val themeWrapper = context?.let { ContextThemeWrapper(it, resId) }
            var inflater = LayoutInflater.from(context)
            inflater = inflater.cloneInContext(themeWrapper)
        }
    }

    /**
     * Zero or negative input hours become 0.0. Example: -3.0 returns 0.0, and 2.5 returns 2.5.
     */
    val variantCialogInputHour: Double
        get() {
            var inputHour = 0.0
            if (currentAdDetail!!.inputHour > 0) {
                inputHour = currentAdDetail!!.inputHour
            }
            return inputHour
        }

    //Report Spam on Seller Number

    fun adDetail(): AdListingBase? {
        return null;
    }

    /**
     * The ticket id, like the seller phone below, comes straight from the current ad for the spam
     * report sheet.
     */
    val ticketIdReportSpam: String?
        get() = currentAdDetail!!.reportSpamTicketId

    val sellerNumberForReportSpam: String?
        get() = currentAdDetail!!.phone

    fun getDialogSuccessMessageReportSpamCaller() : String {
        return resources.getString(R.string.dialog_report_spam_message)
    }


    /**
     * The passed object becomes financeWidgetInputDTO and is changed in place: tenure starts at
     * the maximum and down payment at the minimum from its limits, which must be non-null.
     * Example: limits with tenure max 5 and down payment min 20 start the widget at 5 and 20.
     */
    fun setInitialValue(financeWidgetInputDTO: CarFinanceWidgetResultDTO) {
        this.financeWidgetInputDTO = financeWidgetInputDTO

        this.financeWidgetInputDTO!!.setSelectedTenure(financeWidgetInputDTO.limits!!.tenureMax)

        this.financeWidgetInputDTO!!.selectedDownpayment = financeWidgetInputDTO.limits!!.downpaymentMin
    }

    /**
     * Body is {"price": price}, sent to the close price URL for the ad; the SOLD_PRICE_SUMBIT
     * branch handles the reply.
     */
    fun sendSoldPriceToServer(price: Any?) {
        showProgressDialog()
        val jsonParams = JSONObject()
        try {
            jsonParams.put("price", price)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        fillPostRequestObject(
            NetworkRequestKey.SOLD_PRICE_SUMBIT,
            BuildURLConfig.getClosePriceUrl(currentAdDetail),
            this,
            jsonParams
        )
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onOperationsPerformedResult(requestCode, resultCode, intent)

        // Only RESULT_OK results are handled. 272 marks the page for refresh when an ad is loaded;
        // 284 dismisses the insurance sheet and drops it; 312 submits a sold price; 286, 287 and
        // 288 close the selection sheet and forward the result to the insurance sheet, which must
        // exist.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                272 -> if (currentAdDetail != null) {
                    refreshOnResume = true
                }

                284 -> {
                    carInsuranceBottomSheet!!.dismiss()
                    carInsuranceBottomSheet = null
                }

                312 -> {
                    // -1 stands for a missing ad_price extra, as does a missing intent. Example:
                    // ad_price 1500000 calls sendSoldPriceToServer(1500000); an intent without the
                    // extra sends nothing.
                    val isAdPriceEmpty = intent == null || intent.getIntExtra("ad_price", -1) == -1
                    if (!isAdPriceEmpty) {
                        sendSoldPriceToServer(intent?.getIntExtra("ad_price", -1)!!)
                    }
                }

                286, 287, 288 -> {
                    dismissSelectionBottomSheet()
                    carInsuranceBottomSheet!!.onActivityResult(requestCode, resultCode, intent)
                }
            }
        }
    }

    /**
     * Builds the contact event parameters from the used car record. Any failure, such as a
     * different record type or a missing source, returns an empty map instead.
     */
    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        return try {
            EnumToStringValueHashMap().also { map ->
                val record = currentAdDetail as UsedCarSearchRecord

                map.put(ItemCategory1, UsedCar)
                map[ItemCategory2] = formatForFirebaseEvents(record.make)
                map[ItemCategory3] = formatForFirebaseEvents(record.model)
                map[ItemCategory4] = formatForFirebaseEvents(record.version)
                map[SourceOfAction] = sourceFromIntent!!.lowercase(Locale.getDefault())
                map[City] = formatForFirebaseEvents(currentAdDetail!!.cityName)
                map[AdFormat] = getAdFormat(currentAdDetail!!)
                map[YearMax] = record.modelYear
            }
        } catch (exp: Exception) {
            DebugHelper.printException(exp)
            return EnumToStringValueHashMap()
        }
    }

    /**
     * The same fields as above, built as Properties, plus the managed flag and Yes or No for the
     * auction sheet depending on whether auction info exists. Certification type, price, mileage
     * and year fall back to "none" when null, and any exception returns empty Properties.
     */
    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        return try {
            Properties().also { mProperties ->
                val record = currentAdDetail as UsedCarSearchRecord

                mProperties.addAttribute(ItemCategory1.toString(), UsedCar.toString())
                mProperties.addAttribute(ItemCategory2.toString(), formatForFirebaseEvents(record.make))
                mProperties.addAttribute(ItemCategory3.toString(), formatForFirebaseEvents(record.model))
                mProperties.addAttribute(ItemCategory4.toString(), formatForFirebaseEvents(record.version))
                mProperties.addAttribute(SourceOfAction.toString(), sourceFromIntent!!.lowercase(Locale.getDefault()))
                mProperties.addAttribute(City.toString(), formatForFirebaseEvents(currentAdDetail!!.cityName))
                mProperties.addAttribute(AdFormat.toString(), getAdFormat(currentAdDetail!!))
                mProperties.addAttribute(ManagedByMelvaZo.toString(), record.isSellItForMeAd)

                if (record.auctionInfo != null) {
                    mProperties.addAttribute(AuctionSheet.toString(), Yes)
                } else {
                    mProperties.addAttribute(AuctionSheet.toString(), No)
                }

                mProperties.addAttribute(CertificationType.toString(), record.certificationTypeForEventTracking ?: "none")
                mProperties.addAttribute(PriceMax.toString(), record.price ?: "none")
                mProperties.addAttribute(MileageMax.toString(), record.mileage ?: "none")
                mProperties.addAttribute(YearMax.toString(), record.modelYear ?: "none")
            }

        } catch (exp: Exception) {
            DebugHelper.printException(exp)
            return Properties()
        }
    }

    /**
     * Debounce: a tap within MIN_TIME_TO_ALLOW_CLICK_AGAIN of the last accepted tap is dropped.
     * View more opens the my-ads sheet with the action listener and -1; other views go to the base
     * listener. The timestamp is updated after either path.
     */
    override val sellerOptionsViewClickListener: View.OnClickListener get() {
        return View.OnClickListener { view ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_TIME_TO_ALLOW_CLICK_AGAIN) {
                return@OnClickListener
            }
            val bottomSheetMyAdsFragment: BottomSheetMyAdsFragment

            if (view.id == R.id.btnViewMore) {
                bottomSheetMyAdsFragment = BottomSheetMyAdsFragment(
                    currentAdDetail!!,
                    getBottomSheetActionSelectionListener(),
                    -1
                )
                bottomSheetMyAdsFragment.show(
                    (context as FragmentActivity).supportFragmentManager, bottomSheetMyAdsFragment.tag
                )
            } else {
                super.sellerOptionsViewClickListener.onClick(view)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Offers that are not greater than the current one are ignored without a message. The amount
     * is read from the open offer dialog.
     */
    val onClickListenerToPlaceOffer: View.OnClickListener
        get() = View.OnClickListener {
            val singleSearchRecord = currentAdDetail as UsedCarSearchRecord
            if (singleSearchRecord.offerIsGreaterThanCurrent(bottomSheetFragment!!.offeredNumber)) {
                sendRequestToPlaceOffer(bottomSheetFragment!!.offeredNumber)
            }
        }

    /**
     * Body {"offer": {"price", "used_car_id", "auction_id"}}, so the record must have auction
     * info. The reply is parsed as the record's detail class and handled by
     * actionsOnPlaceOfferRequestComple through the PLACE_OFFER branch.
     */
    fun sendRequestToPlaceOffer(amount: String?) {
        val singleSearchRecord = currentAdDetail as UsedCarSearchRecord?
        val jsonParams = JSONObject()
        try {
            val offerJSON = JSONObject()
            offerJSON.put("price", amount)
            offerJSON.put("used_car_id", currentAdDetail!!.adId)
            offerJSON.put("auction_id", singleSearchRecord!!.auctionInfo.id)
            jsonParams.put("offer", offerJSON)
        } catch (exp: JSONException) {
            DebugHelper.printException(exp)
        }

        showProgressDialog()
        fillPostRequestObject(
            NetworkRequestKey.PLACE_OFFER,
            BuildURLConfig.getUrlToPlaceOffer(),
            this,
            jsonParams
        )
        iNetworkRequest.performPostRequest(
                SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.klass),
                postRequestObject)
    }

    /**
     * The logger and the post-login action are set before dispatch, so the base contact flow can
     * resume after a login. The make-offer button opens the offer dialog; every other button goes
     * to the base listener.
     */
    override val contactButtonsClickListener: View.OnClickListener get() {
        return View.OnClickListener { view ->
            appEventsLogger = AppEventsLogger.newLogger(context!!)
            actionAfterLogin = CONTACT_OWNER_POST_LOGIN_ACTION

            if (view.id == R.id.btn_make_an_offer) {
                bottomSheetFragment = PlaceOfferrDialog(
                    context!!,
                    (currentAdDetail as UsedCarSearchRecord).auctionInfo, onClickListenerToPlaceOffer
                )
                bottomSheetFragment!!.showDialog()
            } else {
                super.contactButtonsClickListener.onClick(view)
            }
        }
    }

    override fun navigateToSearch() {
        val sourceOfAction: String = EventParamValues.AdDetailClosedAdBrowseMoreBtn.toString()
        NavigationMediator.navigateToUsedCars(context, currentAdDetail!!.browseMoreUrl, sourceOfAction)
    }

    override fun showContactButtonsForActiveAd() {
        bottomStickyContactSellerButtonsModule?.setLayoutForCall(currentAdDetail)

        // The make-offer button is shown only when the mbpw_max_offer flag is on and the
        // sell-for-me widget condition holds.
        if (RemoteConfigHelper.getBoolean(RCValues.mbpw_max_offer.toString())
            && shouldShowBuyManagedByMelvazoCarsWidget()) {
            bottomStickyContactSellerButtonsModule?.setMakeAnOfferBtnVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns early for ads not eligible for finance, own ads, partial data and when the
     * CLASSIFIED_PRODUCTION flavor check passes. With valid limits it sets the click handler,
     * shows the formatted monthly instalment, inserts the finance widget, and shows and expands
     * the button unless it is a sell-for-me ad. Invalid limits, failures and exceptions keep the
     * button hidden.
     */
    fun showFinanceButton() {
        if (!currentAdDetail!!.isEligibleForFinance || currentAdDetail!!.isLoggedInUserAd || currentAdDetail!!.isPartialData || GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            return
        }

        this.fetchFinancePackage(object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO?) {
                financeButton?.visibility = View.GONE
            }

            override fun onSuccess(responseDTO: ResponseDTO?) {
                try {
                    val financeWidgetDTO: CarFinanceWidgetResultDTO =
                        responseDTO!!.responseObject as CarFinanceWidgetResultDTO

                    if (financeWidgetDTO.isValidLimits) {
                        financeButton?.setOnClickListener {
                            if (!isExpanded) {
                                expand(financeButton!!)
                            } else {
                                scrollRecyclerView(detailPageViews!!.indexOf(FINANCE_WIDGET))
                            }
                        }

                        val price = financeWidgetDTO.monthlyInstallment
                        financeButton?.text =
                            context!!.getString(R.string.financing_at, Util.getFormattedPrice("" + price))

                        createFinanceWidget(financeWidgetDTO)

                        if(!(currentAdDetail as UsedCarSearchRecord).isSellItForMeAd) {
                            financeButton?.visibility = View.VISIBLE
                            expand(financeButton!!)
                        }
                    } else {
                        financeButton?.visibility = View.GONE
                    }
                } catch (exp: Exception) {
                    financeButton?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * GET of the finance details for the ad id. The result goes to the passed listener, not to
     * onSuccessActions.
     */
    fun fetchFinancePackage(financeApiResponseObject: PwRequestListener?) {
        val carModelFinanceUrl: String = BuildURLConfig.getCarFinanceFinanceDetailsUrl(currentAdDetail!!.adId.toString())
        fillGetRequestObject(NetworkRequestKey.GET_FINANCE_WIDGET_DETAIL, carModelFinanceUrl, financeApiResponseObject)
        getiNetworkRequest().performGetRequest(CarFinanceWidgetResultDTO::class.java, getRequestObject)

    }

    /**
     * Runs only for used car records; other records send nothing.
     */
    fun fetchInsurancePackage(insuranceApiResponseObject: PwRequestListener?) {
        if(currentAdDetail is UsedCarSearchRecord) {
            val insuranceDetailsUrl:String =  BuildURLConfig.getCarInsuraneeDetailsUrl(currentAdDetail!!.adId.toString())
            fillGetRequestObject(NetworkRequestKey.GET_INSURANCE_WIDGET_DETAIL, insuranceDetailsUrl, insuranceApiResponseObject)
            getiNetworkRequest().performGetRequest(UsedCarModelInsurance::class.java, getRequestObject)

        }
    }

    fun fetchDynamicProductList() {
        val dynamicProductsUrl=BuildURLConfig.getDynamicProductListUrl(currentAdDetail!!.adId.toString())
        fillGetRequestObject(NetworkRequestKey.GET_DYNAMIC_LIST, dynamicProductsUrl, this)
        getiNetworkRequest().performGetRequest(DynamicProduct::class.java, getRequestObject)
    }

    /**
     * Stores make and model from the local tables for the success branch, and sends the request
     * only when both resolve. Exceptions are swallowed, so a failed lookup simply leaves no
     * suggestions.
     */
    fun fetchFitmentProductList() {
        val usedCarRecord = currentAdDetail as UsedCarSearchRecord
        try {
            make = helper.getDbData(" car_makes ", "name", usedCarRecord.make)
            model = helper.getDbData(" car_models ", "name", usedCarRecord.model)
            if (make != null && model != null) {
                val fitmentSuggestionsUrl=BuildURLConfig.getFitmentSuggestionUrl(make?.slug,model?.slug,usedCarRecord.modelYear)
                fillGetRequestObject(NetworkRequestKey.GET_FITMENT_SUGGESTION_LIST, fitmentSuggestionsUrl, this)
                getiNetworkRequest().performGetRequest(NewSearchUsedCarAds::class.java, getRequestObject)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Each read builds a new listener. Featured partners are fetched once, when their slot lies
     * between the first and last visible positions.
     */
    override val scrollListener: RecyclerView.OnScrollListener get() {
        return object : RecyclerView.OnScrollListener() {
            // to keep track of scrolling
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val dynamicProductPosition = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.FEATURED_PARTNERS)
                val fitmentSuggestionPosition = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.FITMENT_SUGGESTIONS)

                if (!featuredPartnersFetched && dynamicProductPosition != -1 && dynamicProductPosition >= firstVisibleItemPosition &&
                    dynamicProductPosition <= lastVisibleItemPosition
                ) {
                    // Fetch the dynamic product cards once their slot is visible
                    fetchDynamicProductList()
                    featuredPartnersFetched = true
                }
                // Fitment suggestions are skipped when the flavor check passes. Example: with
                // positions 0 to 5 visible, a slot at 7 is fetched because 7 <= 5 + 2, while a
                // slot at 8 waits.
                if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    // Fitment suggestions are fetched up to two items before their slot becomes visible
                    if (!fitmentSuggestionsFetched && fitmentSuggestionPosition != -1 && fitmentSuggestionPosition >= firstVisibleItemPosition
                            && fitmentSuggestionPosition <= lastVisibleItemPosition + 2
                    ) {
                        fetchFitmentProductList()
                        fitmentSuggestionsFetched = true
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }


    /**
     * Offer-enabled ads use the auction button module, whose offer button text depends on whether
     * the owner already has an offer price. Other ads hide any auction module, build the standard
     * module and start with the contact buttons hidden.
     */
    override fun setLeadsButtonsFromView() {
        val viewCountBottomSticky = SearchActivitiesUtil.showingOfferAd(currentAdDetail)
        if(viewCountBottomSticky){
            bottomStickyContactSellerButtonsModuleForAuctionAd = ContactSellerButtonsModuleForAuctionAd(supportFragmentManager,findViewById<View>(R.id.ll_bottom_sticky_button_blue_variant_offer_enlisted),contactButtonsClickListener )
            if(currentAdDetail is UsedCarSearchRecord){
                val usedCarSearchRecord:UsedCarSearchRecord  = currentAdDetail as UsedCarSearchRecord
                val auctionInfo: AuctionInfo? = usedCarSearchRecord.auctionInfo
                var offerDetail : OfferPriceAndColor? = auctionInfo?.ownersOffer
                if(offerDetail?.price!=null){
                    bottomStickyContactSellerButtonsModuleForAuctionAd?.setOfferButtonText(context,true)
                }else{
                    bottomStickyContactSellerButtonsModuleForAuctionAd?.setOfferButtonText(context,false)
                }
            }
        }else{
            bottomStickyContactSellerButtonsModuleForAuctionAd?.getLayoutView()?.visibility = View.GONE
            bottomStickyContactSellerButtonsModule = ContactSellerButtonsModule(findViewById<View?>(R.id.ll_bottom_sticky_button_blue_variant_a), contactButtonsClickListener)
            setContactBtnsVisibility(View.GONE)
        }
    }

    fun getReviseOfferOnClickListener() : View.OnClickListener {
        return object:View.OnClickListener{
            override fun onClick(v: View) {
                val usedCarSearchRecord = (currentAdDetail as UsedCarSearchRecord?)!!
                val auctionInfo: AuctionInfo = usedCarSearchRecord.auctionInfo
                val activityContext: Context = context
                bottomSheetFragment = PlaceOfferrDialog(activityContext,auctionInfo,onClickListenerToPlaceOffer)
                bottomSheetFragment!!.showDialog()
            }
        }

    }



    /**
     * After the finishing and layout checks, the progress dialog is hidden for every code. A
     * report fetch failure clears the in-progress flag and refreshes the adapter. Codes 151, 163
     * and UNREGISTER_SIFM show the error, and every other code goes to the base class.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        if (isFinishing || layoutView == null) return
        hideprogressDialog()
        when (errorResponseDTO.requestCode){
            NetworkRequestKey.FETCH_DETAIL_FOR_PW_CAR_INSPECTION_REPORT -> {
                val usedCarSearchRecord = currentAdDetail as UsedCarSearchRecord?
                usedCarSearchRecord!!.setPWCertificationRequestIsInProgress(false)
                adDetailMainContentAdapterB!!.updateMelvaZoCarInspectionData(currentAdDetail!!)
            }
            151 ,
            163 ,
            NetworkRequestKey.UNREGISTER_SIFM -> NetworkUtils.onError(context, errorResponseDTO.message)
            // The switch has already changed state on screen, so a failed toggle flips it back
            // before showing the error.
            NetworkRequestKey.TOGGLE_INSPECTION_REPORT_VISABILITY ->{
                val inspectuonReportSwitch= findViewById<Switch?>(R.id.inspectionReportToggle)

                if(inspectuonReportSwitch!=null){
                    inspectuonReportSwitch.isChecked = !inspectuonReportSwitch.isChecked
                }
                NetworkUtils.onError(context, errorResponseDTO.message)
            }
            else -> super.onFailure(errorResponseDTO)
        }
    }



    /**
     * Inserts FINANCE_WIDGET right before SELL_WIDGET. Example: with SELL_WIDGET at 12, the widget
     * takes 12 and SELL_WIDGET moves to 13.
     */
    fun createFinanceWidget(financeWidgetDTO: CarFinanceWidgetResultDTO?) {
        if (currentAdDetail != null) {
            detailPageViews!!.add(detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.SELL_WIDGET) , FINANCE_WIDGET)
            adDetailMainContentAdapterB!!.notifyDataSetChangedForFinanceData(detailPageViews!!, financeWidgetDTO )
        }
    }

    /**
     * Same insertion as createFinanceWidget, for INSURANCE_WIDGET.
     */
    fun createInsuranceWidget(usedCarModelInsurance: UsedCarModelInsurance?) {
        if (currentAdDetail != null) {
            detailPageViews!!.add(detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.SELL_WIDGET) , AdDetailMainContentAdapterVariantA.INSURANCE_WIDGET)
            adDetailMainContentAdapterB!!.notifyDataSetChangedForInsuranceData(detailPageViews!!, usedCarModelInsurance )
        }
    }

    /**
     * Returns the package stored by showInsuranceBottomSheet; it is null until that method has
     * run.
     */
    override fun getinsurancePackageDTO(): InsurancePackageDTO? {
        return insurancePackageDTOT
    }

    override fun getcarAdInformation(): CarAdInformation? {
        return carAdInformationT

    }

    override fun getyearInfo(): SelectedFilterInfo? {
        return yearInfoT
    }

    override fun getinitialValue(): String? {
        return currentAdDetail!!.price
    }

    override fun getselectionListBottomSheet(): SelectionListBottomSheet? {
        return selectionListBottomSheet
    }

    override fun getoperationPerformedListener(): IOperationPerformedListener? {
        return  operationsPerformedListener
    }

    override fun getfetchInsuranceRateAndAmount(): IOBoundry? {
        return fetchRateAndFinalAmountListener()
    }

    /**
     * Called by the insurance sheet with two strings, passed to the rate URL builder in the order
     * it[1], it[0]. The request object is filled with code 170, then the UI thread hides the rate
     * and amount and sends the GET; interestRateFetchRequestListener handles the reply.
     */
    fun fetchRateAndFinalAmountListener(): IOBoundry {
        return IOBoundry {
            if (!isFinishing) {
                val requestCode: Int = 170
                val insuranceRateBasedUrl: String = BuildURLConfig.getUrlToFetchInsuranceRate(it[1] as String, it[0] as String)
                fillGetRequestObject(requestCode, insuranceRateBasedUrl, interestRateFetchRequestListener())
                runOnUiThread {
                    carInsuranceBottomSheet!!.setRateAndAmountVisbility(View.INVISIBLE)
                    getiNetworkRequest().performGetRequest(InsurancePackageDTO::class.java,
                        getRequestObject)
                }
            }
        }
    }

    /**
     * A failure shows the rate and amount again and toasts the message. A success whose response
     * is not flagged successful is ignored; otherwise the package goes to setInsuranceRate.
     */
    fun interestRateFetchRequestListener(): PwRequestListener {
        return object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if (isFinishing) return
                DebugHelper.printData("error : " + errorResponseDTO.message)
                carInsuranceBottomSheet?.setRateAndAmountVisbility(View.VISIBLE)
                showToast(context, errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if (isFinishing || !responseDTO.isSuccessfull) return
                val insurancePackageDTO: InsurancePackageDTO = responseDTO.responseObject as InsurancePackageDTO
                carInsuranceBottomSheet!!.setInsuranceRate(insurancePackageDTO)
            }
        }
    }

    override fun getApplyForinsuranceClickListener(): View.OnClickListener? {
        return View.OnClickListener { view: View ->
            if (currentAdDetail is UsedCarSearchRecord) {
                // Reuses the existing selection sheet when there is one. Otherwise it opens the package
                // detail form with the sheet's car, year, value and package.
                if(selectionListBottomSheet!=null) {
                    selectionListBottomSheet!!.show(supportFragmentManager, selectionListBottomSheet!!.tag)
                } else {
                    applyForInsuranceClickListener(this, view)
                }
            }
        }
    }




    /**
     * Resolves make, model and version from the local tables and tracks the widget click.
     * carAdInformation gets make and model, and the model year is set, only when both resolve; the
     * version becomes generation info with the record's engine capacity and transmission when it
     * resolves. The option sheet receives the insurance item serialized with type
     * UsedCarInsurance.
     */
    override fun itemClicked(usedCarModelInsurance: UsedCarModelInsurance) {
        carAdInformation = CarAdInformation()

        val make = helper.getDbData(" car_makes ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.make)
        val model = helper.getDbData(" car_models ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.model)
        val version = helper.getDbData(" car_versions ", "name", (currentAdDetail as UsedCarSearchRecord?)!!.version)
        val modelYear: String = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear

        trackEventForInsuranceWidgetClicked(
            itemCategory1 = "used_cars",
            itemCategory2 = (currentAdDetail as UsedCarSearchRecord?)!!.make,
            itemCategory3 = (currentAdDetail as UsedCarSearchRecord?)!!.model,
            itemCategory4 = (currentAdDetail as UsedCarSearchRecord?)!!.version,
            sourceOfAction = "ad_detail_widget",
            city = UserAuthentication.getCity(),
            yearMax = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            priceMax = (currentAdDetail as UsedCarSearchRecord?)!!.price
        )

        if (make != null && model != null) {
            carAdInformation!!.make = make
            carAdInformation!!.model = model
            selectedFilterInfoYear = SelectedFilterInfo(modelYear, modelYear, modelYear)
        }
        if (version != null) {
            val gene = SelectedGenerationInfo()
            gene.id = version.id

            gene.capacity = (currentAdDetail as UsedCarSearchRecord?)!!.engineCapacity
            gene.transmissionType = (currentAdDetail as UsedCarSearchRecord?)!!.transmission
            gene.name = version.name
            gene.slug = version.slug

            carAdInformation!!.version = gene
        }

        insuranceOptionBottomSheet = ServiceOptionBottomSheet()
        val args = Bundle()
        args.putSerializable("SERIALIZED_OBJECT", usedCarModelInsurance)
        args.putString("TYPE", "UsedCarInsurance")
        insuranceOptionBottomSheet!!.arguments = args
        insuranceOptionBottomSheet!!.show(supportFragmentManager, insuranceOptionBottomSheet!!.tag)
    }

    /**
     * Uses carAdInformation and selectedFilterInfoYear from the last insurance widget click, plus
     * the ad price.
     */
    fun showInsuranceMorePlan() {

        trackEventForInsuranceListingClicked(
            itemCategory1 = "used_cars",
            itemCategory2 = (currentAdDetail as UsedCarSearchRecord?)!!.make,
            itemCategory3 = (currentAdDetail as UsedCarSearchRecord?)!!.model,
            itemCategory4 = (currentAdDetail as UsedCarSearchRecord?)!!.version,
            sourceOfAction = "ad_detail_widget",
            city = UserAuthentication.getCity(),
            yearMax = (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            priceMax = (currentAdDetail as UsedCarSearchRecord?)!!.price
        )
        NavigationMediator.navigateToUsedCarInsuranceListingScreen((context as ActivityBaseWithTopBar),
            "From - NewCarDetail", carAdInformation, selectedFilterInfoYear, (currentAdDetail as UsedCarSearchRecord?)!!.price)
    }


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

    /**
     * Stores the input, then requests details for the ad with the chosen down payment, tenure and
     * bank slug. Any non-empty message in the reply is shown as a toast and ends handling. A
     * finance result updates the finance option sheet, which must exist, and shows and expands the
     * button; an exception there shows a generic toast.
     */
    fun fetchFinancePlanDetail(financeWidgetInputDTO: CarFinanceWidgetResultDTO?) {
        this.financeWidgetInputDTO = financeWidgetInputDTO

        fillGetRequestObject(NetworkRequestKey.GET_FINANCE_WIDGET_DETAIL, BuildURLConfig.getCarFinanceFinanceDetailsUrl(false,
            "${currentAdDetail!!.adId}", "","${this.financeWidgetInputDTO!!.selectedDownpayment}",
            this.financeWidgetInputDTO!!.selectedTenure, this.financeWidgetInputDTO!!.selectedBankSlug), object :
            PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(context, errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                if(!TextUtils.isEmpty(responseDTO.message)) {
                    showToast(context, responseDTO.message)
                    return
                }
                if(responseDTO.responseObject != null &&
                    responseDTO.responseObject is CarFinanceWidgetResultDTO){
                    try{
                        financeOptionBottomSheet!!.updateFinanceUi(responseDTO.responseObject as CarFinanceWidgetResultDTO)
                        if(financeButton != null) {
                            financeButton!!.visibility = View.VISIBLE
                            expand(financeButton!!)
                        }
                    }catch (e: Exception){
                        showToast(context,"Something went wrong")
                        Log.e("pw_exception", e.message.toString())
                    }
                }
            }

        })

        getiNetworkRequest().performGetRequest(CarFinanceWidgetResultDTO::class.java,
            getGetRequestObject())

    }


    /**
     * Passes carAdInformation and selectedFilterInfoYear from the insurance widget click along
     * with the chosen package.
     */
    fun viewInsurancePlan(currentSelected: InsurancePackageDTO?) {
        trackEventForInsurancePlanDetailClicked(
            "used_cars",
            (currentAdDetail as UsedCarSearchRecord?)!!.make,
            (currentAdDetail as UsedCarSearchRecord?)!!.model,
            (currentAdDetail as UsedCarSearchRecord?)!!.version,
            "ad_detail_widget",
            UserAuthentication.getCity(),
            (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            (currentAdDetail as UsedCarSearchRecord?)!!.price
        )
        NavigationMediator.navigateToCarInsurancePackageCompanyPlan(
            context as ActivityBaseWithTopBar,
            "From - NewCarDetail",
            carAdInformation,
            selectedFilterInfoYear,
            currentAdDetail!!.price,
            currentSelected,
            "To - Insurance Company Details",
            null,
            null,
            null
        )
    }

    override fun getClickListener(): View.OnClickListener? {
        return contactButtonsClickListener
    }

    override fun getOffers(): List<OfferDto>? {
        return (currentAdDetail as UsedCarSearchRecord?)!!.offers
    }

    override fun getMaxOffer(): Int? {
        return (currentAdDetail as UsedCarSearchRecord?)!!.max_offer
    }

    /**
     * The offers list is cast to an ArrayList, and the max offer is passed as text, so a null max
     * offer becomes "null".
     */
    fun getOffersClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            NavigationMediator.navigateToSifmAllOffers(
                context,
                getOffers() as ArrayList<OfferDto?>,
                getMaxOffer().toString()
            )
        }
    }

    /**
     * param[0] picks the action: 0 edit, 1 feature, 2 renew, 3 close dialog, 4 republish, 7
     * activate a limit-exceeded ad, 9 share, and 139 a feature result with the ResponseDTO in
     * param[1]. Other values do nothing.
     */
    fun getBottomSheetActionSelectionListener(): IOBoundry {
        return IOBoundry { param ->
            when ((param[0] as Int)) {
                0 -> {
                    editAd()
                }

                1 -> {
                    featureThisAd()
                }

                2 -> {
                    renewAd()
                }

                3 -> {
                    showCloseAdDialog()
                }

                4 -> {
                    republishAd()
                }

                7 -> {
                    tryToActivateLimitExceededAd()
                }

                9 -> {
                    shareAdDetail()
                }

                139 -> {
                    onAdFeatureRequestActions(param[1] as ResponseDTO)
                }
            }
        }
    }

    /**
     * With an object in the extras the page renders at once, and partial or own ads are then
     * refreshed from the server without a loader. Without one, a URL slug gives a placeholder
     * object from the factory plus a fetch; with no slug the activity finishes.
     */
    private fun renderDetailObjectOrGetViaUrl_2() {
        if (getDetailObjectFromExtras() != null) {
            onDetailObjectPopulated()

            if ((currentAdDetail != null) && (currentAdDetail!!.isPartialData()
                        || currentAdDetail!!.isLoggedInUserAd())
            ) {
                requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
            }

            if ((currentAdDetail != null) && !currentAdDetail!!.isPartialData()) {
                thankYouSupportBottomSheet(currentAdDetail)
            }
        } else {
            if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                currentAdDetail = DetailObjectFactory.getAdDetailObject(urlSlug)
                requestDetailObjectWithUrlWithoutLoader(urlSlug)
            } else {
                finish()
            }
        }
    }

    /**
     * Shows the support sheet only when isOpenBottomSheet is set, the session has a profile that
     * is not a dealer or dealer agent, the ad is the user's own, the record asks for the pitch and
     * both remote flags are on. The sheet opens only if it is not already visible.
     */
    fun thankYouSupportBottomSheet(adObject: AdResult?) {
        if (isOpenBottomSheet && adObject != null) {
            val userProfileInfo: String = Session.get("PROFILE_INFO")
            if (!ValueVerificationHelper.isValueMissing(userProfileInfo)) {
                val detail: UserProfileDetail =
                    Gson().fromJson(userProfileInfo, UserProfileDetail::class.java)
                if (adObject.isLoggedInUserAd() && !detail.isDealerOrDealerAgent &&
                    RemoteConfigHelper.getBoolean(RCValues.enable_support_melvazo.toString())
                    && (adObject as UsedCarSearchRecord).isShowSupportPWPostAdPitch && RemoteConfigHelper.getBoolean(
                        RCValues.support_melvazo_post_ad_pitch.toString()
                    )
                ) {
                    if (!sellerThankYouForChoosingBottomSheet!!.isVisible()) {
                        NavigationMediator.navigateToThankYouSupportBottomSheet(
                            getActivity(),
                            sellerThankYouForChoosingBottomSheet,
                            adObject,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Animates the width from the current width to the measured wrap-content width over 500 ms,
     * with clicks disabled while it runs. When it ends, clicks return and contract runs 4000 ms
     * later on the main looper.
     */
    fun expand(button: TextView) {
        isExpanded = true
        financeButton?.isClickable = false
        val cs: IntArray = intArrayOf(0, 0)
        cs[0] = button.width
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs[1] = button.measuredWidth
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(cs[0], cs[1])
        valueAnimator.setDuration(500L)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = button.layoutParams
            layoutParams.width = (animation.getAnimatedValue() as Int)
            button.setLayoutParams(layoutParams)
        })
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton?.isClickable = true
                val handler: Handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable { this@CarDetailActivity.contract(button) }, 4000L)
            }
        })
        valueAnimator.start()
    }

    /**
     * The target width is 32 dp in pixels, so density 2.75 gives 88. Clicks are disabled until the
     * animation ends.
     */
    fun contract(button: TextView) {
        isExpanded = false
        financeButton?.isClickable = false
        val cs: IntArray = intArrayOf(0, 0)
        cs[0] = button.width
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs[1] = (resources.getDisplayMetrics().density * 32).toInt()
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(cs[0], cs[1])

        valueAnimator.setDuration(500L)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = button.getLayoutParams()
            layoutParams.width = (animation.getAnimatedValue() as Int)
            button.setLayoutParams(layoutParams)
        })

        // Listening to end of animation
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton?.isClickable = true
            }
        })
        valueAnimator.start()
    }

    /**
     * An empty cursor gives an empty id, name and slug. The caller owns the cursor and closes it.
     */
    fun getMakeData(carMakeCursor: Cursor): SelectedFilterInfo {
        var make = ""
        var makeName = ""
        var makeUrlSlug = ""
        if (carMakeCursor.moveToFirst()) {
            make = carMakeCursor.getString(carMakeCursor.getColumnIndex("id"))
            makeName = carMakeCursor.getString(carMakeCursor.getColumnIndex("name"))
            makeUrlSlug = carMakeCursor.getString(carMakeCursor.getColumnIndex("url_slug"))
        }
        return SelectedFilterInfo(make, makeName, makeUrlSlug)
    }

    fun getModelData(carModelCursor: Cursor): SelectedFilterInfo {
        var model = ""
        var modelName = ""
        var modelUrlSlug = ""
        if (carModelCursor.moveToFirst()) {
            model = carModelCursor.getString(carModelCursor.getColumnIndex("id"))
            modelName = carModelCursor.getString(carModelCursor.getColumnIndex("name"))
            modelUrlSlug = carModelCursor.getString(carModelCursor.getColumnIndex("url_slug"))
        }
        return SelectedFilterInfo(model, modelName, modelUrlSlug)
    }

    /**
     * An empty cursor leaves every field empty; the caller closes the cursor.
     */
    fun getVersionData(carVersionCursor: Cursor): SelectedGenerationInfo {
        var version = ""
        var versionName = ""
        var versionUrlSlug = ""
        if (carVersionCursor.moveToFirst()) {
            version = carVersionCursor.getString(carVersionCursor.getColumnIndex("name"))
            versionName = carVersionCursor.getString(carVersionCursor.getColumnIndex("id"))
            versionUrlSlug = carVersionCursor.getString(carVersionCursor.getColumnIndex("url_slug"))
        }
        val versionInfo: SelectedGenerationInfo = SelectedGenerationInfo()

        versionInfo.setId(versionName).setName(version).setSlug(versionUrlSlug)

        return versionInfo
    }

    /**
     * A null report does nothing. The URL is built from type Car and the ad id, and analytics run
     * in a try whose failures are ignored. Success closes the sheet and toasts the error text or
     * the success text; failure toasts the message or the generic error. The progress dialog
     * appears after the request object is filled and before the POST is sent.
     */
    override fun submitSpamReport(reportSpamDTO: ReportSpamDTO?) {
        if (reportSpamDTO != null) {
            val apiUrl: String = BuildURLConfig.getReportSpamCallerURL(
                "Car", currentAdDetail?.adId!!
            )
            try {
                val usedCar: UsedCarSearchRecord? = currentAdDetail as UsedCarSearchRecord?
                trackReportSpamSubmittedEvent(
                    EventParamValues.UsedCar.toString(),
                    usedCar?.make,
                    usedCar?.model,
                    usedCar?.version,
                    getAdFormat(currentAdDetail!!),
                    usedCar?.cityName,
                    (usedCar?.price)
                )
            } catch (e: Exception) {
            }
            fillPostRequestObject(
                apiUrl,
                object : PwRequestListener {
                    override fun onSuccess(responseDTO: ResponseDTO?) {
                        this@CarDetailActivity.hideprogressDialog()
                        reportSpamCallBottomSheet?.dismiss()
                        val defaultResponse: DefaultResponse? =
                            responseDTO!!.responseObject as DefaultResponse?
                        if (!ValueVerificationHelper.isValueMissing(defaultResponse?.error)) {
                            Toast.makeText(
                                context,
                                defaultResponse?.error,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                context,
                                defaultResponse?.success,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(errorResponseDTO: ResponseDTO?) {
                        this@CarDetailActivity.hideprogressDialog()
                        Toast.makeText(
                            context,
                            if (errorResponseDTO?.getMessage() == null)
                                context.getString(R.string.other_error)
                            else
                                errorResponseDTO.getMessage(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                reportSpamDTO
            )
            showProgressDialog(false)
            iNetworkRequest.performPostRequest(
                DefaultResponse::class.java,
                postRequestObject
            )
        }
    }
}
