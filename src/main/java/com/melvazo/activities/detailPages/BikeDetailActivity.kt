/*
 * Shows the detail page for a used-bike ad. Once the base class has filled currentAdDetail,
 * onDetailObjectPopulated sets the toolbar title, renders the pictures and gives the main content
 * adapter an ordered list of view-type ids: the short common list for partial data, or a full list
 * that depends on whether the viewer owns the ad and on its status. Two methods build the same
 * bike attributes for contact-event tracking, one as an EnumToStringValueHashMap and one as
 * MoEngage Properties. Each falls back to an empty container if any step throws.
 */
package com.melvazo.activities.detailPages

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.getAdFormat
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule

class BikeDetailActivity : DetailBaseActivity() {

    // View types shown for a fully loaded ad, in display order
    fun getAllDetailPageView(): MutableList<Int> {
        val detailViewHolderViewTypes = ArrayList<Int>()
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.PRICE_TITLE_VIEW_INDEX)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_DETAIL_BASIC_INFO)

        // Uses !! on currentAdDetail, so this method may only run after the ad is populated. The
        // reactivate card is added only for the viewer's own ad with status 4 or 5 that is not
        // pending, not active and cannot be reactivated.
        if (!currentAdDetail!!.canReactivate && currentAdDetail!!.isLoggedInUserAd && (currentAdDetail!!.status == 4 || currentAdDetail!!.status == 5) && !currentAdDetail!!.isAdPending && !currentAdDetail!!.isAdActive) {
            detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_REACTIVATE_CARD)
        }

        if (currentAdDetail != null && currentAdDetail?.isLoggedInUserAd == true) {
            // A return of -1 means no widget applies; any other value is itself a view type and is
            // appended as is.
            val boostTimeRemainingWidgetState: Int = getAdStateBasedActions(false)
            if (boostTimeRemainingWidgetState != -1) {
                detailViewHolderViewTypes.add(boostTimeRemainingWidgetState)
            }
            if (currentAdDetail!!.showSellerActions()) {
                detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.SELLER_OPTION_INDEX)
            }

        }

        if (shouldShowMarketingWidget()) {
            detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_DETAIL_MARKETING_WIDGET)
        }

        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_SPECIFICATIONS)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.SELLER_COMMENTS_BLOCK)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_FEATURES)

        // The seller info block is only for viewers who do not own the ad.
        if (currentAdDetail != null && !currentAdDetail?.isLoggedInUserAd!!) {
            detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.SELLER_INFO_BLOCK)
        }

        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_320_50_BANNER_INDEX)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.SELL_WIDGET)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.FEATURED_PARTNERS)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.AD_MREC_INDEX)
        detailViewHolderViewTypes.add(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)
        // The price/title type is always added first, so this index is 0 for every list built
        // here.
        featureAndEditIndex = detailViewHolderViewTypes.indexOf(AdDetailMainContentAdapterVariantA.PRICE_TITLE_VIEW_INDEX)
        return detailViewHolderViewTypes
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initUI, because the findViewById calls there look up views
        // in it.
        setContentView(R.layout.layout_detail_page)
        initToolBar()
        initUI()
        onCreateActions()
        // The shared preferences helper is assigned only after onCreateActions has run.
        initNonUI()
    }
    fun initNonUI() {
        sharedPreferencesHelper = SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE")
    }

    override fun initUI() {
        super.initUI()
        featureTag = findViewById(R.id.imgview_featured_ribbon_detail)
        featureTagBeta = findViewById(R.id.imgview_featured_ribbon_detail_beta)
    }

    override fun extractExtras() {
        super.extractExtras()
        // A missing or null extra is replaced by a default builder, so detailPageRenderingBuilder
        // is never null after this method.
        detailPageRenderingBuilder = intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as DetailPageRenderingBuilder?
        if (detailPageRenderingBuilder == null) {
            detailPageRenderingBuilder = DetailPageRenderingBuilder()
        }
        // Defaults to false when the launching intent did not set the flag.
        isFromBoostUpsellNotification = intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION", false)
    }

    override fun onDetailObjectPopulated() {
        super.onDetailObjectPopulated()
        if (toolbarTV != null) {
            toolbarTV!!.text = currentAdDetail?.title
        }
        renderPictureWidget()
        // The view list is rebuilt each time the ad is populated, and notifyDataSetChanged redraws
        // every row because the whole list may have changed.
        detailPageViews = getDetailPageViewHolders()
        adDetailMainContentAdapterB!!.setViews(detailPageViews)
        adDetailMainContentAdapterB!!.notifyDataSetChanged()
    }

    fun getDetailPageViewHolders(): MutableList<Int> {
        // Partial data gets only the common view holders; a full record gets the ownership- and
        // status-dependent list from getAllDetailPageView.
        return if (currentAdDetail!!.isPartialData) {
            getCommonViewHolders().toMutableList()
        } else {
            getAllDetailPageView()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)  // Call superclass implementation
        // The content is scrolled back to the top and the app bar is expanded again so
        // the top of the page shows for the new intent.
        recyclerView?.scrollToPosition(0)
        appBarLayout!!.setExpanded(true, true)
    }

    override fun setLeadsButtonsFromView() {
        // Binds the sticky contact buttons to the variant-A container and hides them at first;
        // showContactButtonsForActiveAd later fills them in for calling.
        bottomStickyContactSellerButtonsModule = ContactSellerButtonsModule(findViewById(R.id.ll_bottom_sticky_button_blue_variant_a), contactButtonsClickListener)
        setContactBtnsVisibility(View.GONE)
    }

    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        var params = EnumToStringValueHashMap()
        try {
            // The cast throws if the ad is not a UsedBikeSearchRecord. The catch below then
            // returns an empty map instead of a partial one.
            val aDetail = currentAdDetail as UsedBikeSearchRecord
            params[EventParamKeys.ItemCategory1] = EventParamValues.UsedBike.toString()
            params[EventParamKeys.ItemCategory2] = StringUtils.formatForFirebaseEvents(aDetail.make)
            params[EventParamKeys.ItemCategory3] = StringUtils.formatForFirebaseEvents(aDetail.model)
            params[EventParamKeys.ItemCategory4] = EventParamValues.None.toString()
            params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(sourceFromIntent)
            params[EventParamKeys.City] = StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName)
            params[EventParamKeys.AdFormat] = getAdFormat(currentAdDetail!!)
            params[EventParamKeys.YearMax] = aDetail.modelYear
        } catch (e: Exception) {
            DebugHelper.printException(e)
            // A fresh map drops any keys that were set before the failure, so no half-filled event
            // is sent.
            params = EnumToStringValueHashMap()
        }
        return params
    }

    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        var params = Properties()
        try {
            // Same cast as in the map version; a failure here also yields empty Properties.
            val aDetail = currentAdDetail as UsedBikeSearchRecord
            params.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedBike.toString())
            params.addAttribute(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(aDetail.make))
            params.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(aDetail.model))
            params.addAttribute(EventParamKeys.ItemCategory4.toString(), EventParamValues.None.toString())
            params.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(sourceFromIntent))
            params.addAttribute(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName))
            params.addAttribute(EventParamKeys.AdFormat.toString(), getAdFormat(currentAdDetail!!))
            params.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), EventParamValues.No)
            params.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.No)
            params.addAttribute(EventParamKeys.CertificationType.toString(), "none")
            // A null price, mileage or model year is sent as the literal "none", so these three
            // keys are always present.
            params.addAttribute(EventParamKeys.PriceMax.toString(), aDetail.price ?: "none")
            params.addAttribute(EventParamKeys.MileageMax.toString(), aDetail.mileage ?: "none")
            params.addAttribute(EventParamKeys.YearMax.toString(), aDetail.modelYear ?: "none")
        } catch (e: Exception) {
            DebugHelper.printException(e)
            // Replaces the partly filled Properties so that failed tracking sends no attributes.
            params = Properties()
        }
        return params
    }
    override fun navigateToSearch() {
        // Opens the used-bike listing at the ad's browse-more URL and tags the navigation with the
        // closed-ad browse-more source.
        NavigationMediator.navigateToUsedBikes(context, currentAdDetail!!.browseMoreUrl, EventParamValues.AdDetailClosedAdBrowseMoreBtn.toString())
    }

    override fun showContactButtonsForActiveAd() {
        // The safe call does nothing if setLeadsButtonsFromView has not created the module yet.
        bottomStickyContactSellerButtonsModule?.setLayoutForCall(currentAdDetail)
    }

}
