/*
 * Backs a Compose screen that lists the user's own ads in three paged tabs: active (0), pending
 * (1) and removed (2). It also drives the actions on one ad: activate, remove, edit, verify
 * number, feature, share and attach an auction sheet. Each repo call here runs inside
 * Coroutines.default_ and collects a flow that first emits Resource.Loading into a collector class
 * given this view model. Compose reads the State fields, while selectedAd carries the ad across
 * the bottom sheets and follow-up screens. Broadcast events and several actions set needsReload,
 * and reloadData() resets and refetches all three tabs.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEventForManageAd
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.helper.share
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.AdUpsellActivity
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.Coroutines
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Resource
import com.melvazo.utils.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.onStart

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class MyAdsViewModel @Inject constructor(
    val repo: MyAdsRepo
) : ViewModel(), EventObserver {

    /**
     * Tab index 0 is active, 1 pending, 2 removed; the same numbers are passed to
     * buildSearchURLForMyAds.
     */
    internal val _selectedTabIndex = mutableIntStateOf(0)
    val selectedTabIndex: State<Int> = _selectedTabIndex

    private val _showNetworkError = mutableStateOf(false)
    val showNetworkError: State<Boolean> = _showNetworkError
    /**
     * Stays null for network errors and is only set by onError for other failures; getErrorMessage
     * substitutes a string resource when it is null or blank.
     */
    private var _errorMessage : String? = null
    private val _showOtherError = mutableStateOf(false)
    val showOtherError: State<Boolean> = _showOtherError
    internal val _showLoadingDialog = mutableStateOf(false)
    val showLoader: State<Boolean> = _showLoadingDialog
    /**
     * The shimmer flags start true so each tab shows a placeholder before its first response,
     * while the no-results flags start false.
     */
    internal val _showShimmerViewActive = mutableStateOf(true)
    val showShimmerActive: State<Boolean> = _showShimmerViewActive
    internal val _showShimmerViewPending = mutableStateOf(true)
    val showShimmerPending: State<Boolean> = _showShimmerViewPending
    internal val _showShimmerViewRemoved = mutableStateOf(true)
    val showShimmerRemoved: State<Boolean> = _showShimmerViewRemoved
    internal val _showNoResultsActive = mutableStateOf(false)
    val showNoResultsActive: State<Boolean> = _showNoResultsActive
    internal val _showNoResultsPending = mutableStateOf(false)
    val showNoResultsPending: State<Boolean> = _showNoResultsPending
    internal val _showNoResultsRemoved = mutableStateOf(false)
    val showNoResultsRemoved: State<Boolean> = _showNoResultsRemoved
    internal var _redirectToVoluntaryContribution = mutableStateOf(false)
    val showVoluntaryContribution: State<Boolean> = _redirectToVoluntaryContribution

    /**
     * Set by removeAd before the close request starts; it is true only for the two "sold" reasons.
     */
    internal var _showPriceScreen = false
    internal val _activeAdsList = mutableStateListOf<AdResultThinVersionDTO>()
    val activeAdsList: List<AdResultThinVersionDTO> get() = _activeAdsList
    /**
     * Paging starts at page 0 of 1 so the first get call passes its guard and requests page 1;
     * reloadData restores these values.
     */
    internal var activeTabCurrentPage = 0
    internal var activeTabTotalPages = 1
    internal val _pendingAdsList = mutableStateListOf<AdResultThinVersionDTO>()
    val pendingAdsList: List<AdResultThinVersionDTO> get() = _pendingAdsList
    internal var pendingTabCurrentPage = 0
    internal var pendingTabTotalPages = 1
    internal val _removedAdsList = mutableStateListOf<AdResultThinVersionDTO>()
    val removedAdsList: List<AdResultThinVersionDTO> get() = _removedAdsList
    internal var removedTabCurrentPage = 0
    internal var removedTabTotalPages = 1
    internal val _totalActiveAdCount = mutableIntStateOf(0)
    val totalActiveAds: State<Int> = _totalActiveAdCount
    internal val _totalPendingAdCount = mutableIntStateOf(0)
    val totalPendingAds: State<Int> = _totalPendingAdCount
    internal val _totalRemovedAdCount = mutableIntStateOf(0)
    val totalRemovedAds: State<Int> = _totalRemovedAdCount
    internal val _activeLastIndex = mutableIntStateOf(0)
    internal val _pendingLastIndex = mutableIntStateOf(0)
    internal val _removedLastIndex = mutableIntStateOf(0)

    private val _showRemoveAdBottomSheet = mutableStateOf(false)
    val showRemoveAdBottomSheet: State<Boolean> = _showRemoveAdBottomSheet
    private val _showAdOptionsBottomSheet = mutableStateOf(false)
    val showAdOptionBottomSheet: State<Boolean> = _showAdOptionsBottomSheet
    private val _showSIFMStatsBottomSheet = mutableStateOf(false)
    val showSIFMStatsBottomSheet: State<Boolean> = _showSIFMStatsBottomSheet
    private val _showOffersBottomSheet = mutableStateOf(false)
    val showOffersBottomSheet: State<Boolean> = _showOffersBottomSheet
    internal val _showAttachAuctionSheetBottomSheet = mutableStateOf(false)
    val showAttachAuctionSheetBottomSheet: State<Boolean> = _showAttachAuctionSheetBottomSheet
    /**
     * Set by broadcast events and by actions that open another screen; reloadData clears it again.
     */
    internal val _needsReload = mutableStateOf(false)
    val needsReload: State<Boolean> = _needsReload
    /**
     * Shared by the remove, options and stats sheets and by showVoluntaryContributionScreen; set
     * only by showRemoveAdBottomSheet and showMoreActionsBottomSheet in this class.
     */
    var selectedAd: AdResultThinVersionDTO? = null
    var redirectionURL: String? = null
    var navigateToSoldPriceScreen = mutableStateOf(false)
    /**
     * Created lazily by getChassisNumberViewModel and reused for every later auction sheet search.
     */
    private var _chassisNumViewModel: TextFieldViewModel? = null

    fun preSelectTab(tabIndex: Int){
        // Indexes outside 0..2, e.g. -1 or 3, are ignored without fetching or changing the tab.
        if (tabIndex >= 0 && tabIndex < 3) {
            when (tabIndex) {
                0 -> getActiveAds()
                1 -> getPendingAds()
                2 -> getRemovedAds()
            }
            // Set after the fetch is launched; the fetch still skips if that tab has no more
            // pages.
            _selectedTabIndex.intValue = tabIndex
        }
    }

    /**
     * Listens on three categories; onCleared removes exactly the same three before calling super,
     * so the singleton never keeps a listener for a cleared view model.
     */
    init {
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.MY_ADS_OBJECT_UPDATED)
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
    }

    override fun onCleared() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS)
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MY_ADS_OBJECT_UPDATED)
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
        super.onCleared()
    }

    override fun onReceivebroadCastEvent(
        tabType: ListenerCategory?,
        event: ChangeEvents?,
        data: Bundle?
    ) {
        // Only these six events react; tabType and data are ignored. Any match marks the lists
        // stale and jumps back to the active tab.
        if (event == ChangeEvents.SAVED_ADS_REMOVED || event == ChangeEvents.REMOVE_SAVED_AD || event == ChangeEvents.AD_SAVED
            || event == ChangeEvents.OBJECT_CHANGED || event == ChangeEvents.AD_DETAIL_OBJECT_CHANGED || event == ChangeEvents.MOBILE_NUMBER_VERIFY
        ) {
            _needsReload.value = true
            _selectedTabIndex.intValue = 0
        }
    }

    fun dismissRemoveAdBottomSheet() {
        _showRemoveAdBottomSheet.value = false
    }

    fun dismissAdOptionsBottomSheet() {
        _showAdOptionsBottomSheet.value = false
    }

    fun dismissSIFMStatsBottomSheet() {
        _showSIFMStatsBottomSheet.value = false
    }

    fun showSIFMStatsBottomSheet() {
        _showSIFMStatsBottomSheet.value = true
    }

    /**
     * Closing the offers sheet returns to the stats sheet, and showOffersBottomSheet does the
     * reverse, so at most one of the two is open after either call.
     */
    fun dismissOffersBottomSheet() {
        _showOffersBottomSheet.value = false
        _showSIFMStatsBottomSheet.value = true
    }

    fun showOffersBottomSheet() {
        _showSIFMStatsBottomSheet.value = false
        _showOffersBottomSheet.value = true
    }

    internal val gson = Gson()
    /**
     * Copies the counters from selectedAd, using 0 when the ad or a count is null. adViews,
     * max_offer and offers come from a UsedCarSearchRecord built from the same ad. Any exception
     * while building yields null instead.
     */
    fun getDataForSIFMStats(): UsedCarSearchRecord? {
        return try {
            UsedCarSearchRecord().also {
                it.urlSlug = selectedAd?.urlSlug
                it.title = selectedAd?.title
                it.searchViewCount = selectedAd?.searchViewCount ?: 0
                it.inquiries = selectedAd?.inquiries ?: 0
                it.offers_count = selectedAd?.Offers_count ?: 0
                it.visits_completed = selectedAd?.visits_completed ?: 0
                it.visits_scheduled = selectedAd?.visits_scheduled ?: 0
                it.adViews = UsedCarSearchRecord(selectedAd).adViews
                it.max_offer = UsedCarSearchRecord(selectedAd).max_offer
                it.offers = UsedCarSearchRecord(selectedAd).offers
            }
        } catch (e: Exception) {
            null
        }
    }

    fun reloadData() {
        // The counters and lists must be reset before the three fetches, because each get call
        // returns early once currentPage >= totalPages. With page 1 of 1 already loaded, a refetch
        // would do nothing.
        _needsReload.value = false
        activeTabCurrentPage = 0
        activeTabTotalPages = 1
        _activeLastIndex.intValue = 0
        _activeAdsList.clear()
        pendingTabCurrentPage = 0
        pendingTabTotalPages = 1
        _pendingLastIndex.intValue = 0
        _pendingAdsList.clear()
        removedTabCurrentPage = 0
        removedTabTotalPages = 1
        _removedLastIndex.intValue = 0
        _removedAdsList.clear()
        getActiveAds()
        getPendingAds()
        getRemovedAds()
    }

    fun updateSelectedTabIndex(index: Int) {
        _selectedTabIndex.intValue = index
    }

    fun getErrorMessage(context: Context) : String{
        // Example: a null or "   " message shows the something_went_wrong string, and any other
        // text is shown unchanged.
        return if(_errorMessage.isNullOrBlank()) context.getString(R.string.something_went_wrong) else _errorMessage.toString()
    }

    fun dismissErrors()
    {
        _showNetworkError.value = false
        _showOtherError.value = false
    }

    fun getActiveAds() {
        Coroutines.default_(this) {
            // Example: at page 0 of 1 this fetches page 1. A second call with page 1 of 1 returns
            // here unless activeTabTotalPages has been raised above 1.
            if (activeTabCurrentPage >= activeTabTotalPages) return@default_
            // The counter advances before the request, so a failed page is not requested again by
            // the next call.
            activeTabCurrentPage++
            val url = BuildURLConfig.buildSearchURLForMyAds(0, activeTabCurrentPage)
            repo.getMyAds(url)
                .onStart { emit(Resource.Loading()) }
                .collect(ActiveAdsResponseCollector(this))
        }
    }

    fun getPendingAds() {
        Coroutines.default_(this) {
            // Same paging guard as getActiveAds, using the pending counters and tab number 1.
            if (pendingTabCurrentPage >= pendingTabTotalPages) return@default_
            pendingTabCurrentPage++
            val url = BuildURLConfig.buildSearchURLForMyAds(1, pendingTabCurrentPage)
            repo.getMyAds(url)
                .onStart { emit(Resource.Loading()) }
                .collect(PendingAdsCollector(this))
        }
    }

    fun getRemovedAds() {
        Coroutines.default_(this) {
            // Same paging guard as getActiveAds, using the removed counters and tab number 2.
            if (removedTabCurrentPage >= removedTabTotalPages) return@default_
            removedTabCurrentPage++
            val url = BuildURLConfig.buildSearchURLForMyAds(2, removedTabCurrentPage)
            repo.getMyAds(url)
                .onStart { emit(Resource.Loading()) }
                .collect(RemovedAdsCollector(this))
        }
    }

    internal fun onError(message: String?){
        // Hides the loader and all three shimmers for any error, whichever tab failed.
        _showLoadingDialog.value = false
        _showShimmerViewActive.value = false
        _showShimmerViewPending.value = false
        _showShimmerViewRemoved.value = false
        // Network errors only raise the network flag; other messages are stored for
        // getErrorMessage and raise the other-error flag.
        if (Util.isNetworkError(message)){
            _showNetworkError.value = true
        }else{
            _errorMessage = message
            _showOtherError.value = true
        }
    }

    internal fun getAdResult(data: AdResultThinVersionDTO): AdResult{
        // Matches the type string exactly; any other value, including null, is treated as an
        // accessory.
        return when(data.type){
            "UsedCar" -> UsedCarSearchRecord(data)
            "UsedBike" -> UsedBikeSearchRecord(data)
            else -> UsedAccessorySearchResult(data)
        }
    }

    //Ad Active Deactive
    fun activateAd(context: Context, ad: AdResultThinVersionDTO){
        Coroutines.default_(this) {
            // While the loading dialog is visible a second activation is dropped, so repeated taps
            // do not send duplicate republish requests.
            if (_showLoadingDialog.value) return@default_
            // Collapses a doubled "/ur/ur" path segment into one "/ur" before the request.
            val url = BuildURLConfig.getRepublishAdURL(ad.urlSlug)!!.replace("/ur/ur", "/ur")
            repo.activateAd(url)
                .onStart { emit(Resource.Loading()) }
                .collect(ActivateAdResponseCollector(this, context, ad))
        }
    }

    internal fun navigateToUpsellScreen(
        context: Context,
        ad: AdResultThinVersionDTO,
        isReposted: Boolean
    ) {
        // Opens the upsell screen for an existing ad from My Ads. isReposted is the only value
        // that changes between calls, and the bundle travels nested under the UPSELLING_BUNDLE
        // extra.
        val bundle = Bundle()
        bundle.putString("urlSlug", ad.urlSlug)
        bundle.putBoolean("IS_NEW_AD", false)
        bundle.putBoolean("IS_REPOSTED_AD", isReposted)
        bundle.putBoolean("OPENED_VIA_DEEP_LINK", false)
        bundle.putString("EVENT_SOURCE", EventParamValues.MyAds.toString())
        bundle.putBoolean("IS_BOAST_AD", false)
        val intent = Intent(context, AdUpsellActivity::class.java)
        intent.putExtra("UPSELLING_BUNDLE", bundle)
        context.startActivity(intent)
    }

    fun onEditAdSuccessOptions(context: Context, ad: AdResult){
        // Logs the Edit manage-ad event for the ad's category before opening the edit flow.
        ad.getAdTypeTextForEventLogCategory().let {
            trackEventForManageAd(
                it,
                EventParamValues.Edit.toString()
            )
        }
        SearchActivitiesUtil.editAd(context, ad, "")
    }

    fun onNumberVerifySuccessOptions(context: Context, ad: AdResult){
        ad.getAdTypeTextForEventLogCategory().let {
            trackEventForManageAd(
                it,
                EventParamValues.PhoneNumber.toString()
            )
        }
        NavigationMediator.navigateToMobileVerificationScreen(context, ad, false, EventParamValues.MyAds.toString())
        // Set after navigation starts so the lists are marked stale once verification has been
        // launched.
        _needsReload.value = true
    }


    fun editAd(context: Context, ad: AdResultThinVersionDTO) {
        // Unlike verifyNumber, editing closes the options sheet and marks the lists stale before
        // the detail fetch.
        dismissAdOptionsBottomSheet()
        _needsReload.value = true
        if(ad.type == "UsedCar"){
            // The type picks which detail endpoint and collector are used; anything not "UsedCar"
            // or "UsedBike" goes to the auto store detail.
            getCarDetail(context, ad, 164)
        } else if (ad.type == "UsedBike"){
            getBikeDetail(context, ad, 164)
        } else
            getAutoStoreDetail(context, ad, 164)
    }

    fun verifyNumber(context: Context, ad: AdResultThinVersionDTO) {
        if(ad.type == "UsedCar"){
            getCarDetail(context, ad, 165)
        } else if (ad.type == "UsedBike"){
            getBikeDetail(context, ad, 165)
        } else
            getAutoStoreDetail(context, ad, 165)
    }

    // requestCode 164 opens the ad for editing, 165 opens mobile number verification
    fun getCarDetail(context: Context, ad: AdResultThinVersionDTO, requestCode: Int){
        Coroutines.default_(this) {
            // Builds the detail URL from the slug; the collector receives requestCode and context
            // to decide what opens once the detail arrives.
            val url = BuildURLConfig.getAdDetailPageUrl(ad.urlSlug)
            repo.getCarAdDetail(url)
                .onStart { emit(Resource.Loading()) }
                .collect(CarDetailCollector(this, requestCode, context))
        }
    }

    fun getBikeDetail(context: Context, ad: AdResultThinVersionDTO, requestCode: Int){
        Coroutines.default_(this) {
            // Same flow as getCarDetail but with the bike detail request and collector.
            val url = BuildURLConfig.getAdDetailPageUrl(ad.urlSlug)
            repo.getBikeAdDetail(url)
                .onStart { emit(Resource.Loading()) }
                .collect(BikeDetailCollector(this, requestCode, context))
        }
    }

    fun getAutoStoreDetail(context: Context, ad: AdResultThinVersionDTO, requestCode: Int){
        Coroutines.default_(this) {
            // Same flow as getCarDetail but with the auto store detail request and collector.
            val url = BuildURLConfig.getAdDetailPageUrl(ad.urlSlug)
            repo.getAutoStoreAdDetail(url)
                .onStart { emit(Resource.Loading()) }
                .collect(AutoStoreDetailCollector(this, requestCode, context))
        }
    }


    fun navigateToAdDetail(context: Context, urlSlug: String?) {
        // A null or blank slug opens nothing.
        if (!urlSlug.isNullOrBlank()) {
            val intent = NavigationMediator.getDetailActivityIntent(context, urlSlug)
            context.startActivity(intent)
        }
    }

    fun showRemoveAdBottomSheet(ad: AdResultThinVersionDTO) {
        // Closes the other two sheets first so only the remove sheet is visible, and records the
        // ad that removeAd and the follow-up screens rely on.
        _showAttachAuctionSheetBottomSheet.value = false
        _showAdOptionsBottomSheet.value = false
        selectedAd = ad
        // Logs the Remove manage-ad event when the sheet opens, before any reason is chosen.
        ad.let{getAdResult(it)}.getAdTypeTextForEventLogCategory().let {
            trackEventForManageAd(
                it,
                EventParamValues.Remove.toString()
            )
        }
        _showRemoveAdBottomSheet.value = true
    }

    fun showMoreActionsBottomSheet(ad: AdResultThinVersionDTO) {
        // Same sheet switching as showRemoveAdBottomSheet but without logging an event.
        _showAttachAuctionSheetBottomSheet.value = false
        _showRemoveAdBottomSheet.value = false
        selectedAd = ad
        _showAdOptionsBottomSheet.value = true
    }

    fun shareAd(detail: AdResultThinVersionDTO) {
        // The shared body is the base URL followed by the slug; the subject is the title followed
        // by " For Sale ".
        val bodyText = Config.getBaseURL() + detail.urlSlug
        val subject = detail.title + " For Sale "
        val textToShare = getTextToShareForAdDetail(getAdResult(detail))
        share(subject, textToShare, bodyText)
    }

    private fun getTextToShareForAdDetail(objAdRecord: AdResult): String {
        val price =
            if (SearchActivitiesUtil.isPriceInDigits(objAdRecord.price)) objAdRecord.fomattedPrice else objAdRecord.price
        return objAdRecord.title + "\n" + price
    }

    fun removeAd(context: Context, ad: AdResultThinVersionDTO, reason: String) {
        Coroutines.default_(this) {
            // Hides the sheet at once, before the close request begins.
            _showRemoveAdBottomSheet.value = false
            val closeReason = AdCloseReason()
            val closedAdBody = MentionAdCloseReason()
            closeReason.closedStatus = reason
            val adResult = getAdResult(ad)
            // Case is ignored, so "sold via other" also sets the flag; every other reason clears
            // it.
            _showPriceScreen = reason.equals("Sold Via Other", ignoreCase = true) || reason.equals("Sold via MelvaZo.com", ignoreCase = true)
            closedAdBody.adCloseReason = closeReason
            // The reason is wrapped as AdCloseReason inside MentionAdCloseReason and posted as the
            // request body, and the URL gets the same "/ur/ur" fix as activateAd.
            val url = BuildURLConfig.getCloseAdURL(adResult.urlSlug)!!.replace("/ur/ur", "/ur")
            repo.removeAd(url, NetworkUtils.getPostingObject(closedAdBody))
                .onStart { emit(Resource.Loading()) }
                .collect(RemoveAdCollector(this, adResult, ad, context))
        }
    }

    fun showVoluntaryContributionScreen(context: Context) {
        // Does nothing unless both selectedAd and redirectionURL have been set.
        if(selectedAd!= null && redirectionURL!= null) {
            val i = NavigationMediator.getContributionActivityIntent(
                context,
                getAdResult(selectedAd!!),
                redirectionURL,
                EventParamValues.MyAds.value
            )
            // Marks the lists stale before leaving for the contribution screen.
            _needsReload.value = true
            context.startActivity(i)
        }
    }

    fun sendSoldPrice(context: Context, adID: Int, price: Int){
        Coroutines.default_(this) {
            // Calls the three-argument overload with the arguments reordered as price, adID,
            // context.
            sendSoldPrice(price, adID, context)
        }
    }

    fun getSoldPriceIntent(context: Context, ad: AdResultThinVersionDTO): Intent {
        val intent = Intent(context, RemoveAdCarSoldAtPriceActivity::class.java)
        // The cast needs an ad whose type is "UsedCar"; any other type throws ClassCastException
        // here.
        val adResult = getAdResult(ad) as UsedCarSearchRecord
        intent.putExtra("ad_price", adResult.price)
        // The "AD_ID" extra carries the whole converted record, and "ad_price" carries its price.
        intent.putExtra("AD_ID", adResult)
        return intent
    }

    fun featureAd(context: Context, ad: AdResultThinVersionDTO) {
        val adResult = getAdResult(ad)
        // Logs the Feature manage-ad event and an add-to-cart event before opening the upsell
        // screen as a non-reposted ad.
        adResult.getAdTypeTextForEventLogCategory().let {
            trackEventForManageAd(
                it,
                EventParamValues.Feature.toString()
            )
        }
        trackAddToCartEvent(context, adResult, EventParamValues.MyAds.toString(), EventParamValues.Feature.toString())
        navigateToUpsellScreen(context, ad, false)
        _needsReload.value = true
    }

    fun attachAuctionSheet() {
        // Clears any earlier chassis number if the field model exists, then swaps the options
        // sheet for the auction sheet.
        _chassisNumViewModel?.text = ""
        _showAdOptionsBottomSheet.value = false
        _showAttachAuctionSheetBottomSheet.value = true
    }

    fun dismissAttachAuctionSheetBottomSheet(){
        _showAttachAuctionSheetBottomSheet.value = false
        _showAdOptionsBottomSheet.value = false
    }

    fun getChassisNumberViewModel(context: Context): TextFieldViewModel {
        // The context is only used on the first call to load the hint and error strings.
        if(_chassisNumViewModel == null){
            _chassisNumViewModel = TextFieldViewModel(
                null,
                null,
                context.getString(R.string.enter_chassis_no_hint),
                context.getString(R.string.enter_a_valid_chassis_no)
            )
        }
        return _chassisNumViewModel!!
    }

    fun searchAuctionSheet(context: Context, ad: AdResultThinVersionDTO?) {
        // Both sheets are closed whether or not a search starts.
        dismissAttachAuctionSheetBottomSheet()
        dismissAdOptionsBottomSheet()
        // Searches only if the chassis field was created through getChassisNumberViewModel and an
        // ad is given; its current text is sent as the chassis number.
        if(_chassisNumViewModel!=null && ad!=null){
            getAuctionSheet(context, ad, _chassisNumViewModel!!.text)
        }
    }

    private fun getAuctionSheet(context: Context, ad: AdResultThinVersionDTO, chassisNumber: String) {
        Coroutines.default_(this) {
            // The chassis number goes into the verification URL, and the collector receives the
            // context and ad to act on the result.
            repo.getAuctionSheet(BuildURLConfig.getAuctionSheetVerificationUrl(chassisNumber))
                .onStart { emit(Resource.Loading()) }
                .collect(AuctionSheetCollector(this, context, ad))
        }
    }

}
