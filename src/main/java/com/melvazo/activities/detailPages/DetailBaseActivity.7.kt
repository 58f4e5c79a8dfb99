package com.melvazo.activities.detailPages

import android.os.Build
import android.view.Menu
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.getMoengageParamsForAdDetail
import com.melvazo.analytics.getParamsForAdDetail
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.detailpage.variants.a.bottomsheet.ReducePriceBottomSheet
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.PostAdResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.dynamicproduct.DynamicProduct
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.SearchActivitiesUtil

open class DetailBaseActivity : NetworkRetryActivity(),
    PwRequestListener,
    IOBoundry,
    AdSaveActionListener,
    IVerifyNumberRequest,
    EventObserver,
    ReducePriceBottomSheetParameters,
    SafetyTipsBottomSheetParameters,
    MaximumPriceBottomSheetParameters,
    PushPreferencesBottomSheetInteractor {

    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null
    var mLayoutManager: LinearLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    var mUrlSlug: String? = null
    var currentAdDetail: AdResult? = null
    var dataReceivedSuccessfully = false
    var isNewAd = false
    var showUserOptions = false
    var detailPageViews: List<Int>? = null
    var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    var numberOfRenewsRemaining = 0
    var appBarLayout: AppBarLayout? = null
    var featureTagBeta: View? = null
    var pushPreferencesHelper: PushPreferencesHelper? = null
    var newPriceSelectedToReducePrice: String? = null
    var reducePriceBottomSheet: ReducePriceBottomSheet? = null
    var appBarExpanded = false
    open fun onDetailObjectPopulated() {
        // This runs after currentAdDetail, recyclerView and detailPageRenderingBuilder have been
        // set; the non-null assertions below throw otherwise.
        pushPreferencesHelper = PushPreferencesHelper(context, this, null)
        dataReceivedSuccessfully = true

        // The bump count is copied to keep track of how many renews remain.
        numberOfRenewsRemaining = currentAdDetail!!.getBumpedCount()
        detailPageViews = commonViewHolders
        trackDetailOpenEvent(currentAdDetail)
        // Save is hidden when the builder says so, while the ad is still new, or when it belongs
        // to the logged-in user, since a user cannot save their own listing.
        detailPageRenderingBuilder!!.hideSaveAdOption(
            detailPageRenderingBuilder!!.shouldHideSaveAdOption()
                    || isNewAd
                    || currentAdDetail!!.isLoggedInUserAd
        )
        detailPageRenderingBuilder!!.setDetailPageOpenSourceForEventTracking(
            sourceFromIntent
        )
        adDetailMainContentAdapterB = AdDetailMainContentAdapterVariantA(
            this,
            currentAdDetail!!,
            this,
            detailPageRenderingBuilder!!,
            detailPageViews,
            shouldShowContactLayout() && !currentAdDetail!!.isShowingSoldAd,
            null,
            sourceFromIntent,
            null,
            DynamicProduct()
        )
        adDetailMainContentAdapterB!!.apply {
            setFeatureBtnOnClickListener(this@DetailBaseActivity.featureBtnClickListener)
            setSellerOptionsClicksListener(this@DetailBaseActivity.sellerOptionsViewClickListener)
            setBoostAdClickListener(this@DetailBaseActivity.boostBtnClickListener)
            setSaveAdOnClickListener(this@DetailBaseActivity.getSaveAdOnClickListener())
            setIsNewAd(this@DetailBaseActivity.isNewAd)
            setCallbackToRerenderDetail(this@DetailBaseActivity.callbackToRerenderDetail)
            setReducePriceClickListener(this@DetailBaseActivity.reducePriceClickListener)
        }
        mLayoutManager = LinearLayoutManager(applicationContext)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adDetailMainContentAdapterB
        recyclerView!!.addOnScrollListener(scrollListener)
        setLeadsButtonsFromView()
        // Partial data skips the sticky buttons and similar ads; they are rendered only once the
        // full ad detail has arrived.
        if (!currentAdDetail!!.isPartialData) {
            showOrHideBottomStickyButtons()
            renderSimilarAds()
        }
        setAdStatus()
        addObjectToRecentAds()
        featureTagBeta?.visibility = if (currentAdDetail!!.isFeatured) View.VISIBLE else View.GONE
        // The menu is rebuilt because its content depends on the ad just loaded; see
        // onCreateOptionsMenuActions.
        supportInvalidateOptionsMenu()
    }

    open val scrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    val reducePriceClickListener: View.OnClickListener
        get() = View.OnClickListener { v ->
            if (!isFinishing) {
                showReducePriceBottomSheet()
            }
        }

    fun showReducePriceBottomSheet() {

        reducePriceBottomSheet = ReducePriceBottomSheet()
        // The cast assumes the current ad is a UsedCarSearchRecord; any other AdResult type throws
        // ClassCastException here.
        reducePriceBottomSheet!!.setUserSifmAd((currentAdDetail as UsedCarSearchRecord).isUserSifmAd)
        reducePriceBottomSheet!!.show(supportFragmentManager, reducePriceBottomSheet!!.tag)
    }

    fun reducePriceClickListenerOnBottomSheet(): IOBoundry {
        return IOBoundry { objects ->
            newPriceSelectedToReducePrice = objects[0] as String
            // In the Urdu locale the ad detail is fetched again before the price is reduced; the
            // price request is then made from that fetch listener rather than directly.
            if (LocaleManager.isCurrentLanguageUrdu()) {
                // Urdu locale: fetch the ad details first
                val apiCall = AdDetailRequestInteractor(
                    getDetailFetchListenerToReducePrice(),
                    180
                )
                showProgressDialog()
                apiCall.execute(
                    currentAdDetail!!.getUrlSlug(),
                    SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.getKlass()), true
                )
            } else {
                sendRequestToReducePrice()
            }
        }
    }

    fun getUrlSlug(): String? = mUrlSlug

    val adUpdateListener: IOBoundry
        get() = IOBoundry { objects ->
            if (!isFinishing) {
                val responseDTO = objects[0] as ResponseDTO?
                hideprogressDialog()
                // Success needs both a non-null response object and the success flag; any other
                // outcome, including a null response, falls through to the error dialog below.
                if (responseDTO?.getResponseObject() != null && responseDTO.isSuccessfull) {
                    if (reducePriceBottomSheet != null) {
                        // State-loss dismissal is used because the response can arrive after the
                        // activity state has been saved.
                        reducePriceBottomSheet!!.dismissAllowingStateLoss()
                    }
                    // The response object is cast to PostAdResponse; when it or its listing is
                    // absent, the ad is left unchanged and nothing is re-rendered.
                    val adResult =
                        if (responseDTO.getResponseObject() as PostAdResponse? != null) (responseDTO.getResponseObject() as PostAdResponse).adListing else null
                    if (adResult != null) {
                        currentAdDetail = adResult
                        adDetailMainContentAdapterB!!.updatePrice(currentAdDetail!!)
                        broadcastObjectChangedEvent()
                        // After the local price update and broadcast, the full detail is requested
                        // again by slug so the rest of the page matches the server copy.
                        requestDetailObjectAgainstURlSlug(currentAdDetail!!.getUrlSlug())
                    }
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context, responseDTO!!.message)
                }
            }
        }

    open fun renderPictureWidget() {
        val detailViewHolder =
            DetailPagePicturesViewHolderVariantA(
                findViewById(com.melvazo.R.id.layout_ad_detail_pictures),
                this,
                this,
                shouldShowContactLayout(),
                getSaveAdOnClickListener(),
                detailPageRenderingBuilder,
                sellerOptionsViewClickListener,
                sourceFromIntent
            )
        detailPagePicturesViewHolder = detailViewHolder
        detailViewHolder.updateUI(currentAdDetail, 0)
        // This widget is set up for variant B with the pager indicator hidden.
        detailViewHolder.showingVariantB(true)
        detailViewHolder.showPagerIndicator(false)
    }

    fun scrollRecyclerView(position: Int) {
        // A position of -1 means no target and is ignored.
        if (position != -1) {
            // Scrolling is posted so it runs after the current layout pass, once the layout
            // manager can reach the target position.
            recyclerView!!.post {
                val smoothScroller: RecyclerView.SmoothScroller =
                    SmoothScroller(
                        recyclerView!!.context
                    )
                smoothScroller.targetPosition = position
                mLayoutManager!!.startSmoothScroll(smoothScroller)
                appBarExpanded = false
                // The app bar is collapsed with animation and the flag is cleared to match, so the
                // options menu logic sees it as collapsed.
                appBarLayout!!.setExpanded(false, true)
            }
        }
    }

    fun trackDetailOpenEvent(adResult: AdResult?) {
        val source = sourceFromIntent
        val properties = adResult!!.getParamsForAdDetail(source)
        val advancedParams = adResult.getMoengageParamsForAdDetail(source)

        // The same ViewItem event goes to MoEngage with its own parameter set, to the general
        // tracker, and to FTracker.
        MoEngageTrackingHelper.trackEvent(
            context, Events.ViewItem.toString(), advancedParams
        )
        trackEvent(Events.ViewItem, properties)
        FTracker.fTrackEvent(context, Events.ViewItem.toString())

    }

    /** Click listener that saves or removes the ad. */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun getSaveAdOnClickListener(): View.OnClickListener {
        return View.OnClickListener { saveOrRemoveAd() }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        onCreateOptionsMenuActions(menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun onCreateOptionsMenuActions(menu: Menu) {
        // No menu items are added while the ad is missing, is an auction ad, has no title, holds
        // only partial data, or while the app bar is expanded.
        if (currentAdDetail == null || currentAdDetail!!.isShowingAuctionAd || ValueVerificationHelper.isValueMissing(
                currentAdDetail!!.title
            ) || currentAdDetail!!.isPartialData || appBarExpanded

        ) {
            return
        }
        // Owner options are shown only when the ad belongs to the logged-in user and
        // showUserOptions is set; otherwise the search-ad menu is used.
        if (currentAdDetail!!.isLoggedInUserAd && showUserOptions) {
            inflateMenuForCurrentUserAd(this.menuInflater, menu)
        } else {
            inflateMenuForSearchAds(this.menuInflater, menu)
        }
    }
}
