/*
 * Builds the scrolling body of an ad detail screen as a RecyclerView adapter driven by a list of
 * integer type codes, where the entry at each position is also that row's view type.
 * onCreateViewHolder inflates the layout and holder for a code and hands it the current ad plus
 * any listener already stored. onBindViewHolder pushes current data into holders whose content can
 * change. Callers configure listeners and optional data through setters or public properties. The
 * refresh methods then replace the stored data and ask RecyclerView to rebind the affected rows,
 * found by looking up their code in the list. Any listener a row needs at creation must be stored
 * before that row's code can be laid out.
 */
package com.melvazo.detailpage.variants.a.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.databinding.DynamicFeaturePartnerRecyclerviewBinding
import com.melvazo.databinding.LayoutAccessoriesContactUsReportBinding
import com.melvazo.databinding.LayoutAccessoriesGalleryImagesBinding
import com.melvazo.databinding.LayoutAccessoriesReturnPolicyBinding
import com.melvazo.databinding.LayoutAccessoriesSellerCommentsBinding
import com.melvazo.databinding.LayoutAccessoriesSellerInfoBlockBinding
import com.melvazo.databinding.LayoutAccessoriesSimilarAdsBinding
import com.melvazo.databinding.LayoutAccessoriesWidgetsBinding
import com.melvazo.databinding.LayoutAdBasicInfoViewVariantABinding
import com.melvazo.databinding.LayoutAdBasicInfoViewVariantBaseLineBinding
import com.melvazo.databinding.LayoutAdStatisticsComposeBinding
import com.melvazo.databinding.LayoutAuctionSheetDetailLinkBinding
import com.melvazo.databinding.LayoutCarSpecificationsTextAndTitleBinding
import com.melvazo.databinding.LayoutCarsureSummaryBinding
import com.melvazo.databinding.LayoutCustomerReviewsBlockBinding
import com.melvazo.databinding.LayoutDetailPageSellWidgetBinding
import com.melvazo.databinding.LayoutDetailScreenMarketingWidgetsBinding
import com.melvazo.databinding.LayoutDummyViewForSpaceBinding
import com.melvazo.databinding.LayoutEnlistedInSellItForMeBinding
import com.melvazo.databinding.LayoutFeaturedTillDetailBinding
import com.melvazo.databinding.LayoutFitmentSuggestionsViewholderBinding
import com.melvazo.databinding.LayoutMarketingWidgetBinding
import com.melvazo.databinding.LayoutMobileAdViewBinding
import com.melvazo.databinding.LayoutOfferInformationBlockBinding
import com.melvazo.databinding.LayoutOfferWonBinding
import com.melvazo.databinding.LayoutMelvazoImportedPitchingBinding
import com.melvazo.databinding.LayoutMelvazoServicesAdDetailViewBinding
import com.melvazo.databinding.LayoutPriceViewAccessoriesBinding
import com.melvazo.databinding.LayoutReactivateErrorBinding
import com.melvazo.databinding.LayoutReportSpamCallerViewholderBinding
import com.melvazo.databinding.LayoutSellerCommentsBinding
import com.melvazo.databinding.LayoutSellerInfoBlockBinding
import com.melvazo.databinding.LayoutSellerOptionsViewDetailPageBinding
import com.melvazo.databinding.LayoutSimilarAdsViewBinding
import com.melvazo.databinding.LayoutTrustFactorBadgesBinding
import com.melvazo.databinding.LayoutUsedCarsServicesCardViewBinding
import com.melvazo.databinding.LayoutViolationListUiBinding
import com.melvazo.databinding.LayoutWebviewAccessoriesBinding
import com.melvazo.databinding.LayoutWebviewBinding
import com.melvazo.detailpage.variants.a.viewholder.AccessoriesGalleryViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdBasicInfoViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesContactUsReportViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesFrequentlyBoughtViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesPriceViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesReturnPolicyViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesSellerCommentsViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesSellerInfoViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAccessoriesWidgetViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailFeaturesViewholderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailFrequentlyBoughtItemsViewHolder
import com.melvazo.detailpage.variants.a.viewholder.AdDetailInfoViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailSellerInfoViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailSellercommentsViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailSimilarAdsViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AdDetailViolationsViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.AuctionSheetDetailLinkViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.CarSureSummaryViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.CustomerReviewsViewHolder
import com.melvazo.detailpage.variants.a.viewholder.DetailBannerAdViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.DetailPageFeatureOrSifmOrAttachAuctionSheetMarketingWidgetsVariantA
import com.melvazo.detailpage.variants.a.viewholder.DetailPageTitlePriceLocationViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.DummyViewForSpaceViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.DynamicFeaturePartnersViewHolder
import com.melvazo.detailpage.variants.a.viewholder.EnlistedInSifmViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.FeaturedTillDetailPageViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.FitmentSuggestionCarouselViewHolder
import com.melvazo.detailpage.variants.a.viewholder.FromTheSameStoreViewHolder
import com.melvazo.detailpage.variants.a.viewholder.InspectionRatingAndAuctionGradeViewHolder
import com.melvazo.detailpage.variants.a.viewholder.InspectionRatingAndAuctionGradeViewHolderB
import com.melvazo.detailpage.variants.a.viewholder.ManagedByMelvaZoViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.ManagedByMelvaZoViewHolderVariantB
import com.melvazo.detailpage.variants.a.viewholder.OfferInformationViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.OfferWonViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.MelvaZoImportedCarPitching
import com.melvazo.detailpage.variants.a.viewholder.MelvaZoServicesViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.ReactivateAdCardViewHolder
import com.melvazo.detailpage.variants.a.viewholder.ReportSpamViewHolder
import com.melvazo.detailpage.variants.a.viewholder.SellWidgetViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.SellerActionsDetailPageViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.TrustBadgesViewHolder
import com.melvazo.detailpage.variants.a.viewholder.WebViewWidgetViewHolderVariantA
import com.melvazo.detailpage.variants.a.viewholder.WebViewWidgetViewHolderVariantB
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.dto.accessories.FromTheSameStoreDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.dynamicproduct.DynamicProduct
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.enums.ActivationType
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.RequestData
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.AdUpsellActivity
import com.melvazo.sifmAdStats.AdStatisticsViewHolderCompose
import com.melvazo.viewholder.AdDetailFinanceViewHolder
import com.melvazo.widgets.MarketingWidget
import java.util.ArrayList

/**
 * detailPageViews must be non-null, because init copies it with !!. A null source falls back to
 * "Push". The finance and insurance select listeners seed the fields those rows read on bind, and
 * setFinanceWidgetItemSelectListener and setInsuranceWidgetItemSelectListener can replace them
 * later. adDetail and dynamicProductDTO are vars because the refresh methods swap in new objects
 * before notifying the rows that read them.
 */
class AdDetailMainContentAdapterVariantA(
    private val context: Context,
    private var adDetail: AdResult,
    requestDatalistener: RequestData,
    private val detailPageRenderingBuilder: DetailPageRenderingBuilder,
    detailPageViews: List<Int>?,
    private val shouldShowContactLayout: Boolean,
    onItemSelectListener: UsedCarFinanceSelectListener?,
    source: String?,
    usedCarInsuranceSelectListener: UsedCarInsuranceSelectListener?,
    private var dynamicProductDTO: DynamicProduct
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to the similar-ads holder with !! when that row is created. setSimilarAdsList must
     * therefore store a non-null list before SIMILAR_ADS_VIEW is in the list RecyclerView lays
     * out, or creation throws NullPointerException.
     */
    private var similarAdsList: List<AdResult>? = null

    /**
     * Stays null until setAccessoriesFromTheSameStoreList runs. The FROM_THE_SAME_STORE bind
     * passes whatever this holds, null included, to the holder's updateUI.
     */
    private var fromTheSameStoreDTO: FromTheSameStoreDTO? = null
    /**
     * Set only through setFitmentSuggestionList, together with make, model and modelYear. The
     * fitment row calls updateUI only when this list is non-null and non-empty and both make and
     * model are non-null.
     */
    private var fitmentSuggestions: List<AdResult>? = null
    /**
     * One field feeds both FREQUENTLY_BOUGHT_TOGETHER_WIDGET and
     * ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER. Whichever of their two setters ran last decides the
     * DTO both rows receive on their next bind.
     */
    private var frequentlyBoughtItemsDTO: FrequentlyBoughtTogetherDTO? = null

    /**
     * The "none" default never survives construction. The init block runs after this initializer
     * and overwrites it with the constructor's source, or "Push" when that argument is null. This
     * value is later passed to the auction-sheet and certification holders at creation and to the
     * gallery holder on bind.
     */
    private var source = "none"

    /**
     * Starts as an empty DTO rather than null, so the customer reviews and accessories price rows
     * can bind before updateCustomerReviewsWidget delivers real data. Both rows read this same
     * object.
     */
    private var productReviews = ReviewsAndRatingsDTO()

    /**
     * Ordered row list: position i shows the row whose type code is detailPageViews[i], and
     * getItemCount is its size. The constructor and setViews fill a fresh ArrayList copy, while
     * the finance and insurance refresh methods store the caller's list object itself.
     */
    private var detailPageViews: MutableList<Int> = ArrayList<Int>()

    private var pictureIndex: Int = PICTURE_INDEX
    private var saveAdOnClickListener: View.OnClickListener? = null
    private var reducePriceClickListener: View.OnClickListener? = null
    /**
     * Dereferenced with !! when the offer-information row is created, so it must be set before
     * MELVAZO_OFFER_INFORMATION is laid out.
     */
    private var callbackToRerenderDetail: IOBoundry? = null
    private var requestInspectionClickListener: View.OnClickListener? = null
    private var pwInspectionToggleListener: View.OnClickListener? = null
    private var pwInspectionReportFetchListenr: View.OnClickListener? = null
    private var reportSpamCallClickListener: View.OnClickListener? = null
    private var carInspectionPrefilledClickListener: View.OnClickListener? = null
    private var financePackageClickListner: View.OnClickListener? = null
    /**
     * This and the other public listener properties are assigned directly by callers instead of
     * through setters. The owner marketing-widget row dereferences this one,
     * sellItForMeClickListener and auctionSheetAttachClickListener with !!, so all three must be
     * non-null before that row is created. The plain marketing widget receives them nullable.
     */
    var featureBtnOnClickListener: View.OnClickListener? = null
    var sellItForMeClickListener: View.OnClickListener? = null
    private var inspectionRatingAndAuctionGradeViewClickListener: View.OnClickListener? = null
    private var inspectionRatingAndAuctionGradeViewClickListenerB: View.OnClickListener? = null
    var boostAdClickListener: View.OnClickListener? = null
    private var insuranceViewClickListener: View.OnClickListener? = null
    var auctionSheetAttachClickListener: View.OnClickListener? = null
    private var carFinanceWidgetResultDTO: CarFinanceWidgetResultDTO? = null
    private var usedCarModelInsurance: UsedCarModelInsurance? = null
    private var sellerOptionsClicksListener: View.OnClickListener? = null
    /**
     * Dereferenced with !! when the ENLISTED_IN_SIFM row is created.
     */
    var unregisterSifmOnClickListener: View.OnClickListener? = null
    /**
     * Dereferenced with !! when the AUCTION_SHEET_SUMMARY_BLOCK row is created, so it must be
     * assigned before that code is laid out.
     */
    var toggleAuctionSheetVisibilityClickListener: View.OnClickListener? = null
    var offersClickListener: View.OnClickListener? = null
    private var reviseOfferOnClickListener: View.OnClickListener? = null
    /**
     * Holds the click listener given to the contact-us row on every bind.
     * setWhatsAppButtonClickListener stores it and then refreshes that row so the new listener is
     * applied.
     */
    var whatsappContactBinding: View.OnClickListener? = null

    /**
     * Read on each FINANCE_WIDGET bind rather than at creation, so a replacement set through
     * setFinanceWidgetItemSelectListener reaches the row the next time it binds.
     */
    private var financeWidgetItemSelectListener: UsedCarFinanceSelectListener? = onItemSelectListener

    /**
     * Read on each INSURANCE_WIDGET bind, in the same way the finance listener is, so
     * setInsuranceWidgetItemSelectListener affects later binds.
     */
    private var onUsedCarInsuranceSelectListener: UsedCarInsuranceSelectListener? =
        usedCarInsuranceSelectListener

    /**
     * Read only when the imported-pitching and services rows are created. setIsNewAd has to run
     * before those rows are first built for the value to reach them.
     */
    private var isNewAd = false
    private var isShowingAdWithOfferOptionsEnabled = false

    private var requestDataListener: RequestData

    /**
     * Fitment filter values kept beside fitmentSuggestions. make and model gate the fitment bind,
     * while modelYear may stay null and is passed through as is.
     */
    private var make: SelectedFilterInfo? = null
    private var model: SelectedFilterInfo? = null
    private var modelYear: String? = null

    /**
     * Runs after the property initializers above, so the values it writes replace their defaults.
     * The !! makes a null detailPageViews fail construction with NullPointerException. Example: a
     * null source gives this.source = "Push", while a non-null source such as "Search" is kept
     * unchanged.
     */
    init {
        this.detailPageViews.addAll(detailPageViews!!)
        this.source = source ?: "Push"
        this.requestDataListener = requestDatalistener
    }

    fun setIsShowingAdWithOfferOptionsEnabled(isShowingAdWithOfferOptionsEnabled: Boolean) {
        this.isShowingAdWithOfferOptionsEnabled = isShowingAdWithOfferOptionsEnabled
    }

    /**
     * Both pw listeners are given to the certification summary holder at creation, without !!.
     * They must be set before PW_CERTIFICATION_SUMMARY_BLOCK is first built for the holder to
     * receive them.
     */
    fun setPWInspectionReportFetchListener(pwInspectionReportFetchListenr: View.OnClickListener?) {
        this.pwInspectionReportFetchListenr = pwInspectionReportFetchListenr
    }

    fun setPWInspectionToggleListener(pwInspectionToggleListener: View.OnClickListener?) {
        this.pwInspectionToggleListener = pwInspectionToggleListener
    }

    /**
     * Dereferenced with !! when the SELLER_OPTION_INDEX row is created, so it is required before
     * that code is laid out.
     */
    fun setSellerOptionsClicksListener(sellerOptionsClicksListener: View.OnClickListener?) {
        this.sellerOptionsClicksListener = sellerOptionsClicksListener
    }

    fun setIsNewAd(isNewAd: Boolean) {
        this.isNewAd = isNewAd
    }

    /**
     * Paired with setReviseOfferClickListener: both values are dereferenced with !! when the
     * offer-information row is created, so both must be non-null by then.
     */
    fun setCallbackToRerenderDetail(callbackToRerenderDetail: IOBoundry?) {
        this.callbackToRerenderDetail = callbackToRerenderDetail
    }

    fun setReviseOfferClickListener(reviseOfferOnClickListener: View.OnClickListener?) {
        this.reviseOfferOnClickListener = reviseOfferOnClickListener
    }

    /**
     * The plain inspection holder, built for ads that are not UsedCarSearchRecord, takes this
     * listener with !!. Used-car ads take the one from setInspectionRatingAndAuctionGradeViewB
     * instead, so only the listener matching the ad's type is required.
     */
    fun setInspectionRatingAndAuctionGradeView(
        inspectionRatingAndAuctionGradeViewClickListener: View.OnClickListener?
    ) {
        this.inspectionRatingAndAuctionGradeViewClickListener =
            inspectionRatingAndAuctionGradeViewClickListener
    }

    /**
     * Dereferenced with !! when a used-car ad's inspection rating row is created with
     * InspectionRatingAndAuctionGradeViewHolderB.
     */
    fun setInspectionRatingAndAuctionGradeViewB(
        inspectionRatingAndAuctionGradeViewClickListener: View.OnClickListener?
    ) {
        this.inspectionRatingAndAuctionGradeViewClickListenerB =
            inspectionRatingAndAuctionGradeViewClickListener
    }

    fun setInsuranceViewClickListener(insuranceViewClickListener: View.OnClickListener?) {
        this.insuranceViewClickListener = insuranceViewClickListener
    }

    /**
     * Unlike most listeners here, this one is passed to the price/title holder on every bind. A
     * replacement therefore reaches the row on its next rebind, for example after updatePrice.
     */
    fun setReducePriceClickListener(reducePriceClickListener: View.OnClickListener?) {
        this.reducePriceClickListener = reducePriceClickListener
    }

    /**
     * Read at creation by the price/title holder and by the plain marketing widget, both without
     * !!, so leaving it null does not throw here.
     */
    fun setRequestInspectionClickListener(requestInspectionClickListener: View.OnClickListener?) {
        this.requestInspectionClickListener = requestInspectionClickListener
    }

    /**
     * Given to the price/title holder only at its creation, alongside the request-inspection
     * listener.
     */
    fun setFinancePackageClickListner(financePackageClickListner: View.OnClickListener?) {
        this.financePackageClickListner = financePackageClickListner
    }

    /**
     * Maps each type code to a layout and holder. The code comes from getItemViewType, so every
     * code that can appear in detailPageViews needs a branch here; otherwise viewHolder stays null
     * and the final !! throws. Most branches capture adDetail, the context and listeners at this
     * moment, so holders receive the values stored when RecyclerView first creates them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            PRICE_TITLE_VIEW_INDEX -> {
                // Used-car ads get the _b layout and any other AdResult subtype gets the plain
                // one. The same holder class wraps either view.
                val view: View =
                    if (adDetail is UsedCarSearchRecord)
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_detail_page_tititle_price_location_views_b,
                                parent, false
                            )
                    else
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_detail_page_tititle_price_location_views,
                                parent, false
                            )
                // The inspection and finance-package listeners are fixed here. The ad, the
                // rendering builder and the reduce-price listener are passed again on each bind.
                viewHolder =
                    DetailPageTitlePriceLocationViewHolderVariantA(
                        context, view,
                        requestInspectionClickListener, financePackageClickListner, adDetail
                    )
            }

            AD_SPECIFICATIONS -> {
                val binding =
                    LayoutAdBasicInfoViewVariantABinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdDetailInfoViewHolderVariantA(binding.root, context, adDetail)
            }

            AD_FEATURES -> {
                val binding =
                    LayoutAdBasicInfoViewVariantBaseLineBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailFeaturesViewholderVariantA(binding.root, context, adDetail)
            }

            AD_MREC_INDEX -> {
                val binding =
                    LayoutMobileAdViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // The true flag is the only argument that differs from the AD_320_50_BANNER_INDEX
                // branch, which builds the same holder on the same layout with false.
                viewHolder =
                    DetailBannerAdViewHolderVariantA(binding.root, context, true)
            }

            SELLER_COMMENTS_BLOCK -> {
                val binding =
                    LayoutSellerCommentsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailSellercommentsViewHolderVariantA(binding.root, adDetail)
            }

            TRUST_FACTOR_BADGES -> {
                val binding =
                    LayoutTrustFactorBadgesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = TrustBadgesViewHolder(binding.root)
            }

            IMPORTED_PICHTING -> {
                val binding =
                    LayoutMelvazoImportedPitchingBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // The cast assumes IMPORTED_PICHTING is only listed for used-car ads; another
                // subtype throws ClassCastException here. isNewAd is read once, at this point.
                viewHolder =
                    MelvaZoImportedCarPitching(
                        context,
                        binding.root,
                        adDetail as UsedCarSearchRecord,
                        isNewAd
                    )
            }

            SELLER_INFO_BLOCK -> {
                val binding =
                    LayoutSellerInfoBlockBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailSellerInfoViewHolderVariantA(binding.root, context)
            }

            CUSTOMER_REVIEWS_BLOCK -> {
                val binding =
                    LayoutCustomerReviewsBlockBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Requires an accessory ad, since the cast throws for any other subtype. The
                // reviews themselves arrive on bind from productReviews.
                viewHolder =
                    CustomerReviewsViewHolder(
                        binding.root, context, adDetail as UsedAccessorySearchResult
                    )
            }

            SIMILAR_ADS_VIEW -> {
                val binding =
                    LayoutSimilarAdsViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // The similar-ads list is handed over only at creation, and the bind passes just
                // adDetail. A later setSimilarAdsList therefore affects only holders created
                // afterwards.
                viewHolder =
                    AdDetailSimilarAdsViewHolderVariantA(
                        binding.root,
                        context,
                        detailPageRenderingBuilder,
                        similarAdsList!!
                    )
            }

            DUMMY_SEPARATOR_VIEW -> {
                val binding =
                    LayoutDummyViewForSpaceBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = DummyViewForSpaceViewHolderVariantA(binding.root)
            }

            AUCTION_SHEET_SUMMARY_BLOCK -> {
                val binding =
                    LayoutAuctionSheetDetailLinkBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Requires toggleAuctionSheetVisibilityClickListener to be non-null. It also
                // receives the adapter's resolved source string.
                viewHolder =
                    AuctionSheetDetailLinkViewHolderVariantA(
                        context, binding.root, adDetail,
                        toggleAuctionSheetVisibilityClickListener!!, source
                    )
            }

            PW_CERTIFICATION_SUMMARY_BLOCK -> {
                val binding =
                    LayoutCarsureSummaryBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Both pw listeners may be null here. The bind later passes the current adDetail,
                // which is how updateMelvaZoCarInspectionData reaches this row.
                viewHolder =
                    CarSureSummaryViewHolderVariantA(
                        binding.root, context,
                        pwInspectionReportFetchListenr,
                        pwInspectionToggleListener, source
                    )
            }

            FEATURED_PARTNERS -> {
                val binding =
                    DynamicFeaturePartnerRecyclerviewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // The context must be an Activity, or the cast throws. The lambda opens the tapped
                // url in the customized web view and returns an empty string as its String result.
                // setRecyclerView runs once per created holder, while setData repeats on each bind
                // with the current dynamicProductDTO.
                viewHolder =
                    DynamicFeaturePartnersViewHolder(
                        binding.root,
                        context as Activity,
                        dynamicProductDTO,
                    ) { url ->
                        NavigationMediator.navigateToCustomizedWebViewActivity(context, url)
                        ""
                    }
                (viewHolder as DynamicFeaturePartnersViewHolder).setRecyclerView()
            }

            AD_DETAIL_BASIC_INFO -> {
                val binding =
                    LayoutCarSpecificationsTextAndTitleBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdBasicInfoViewHolderVariantA(binding.root)
            }

            RICH_TEXT -> {
                val binding =
                    LayoutWebviewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = WebViewWidgetViewHolderVariantA(binding.root)
            }

            SELL_WIDGET -> {
                val binding =
                    LayoutDetailPageSellWidgetBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Passes the ad's type label and two fixed source strings. This row has no bind
                // branch, so its content comes only from these constructor arguments.
                viewHolder =
                    SellWidgetViewHolderVariantA(
                        context, binding.root, adDetail.getAdTypeLabel(),
                        "From - Detail", ScreenNames.AdDetail.toString()
                    )
            }

            MELVAZO_OFFER_INFORMATION -> {
                val binding =
                    LayoutOfferInformationBlockBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Needs a used-car ad plus non-null callbackToRerenderDetail and
                // reviseOfferOnClickListener; a missing listener throws NullPointerException and
                // another ad subtype throws ClassCastException.
                viewHolder =
                    OfferInformationViewHolderVariantA(
                        binding.root, adDetail as UsedCarSearchRecord,
                        callbackToRerenderDetail!!,
                        reviseOfferOnClickListener!!
                    )
            }

            MELVAZO_OFFER_WON -> {
                val binding =
                    LayoutOfferWonBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    OfferWonViewHolderVariantA(binding.root, adDetail as UsedCarSearchRecord)
            }

            SIFM_OR_FEATURE_OR_ATTACH_AUCTION_SHEET_MARKETING_WIDGET_OWNER_DETAIL_VIEW -> {
                val binding =
                    LayoutDetailScreenMarketingWidgetsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Each of the three listeners is dereferenced with !!. The caller must assign the
                // feature, sell-it-for-me and auction-sheet properties before this code is laid
                // out.
                viewHolder =
                    DetailPageFeatureOrSifmOrAttachAuctionSheetMarketingWidgetsVariantA(
                        context,
                        adDetail,
                        binding.root,
                        featureBtnOnClickListener!!,
                        sellItForMeClickListener!!,
                        auctionSheetAttachClickListener!!
                    )
            }

            MELVAZO_SERVICES_VIEW -> {
                val binding =
                    LayoutMelvazoServicesAdDetailViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Requires a used-car ad. isNewAd and the prefilled-inspection listener from
                // setCarInspectionPrefilled are captured here and not passed again on bind.
                viewHolder =
                    MelvaZoServicesViewHolderVariantA(
                        context, binding.root, adDetail as UsedCarSearchRecord, isNewAd,
                        carInspectionPrefilledClickListener
                    )
            }

            SELL_IT_FOR_ME_PUBLIC_AD_DETAIL_VIEW -> {
                // Used-car ads get variant B, which also needs the parent's context; any other ad
                // gets variant A on a different layout. Only variant B has a bind step.
                if (adDetail is UsedCarSearchRecord) {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_managed_by_melvazo_ad_detail_page_view_b,
                                parent, false
                            )
                    viewHolder = ManagedByMelvaZoViewHolderVariantB(view, parent.context)
                } else {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_managed_by_melvazo_ad_detail_page_view,
                                parent, false
                            )
                    viewHolder = ManagedByMelvaZoViewHolderVariantA(view)
                }
            }

            SELLER_OPTION_INDEX -> {
                val binding =
                    LayoutSellerOptionsViewDetailPageBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    SellerActionsDetailPageViewHolderVariantA(binding.root, sellerOptionsClicksListener!!)
            }

            LIMIT_EXCEED_VIEW -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_limit_exceeded_ad_detail, parent, false)
                // Static layouts with nothing to bind use an anonymous ViewHolder.
                // LIMIT_EXCEED_VIEW, FEATURE_REQUEST_SENT, VERIFY_NUMBER_ERROR_VIEW and
                // INSPECTION_REQUEST_SENT_VIEW all do this, and none of them has a bind branch.
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }

            FEATURED_TILL_VIEW -> {
                val binding =
                    LayoutFeaturedTillDetailBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = FeaturedTillDetailPageViewHolderVariantA(binding.root)
            }

            FEATURE_REQUEST_SENT -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_feature_request_sent_ad_detail, parent, false)
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }

            ENLISTED_IN_SIFM -> {
                val binding =
                    LayoutEnlistedInSellItForMeBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    EnlistedInSifmViewHolderVariantA(binding.root, unregisterSifmOnClickListener!!)
            }

            VERIFY_NUMBER_ERROR_VIEW -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.layout_verify_your_number_error_detail_apge, parent,
                            false
                        )
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }

            INSPECTION_RATING_AND_AUCTION_GRADE_VIEW -> {
                // The holder class follows the ad's type, and each class takes its own listener
                // with !!: the B listener for used-car ads and the plain one otherwise.
                if (adDetail is UsedCarSearchRecord) {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_inspection_rating_auction_grade_b, parent,
                                false
                            )
                    viewHolder =
                        InspectionRatingAndAuctionGradeViewHolderB(
                            view, inspectionRatingAndAuctionGradeViewClickListenerB!!
                        )
                } else {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.layout_inspection_rating_auction_grade, parent, false)
                    viewHolder =
                        InspectionRatingAndAuctionGradeViewHolder(
                            view, inspectionRatingAndAuctionGradeViewClickListener!!
                        )
                }
            }

            SIFM_AD_STATS -> {
                val binding =
                    LayoutAdStatisticsComposeBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdStatisticsViewHolderCompose(binding.root)
            }

            AD_DETAIL_MARKETING_WIDGET -> {
                val binding =
                    LayoutMarketingWidgetBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlike the owner marketing widget, this holder receives every listener as
                // nullable, so none of them has to be set first.
                viewHolder =
                    MarketingWidget(
                        adDetail, context, binding.root, boostAdClickListener,
                        featureBtnOnClickListener, requestInspectionClickListener,
                        auctionSheetAttachClickListener, sellItForMeClickListener
                    )
            }

            INSPECTION_REQUEST_SENT_VIEW -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_inspection_request_sent, parent, false)
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }

            // Finance and insurance rows share one layout and holder class. onBindViewHolder
            // chooses which update method to call by checking the type code again.
            FINANCE_WIDGET,
            INSURANCE_WIDGET -> {
                val binding =
                    LayoutUsedCarsServicesCardViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdDetailFinanceViewHolder(binding.root, parent.context)
            }

            AD_320_50_BANNER_INDEX -> {
                val binding =
                    LayoutMobileAdViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Same layout and holder as AD_MREC_INDEX, differing only in the false third
                // argument.
                viewHolder =
                    DetailBannerAdViewHolderVariantA(binding.root, context, false)
            }

            FREQUENTLY_BOUGHT_TOGETHER_WIDGET -> {
                val binding =
                    LayoutSimilarAdsViewBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Reuses the similar-ads layout and receives no DTO here. frequentlyBoughtItemsDTO
                // arrives on each bind, so it may be null until setFrequentlyBoughtAdsList runs.
                viewHolder =
                    AdDetailFrequentlyBoughtItemsViewHolder(
                        binding.root,
                        context,
                        detailPageRenderingBuilder
                    )
            }

            AD_REACTIVATE_CARD -> {
                val binding =
                    LayoutReactivateErrorBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ReactivateAdCardViewHolder(binding.root)
            }

            AD_PRICE_ACCESSORIES_WIDGET -> {
                val binding =
                    LayoutPriceViewAccessoriesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdDetailAccessoriesPriceViewHolder(binding.root)
            }

            ACCESSORIES_WEB_VIEW -> {
                val binding =
                    LayoutWebviewAccessoriesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = WebViewWidgetViewHolderVariantB(binding.root, context)
            }

            ACCESSORIES_SELLER_INFO_BLOCK -> {
                val binding =
                    LayoutAccessoriesSellerInfoBlockBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdDetailAccessoriesSellerInfoViewHolder(binding.root, context)
            }

            ACCESSORIES_RETURN_POLICY -> {
                val binding =
                    LayoutAccessoriesReturnPolicyBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailAccessoriesReturnPolicyViewHolder(binding.root, context)
            }

            ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER -> {
                val binding =
                    LayoutAccessoriesSimilarAdsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Built on the accessories similar-ads layout. Like the general frequently-bought
                // row, it receives the shared frequentlyBoughtItemsDTO only on bind.
                viewHolder =
                    AdDetailAccessoriesFrequentlyBoughtViewHolder(
                        binding.root,
                        context,
                        detailPageRenderingBuilder
                    )
            }

            ACCESSORIES_SELLER_COMMENTS -> {
                val binding =
                    LayoutAccessoriesSellerCommentsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailAccessoriesSellerCommentsViewHolder(binding.root, context, adDetail)
            }

            ACCESSORIES_GALLERY_IMAGES -> {
                val binding =
                    LayoutAccessoriesGalleryImagesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // getRoot() returns the same view that binding.root gives in the other branches.
                viewHolder = AccessoriesGalleryViewHolder(binding.getRoot(), context, adDetail)
            }

            INSPECTION_WIDGET_VIEW_HOLDER -> {
                val binding =
                    LayoutAccessoriesWidgetsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Requires an accessory ad; the cast throws ClassCastException for any other
                // subtype.
                viewHolder =
                    AdDetailAccessoriesWidgetViewHolder(
                        context, binding.root, adDetail as UsedAccessorySearchResult
                    )
            }

            REPORT_CONTACT_US_VIEW_HOLDER -> {
                val binding =
                    LayoutAccessoriesContactUsReportBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    AdDetailAccessoriesContactUsReportViewHolder(
                        binding.root,
                        context, adDetail
                    )
            }

            AD_PENDING_FIX_UI -> {
                val binding =
                    LayoutViolationListUiBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AdDetailViolationsViewHolderVariantA(binding.root)
            }

            FITMENT_SUGGESTIONS -> {
                val binding =
                    LayoutFitmentSuggestionsViewholderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = FitmentSuggestionCarouselViewHolder(binding.root, context)
            }

            FROM_THE_SAME_STORE -> {
                val binding =
                    LayoutAccessoriesSimilarAdsBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                // Reuses the accessories similar-ads layout. fromTheSameStoreDTO is supplied on
                // bind, not here.
                viewHolder =
                    FromTheSameStoreViewHolder(
                        binding.root, context, detailPageRenderingBuilder
                    )
            }

            REPORT_SPAM_CALLER -> {
                val binding =
                    LayoutReportSpamCallerViewholderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ReportSpamViewHolder(binding.root)
            }
        }
        // Null only when viewType matched no branch above, and in that case !! throws
        // NullPointerException rather than returning.
        return viewHolder!!
    }

    /**
     * Dispatches on holder.itemViewType, which equals the code at that position, and casts to the
     * holder class that the same code produced in onCreateViewHolder. Rows with no branch here,
     * such as AD_FEATURES, SELLER_COMMENTS_BLOCK or the static layouts, get all their content from
     * their constructors. Branches read the adapter's current fields, which is how the refresh
     * methods push new data: they replace a field and then notify that row's position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            PRICE_TITLE_VIEW_INDEX -> {
                val priceHolder = holder as DetailPageTitlePriceLocationViewHolderVariantA
                priceHolder.updateUI(
                    adDetail,
                    detailPageRenderingBuilder,
                    context,
                    reducePriceClickListener
                )
            }

            AD_SPECIFICATIONS -> {
                val specificationsHolder = holder as AdDetailInfoViewHolderVariantA
                specificationsHolder.updateUI(adDetail)
            }

            AD_MREC_INDEX -> {
                val adHolder = holder as DetailBannerAdViewHolderVariantA
                adHolder.showAd(adDetail)
            }

            SELLER_INFO_BLOCK -> {
                val sellerViewHolder = holder as AdDetailSellerInfoViewHolderVariantA
                sellerViewHolder.updateUI(adDetail)
            }

            CUSTOMER_REVIEWS_BLOCK -> {
                val reviewHolder = holder as CustomerReviewsViewHolder
                reviewHolder.updateUI(productReviews)
            }

            SIMILAR_ADS_VIEW -> {
                val similarHolder = holder as AdDetailSimilarAdsViewHolderVariantA
                similarHolder.updateUI(adDetail)
            }

            PW_CERTIFICATION_SUMMARY_BLOCK -> {
                val certHolder = holder as CarSureSummaryViewHolderVariantA
                certHolder.updateUI(adDetail)
            }

            FEATURED_PARTNERS -> {
                val featuredHolder = holder as DynamicFeaturePartnersViewHolder
                featuredHolder.setData(dynamicProductDTO)
            }

            AD_DETAIL_BASIC_INFO -> {
                val basicInfoHolder = holder as AdBasicInfoViewHolderVariantA
                basicInfoHolder.updateUI(adDetail)
            }

            RICH_TEXT -> {
                val holder1 = holder as WebViewWidgetViewHolderVariantA
                holder1.updateUI(adDetail.getRichDescription())
            }

            SELL_IT_FOR_ME_PUBLIC_AD_DETAIL_VIEW -> {
                // Checking the holder type as well as the ad keeps this from casting a variant A
                // holder. Variant A gets no bind step at all.
                if (adDetail is UsedCarSearchRecord && holder is ManagedByMelvaZoViewHolderVariantB) {
                    holder.updateUI()
                }
            }

            SELLER_OPTION_INDEX -> {
                val sellerHolder = holder as SellerActionsDetailPageViewHolderVariantA
                sellerHolder.showButtonsForDetail(adDetail)
            }

            FEATURED_TILL_VIEW -> {
                val featureTillHolder = holder as FeaturedTillDetailPageViewHolderVariantA

                // Basic ads get a tip whose action opens the upsell screen for this ad with
                // isReposted false. Every other activation type shows the featured-till value,
                // with null or empty turned into an empty string. Example: getFeaturedTill()
                // returning null leads to updateFeaturedTillDate("").
                if (adDetail.getActivation_type() == ActivationType.BASIC) {
                    featureTillHolder.updateBasicTips(context.getString(R.string.basic_ads_appear_after_featured_and_standard_ads)) {
                        navigateToUpsellScreen(context, adDetail, false)
                    }
                } else {
                    val featuredTill = adDetail.getFeaturedTill()
                    featureTillHolder.updateFeaturedTillDate(
                        if (!featuredTill.isNullOrEmpty()) {
                            featuredTill
                        } else {
                            ""
                        }
                    )
                }

            }

            INSPECTION_RATING_AND_AUCTION_GRADE_VIEW -> {
                // The branch follows the holder class chosen at creation. Both branches cast
                // adDetail to UsedCarSearchRecord, so binding this row requires a used-car ad.
                if (holder is InspectionRatingAndAuctionGradeViewHolderB) {
                    holder.updateUI(adDetail as UsedCarSearchRecord)
                } else if (holder is InspectionRatingAndAuctionGradeViewHolder) {
                    holder.updateUI(adDetail as UsedCarSearchRecord)
                }

            }

            SIFM_AD_STATS -> {
                val statsHolder = holder as AdStatisticsViewHolderCompose
                // The stats holder is refreshed from the current ad on every bind and requires a
                // used-car ad for the cast.
                statsHolder.updateUI(adDetail as UsedCarSearchRecord)
            }

            AD_DETAIL_MARKETING_WIDGET -> {
                val widgetHolder = holder as MarketingWidget
                widgetHolder.updateUI()
            }

            FINANCE_WIDGET,
            INSURANCE_WIDGET -> {
                val financeHolder = holder as AdDetailFinanceViewHolder
                // Each DTO is dereferenced with !!. carFinanceWidgetResultDTO must come from
                // notifyDataSetChangedForFinanceData, and usedCarModelInsurance from
                // notifyDataSetChangedForInsuranceData, before its row binds. The select listeners
                // may be null.
                if (holder.itemViewType == FINANCE_WIDGET) {
                    financeHolder.updateUIFinance(
                        carFinanceWidgetResultDTO!!,
                        financeWidgetItemSelectListener
                    )
                } else {
                    financeHolder.updateUIInsuranceWidget(
                        usedCarModelInsurance!!, onUsedCarInsuranceSelectListener
                    )
                }
            }

            AD_320_50_BANNER_INDEX -> {
                val banner320Holder = holder as DetailBannerAdViewHolderVariantA
                banner320Holder.showAd(adDetail)
            }

            FREQUENTLY_BOUGHT_TOGETHER_WIDGET -> {
                val frequentlyBoughtHolder = holder as AdDetailFrequentlyBoughtItemsViewHolder
                frequentlyBoughtHolder.updateUI(frequentlyBoughtItemsDTO)
            }

            AD_REACTIVATE_CARD -> {
                val reactivateHolder = holder as ReactivateAdCardViewHolder
                reactivateHolder.updateUI(adDetail)
            }

            AD_PRICE_ACCESSORIES_WIDGET -> {
                val priceAccessoriesHolder = holder as AdDetailAccessoriesPriceViewHolder
                // Ad data is bound first and then the rating summary from productReviews, which is
                // the empty DTO until updateCustomerReviewsWidget replaces it.
                priceAccessoriesHolder.bindData(adDetail)
                priceAccessoriesHolder.setRatingAndReviews(productReviews)
            }

            ACCESSORIES_WEB_VIEW -> {
                val webViewHolderB = holder as WebViewWidgetViewHolderVariantB
                webViewHolderB.updateUI(adDetail.getRichDescription())
            }

            ACCESSORIES_SELLER_INFO_BLOCK -> {
                val accessoriesSellerHolder = holder as AdDetailAccessoriesSellerInfoViewHolder
                accessoriesSellerHolder.updateUI(adDetail)
            }

            ACCESSORIES_RETURN_POLICY -> {
                val returnPolicyHolder = holder as AdDetailAccessoriesReturnPolicyViewHolder
                returnPolicyHolder.bindData(adDetail)
            }

            ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER -> {
                val accessoriesFrequentHolder = holder as AdDetailAccessoriesFrequentlyBoughtViewHolder
                accessoriesFrequentHolder.updateUI(frequentlyBoughtItemsDTO)
            }

            ACCESSORIES_GALLERY_IMAGES -> {
                val imageHolder = holder as AccessoriesGalleryViewHolder
                // The request callback, source, contact-layout flag and variant flag are set on
                // every bind, always ahead of updateUI. updateUI is always passed index 0.
                imageHolder.setRequestDataCallback(requestDataListener)
                imageHolder.setSourceFromIntent(source)
                imageHolder.setShouldShowContactLayout(shouldShowContactLayout)
                imageHolder.showingVariantB(true)
                imageHolder.updateUI(adDetail, 0)
            }

            REPORT_CONTACT_US_VIEW_HOLDER -> {
                val contactUsHolder = holder as AdDetailAccessoriesContactUsReportViewHolder
                // Hands over the current contact listener, which may be null until
                // setWhatsAppButtonClickListener runs.
                contactUsHolder.setClickListener(whatsappContactBinding)
            }

            AD_PENDING_FIX_UI -> {
                val violationsHolder = holder as AdDetailViolationsViewHolderVariantA
                violationsHolder.updateUi(adDetail)
            }

            FITMENT_SUGGESTIONS -> {
                // Example: three suggestions with make and model set bind the carousel with
                // modelYear as given, even when that is null. An empty list, or a null make or
                // model, skips updateUI and leaves the holder as it was created.
                if (fitmentSuggestions != null && fitmentSuggestions!!.isNotEmpty() && make != null && model != null) {
                    val fitmentAdapter = holder as FitmentSuggestionCarouselViewHolder
                    fitmentAdapter.updateUI(fitmentSuggestions!!, make!!, model!!, modelYear)
                }
            }

            FROM_THE_SAME_STORE -> {
                val sameStoreHolder = holder as FromTheSameStoreViewHolder
                // Passes the DTO even when it is null, because setAccessoriesFromTheSameStoreList
                // has not run yet.
                sameStoreHolder.updateUI(fromTheSameStoreDTO)
            }

            REPORT_SPAM_CALLER -> {
                val reportHolder = holder as ReportSpamViewHolder
                // The report-spam listener is passed on every bind, so
                // setReportSpamCallerClickListener followed by a rebind of this row is enough to
                // apply a new one.
                reportHolder.updateUI(reportSpamCallClickListener)
            }
        }
    }

    fun setReportSpamCallerClickListener(listener: View.OnClickListener) {
        this.reportSpamCallClickListener = listener
    }

    /**
     * Read only when the services row is created, so it must be set before MELVAZO_SERVICES_VIEW
     * is first built.
     */
    fun setCarInspectionPrefilled(listener: View.OnClickListener) {
        this.carInspectionPrefilledClickListener = listener
    }


    /**
     * The stored integer itself is the view type. RecyclerView keys its recycled holders by it, so
     * each code must always map to one holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return detailPageViews[position]
    }

    override fun getItemCount(): Int {
        return detailPageViews.size
    }

    /**
     * Copies into a new ArrayList, so later edits to the caller's list do not reach the adapter. A
     * null argument throws at !!.
     */
    fun setViews(detailPageViews: List<Int>?) {
        this.detailPageViews = ArrayList<Int>()
        this.detailPageViews.addAll(detailPageViews!!)
    }

    fun setSimilarAdsList(similarAdsList: List<AdResult>?) {
        this.similarAdsList = similarAdsList
    }

    /**
     * Stores the fitment data and keeps the separator row last so the fitment row sits above it.
     * The whole list is then rebound, so the fitment row picks up the new values on its bind.
     */
    fun setFitmentSuggestionList(
        suggestions: List<AdResult>?, make: SelectedFilterInfo?,
        model: SelectedFilterInfo?, modelYear: String?
    ) {
        this.fitmentSuggestions = suggestions
        this.make = make
        this.model = model
        this.modelYear = modelYear

        // Move DUMMY_SEPARATOR_VIEW to the end of the list if it is present
        val dummyViewIndex = detailPageViews.indexOf(DUMMY_SEPARATOR_VIEW)
        // Only the first separator found is moved. Example: [1, 5, 14, 155] removes index 2 to
        // give [1, 5, 155], then appends to give [1, 5, 155, 14] and reports an insert at index 3.
        // When no separator is present, only the full refresh below runs.
        if (dummyViewIndex != -1) {
            detailPageViews.removeAt(dummyViewIndex)
            notifyItemRemoved(dummyViewIndex)
            detailPageViews.add(DUMMY_SEPARATOR_VIEW)
            notifyItemInserted(detailPageViews.size - 1)
        }

        // Notify the adapter about the change in the data set
        notifyDataSetChanged()
    }


    /**
     * Refreshes only the first FREQUENTLY_BOUGHT_TOGETHER_WIDGET position found by indexOf. The
     * accessories row that shares this field is not notified here.
     */
    fun setFrequentlyBoughtAdsList(frequentlyBoughtDTO: FrequentlyBoughtTogetherDTO?) {
        this.frequentlyBoughtItemsDTO = frequentlyBoughtDTO
        notifyItemChanged(detailPageViews.indexOf(FREQUENTLY_BOUGHT_TOGETHER_WIDGET))
    }

    fun setWhatsAppButtonClickListener(whatsappContactBinding: View.OnClickListener?) {
        this.whatsappContactBinding = whatsappContactBinding
        // Rebinds the contact-us row so its bind hands the new listener to the holder.
        notifyItemChanged(detailPageViews.indexOf(REPORT_CONTACT_US_VIEW_HOLDER))
    }

    /**
     * Writes the same shared field as setFrequentlyBoughtAdsList but notifies only the
     * ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER position.
     */
    fun setAccessoriesFrequentlyBoughtAdsList(frequentlyBoughtDTO: FrequentlyBoughtTogetherDTO?) {
        this.frequentlyBoughtItemsDTO = frequentlyBoughtDTO
        notifyItemChanged(detailPageViews.indexOf(ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER))
    }

    fun setAccessoriesFromTheSameStoreList(fromTheSameStoreDTO: FromTheSameStoreDTO) {
        // Requires a non-null DTO here, although the field itself starts as null. Only the first
        // FROM_THE_SAME_STORE position is refreshed.
        this.fromTheSameStoreDTO = fromTheSameStoreDTO
        notifyItemChanged(detailPageViews.indexOf(FROM_THE_SAME_STORE))
    }

    fun setSaveAdOnClickListener(saveAdOnClickListener: View.OnClickListener?) {
        this.saveAdOnClickListener = saveAdOnClickListener
    }

    /**
     * Rebinds the certification summary and specifications rows. Both binds read the current
     * adDetail, so replacing adDetail first, as updateMelvaZoCarInspectionData does, shows the new
     * data in both rows.
     */
    fun notifyDataSetChangedForCertificationReport() {
        notifyItemChanged(detailPageViews.indexOf(PW_CERTIFICATION_SUMMARY_BLOCK))
        notifyItemChanged(detailPageViews.indexOf(AD_SPECIFICATIONS))
    }

    /**
     * Stores the DTO before swapping the row list and calling notifyDataSetChanged. A
     * FINANCE_WIDGET in the new list then binds with this DTO instead of the older value. The cast
     * keeps the caller's list object rather than copying it, so later edits by either side are
     * shared.
     */
    fun notifyDataSetChangedForFinanceData(
        updatedDetailPageViews: List<Int>,
        financeWidgetDTO: CarFinanceWidgetResultDTO?
    ) {
        this.carFinanceWidgetResultDTO = financeWidgetDTO
        this.detailPageViews = updatedDetailPageViews as MutableList<Int>
        notifyDataSetChanged()
    }

    /**
     * Same order as the finance refresh: the insurance DTO is stored first so an INSURANCE_WIDGET
     * row in the new list binds with it. The caller's list object becomes the adapter's list.
     */
    fun notifyDataSetChangedForInsuranceData(
        updatedDetailPageViews: List<Int>,
        usedCarModelInsurance: UsedCarModelInsurance?
    ) {
        this.usedCarModelInsurance = usedCarModelInsurance
        this.detailPageViews = updatedDetailPageViews as MutableList<Int>
        notifyDataSetChanged()
    }

    /**
     * One DTO feeds two rows, so both the customer reviews block and the accessories price widget
     * are rebound after it is replaced.
     */
    fun updateCustomerReviewsWidget(reviews: ReviewsAndRatingsDTO) {
        this.productReviews = reviews
        notifyItemChanged(detailPageViews.indexOf(CUSTOMER_REVIEWS_BLOCK))
        notifyItemChanged(detailPageViews.indexOf(AD_PRICE_ACCESSORIES_WIDGET))
    }

    /**
     * Swaps in the new ad and then rebinds the two rows that show inspection results.
     */
    fun updateMelvaZoCarInspectionData(currentAdDetail: AdResult) {
        this.adDetail = currentAdDetail
        notifyDataSetChangedForCertificationReport()
    }

    /**
     * The price/title bind passes the current adDetail and reduce-price listener. Replacing the ad
     * and notifying that position is enough to redraw the price; other rows keep what they were
     * given at creation until rebound.
     */
    fun updatePrice(adResult: AdResult) {
        this.adDetail = adResult
        notifyItemChanged(detailPageViews.indexOf(PRICE_TITLE_VIEW_INDEX))
    }

    /**
     * Packs the ad's url slug, the given repost flag and fixed flags and event source into a
     * Bundle. It is attached as the single "UPSELLING_BUNDLE" extra and AdUpsellActivity is
     * started from the supplied context. The featured-till row calls this for basic ads with
     * isReposted false.
     */
    fun navigateToUpsellScreen(context: Context, ad: AdResult, isReposted: Boolean) {
        val bundle = Bundle()
        bundle.putString("urlSlug", ad.getUrlSlug())
        bundle.putBoolean("IS_NEW_AD", false)
        bundle.putBoolean("IS_REPOSTED_AD", isReposted)
        bundle.putBoolean(
            "OPENED_VIA_DEEP_LINK",
            false
        )
        bundle.putString(
            "EVENT_SOURCE", EventParamValues.MyAds.toString()
        )
        bundle.putBoolean("IS_BOAST_AD", false)
        val intent = Intent(context, AdUpsellActivity::class.java)
        intent.putExtra("UPSELLING_BUNDLE", bundle)
        context.startActivity(intent)
    }

    /**
     * Replaces the DTO read by the featured partners bind, where setData receives it, and then
     * rebinds that row.
     */
    fun notifyDataSetChangedForDynamicWidget(dynamicProductDTO: DynamicProduct) {
        this.dynamicProductDTO = dynamicProductDTO
        notifyItemChanged(detailPageViews.indexOf(FEATURED_PARTNERS))
    }

    fun setFinanceWidgetItemSelectListener(listener: UsedCarFinanceSelectListener) {
        this.financeWidgetItemSelectListener = listener
    }

    fun setInsuranceWidgetItemSelectListener(listener: UsedCarInsuranceSelectListener) {
        this.onUsedCarInsuranceSelectListener = listener
    }

    /**
     * Type codes returned by getItemViewType. Values may leave gaps and need not follow
     * declaration order; for example, SELL_WIDGET 104 is below RICH_TEXT 105, and INSURANCE_WIDGET
     * 142 comes after AD_320_50_BANNER_INDEX 141. Each value must stay distinct, because the
     * adapter's branches and RecyclerView's holder recycling both key on it.
     */
    companion object {
        // View type
        const val PICTURE_INDEX: Int = 0
        const val PRICE_TITLE_VIEW_INDEX: Int = 1
        const val AD_SPECIFICATIONS: Int = 5
        const val AD_FEATURES: Int = 6
        const val AD_MREC_INDEX: Int = 7
        const val SELLER_COMMENTS_BLOCK: Int = 8
        const val TRUST_FACTOR_BADGES: Int = 9
        const val IMPORTED_PICHTING: Int = 10
        const val SELLER_INFO_BLOCK: Int = 11
        const val CUSTOMER_REVIEWS_BLOCK: Int = 12
        const val SIMILAR_ADS_VIEW: Int = 13
        const val DUMMY_SEPARATOR_VIEW: Int = 14
        const val AUCTION_SHEET_SUMMARY_BLOCK: Int = 16
        const val AD_PENDING_FIX_UI: Int = 18
        const val PW_CERTIFICATION_SUMMARY_BLOCK: Int = 99
        const val FEATURED_PARTNERS: Int = 101
        const val RICH_TEXT: Int = 105
        const val SELL_WIDGET: Int = 104
        const val MELVAZO_OFFER_INFORMATION: Int = 123
        const val MELVAZO_OFFER_WON: Int = 124
        const val SELL_IT_FOR_ME_PUBLIC_AD_DETAIL_VIEW: Int = 125
        const val SIFM_OR_FEATURE_OR_ATTACH_AUCTION_SHEET_MARKETING_WIDGET_OWNER_DETAIL_VIEW: Int = 126
        const val MELVAZO_SERVICES_VIEW: Int = 127
        const val SELLER_OPTION_INDEX: Int = 128
        const val LIMIT_EXCEED_VIEW: Int = 129
        const val FEATURED_TILL_VIEW: Int = 130
        const val FEATURE_REQUEST_SENT: Int = 131
        const val ENLISTED_IN_SIFM: Int = 132
        const val VERIFY_NUMBER_ERROR_VIEW: Int = 133
        const val INSPECTION_RATING_AND_AUCTION_GRADE_VIEW: Int = 134
        const val AD_DETAIL_BASIC_INFO: Int = 135
        const val BIKE_SHELL_GUIDE: Int = 136
        const val SIFM_AD_STATS: Int = 137
        const val AD_DETAIL_MARKETING_WIDGET: Int = 138
        const val INSPECTION_REQUEST_SENT_VIEW: Int = 139
        const val FINANCE_WIDGET: Int = 140
        const val INSURANCE_WIDGET: Int = 142
        const val AD_320_50_BANNER_INDEX: Int = 141
        const val FREQUENTLY_BOUGHT_TOGETHER_WIDGET: Int = 143
        const val AD_REACTIVATE_CARD: Int = 144
        const val AD_PRICE_ACCESSORIES_WIDGET: Int = 145
        const val ACCESSORIES_WEB_VIEW: Int = 146
        const val ACCESSORIES_SELLER_INFO_BLOCK: Int = 147
        const val ACCESSORIES_RETURN_POLICY: Int = 148
        const val ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER: Int = 149
        const val INSPECTION_WIDGET_VIEW_HOLDER: Int = 150
        const val REPORT_CONTACT_US_VIEW_HOLDER: Int = 151
        const val ACCESSORIES_SELLER_COMMENTS: Int = 152
        const val ACCESSORIES_GALLERY_IMAGES: Int = 153
        const val FROM_THE_SAME_STORE: Int = 154
        const val FITMENT_SUGGESTIONS: Int = 155
        const val REPORT_SPAM_CALLER: Int = 156
        const val CALL_TEXT = "Call"
        const val MIN_YEAR_RANGE_FOR_CAR_FINANCE: Int = 2007
    }
}
