/*
 * Base view model for the listing search screens of cars, bikes and accessories. It holds the
 * Compose and StateFlow state the screens observe: loaders, bottom sheets, toasts, snackbars,
 * results with a parallel list of saved flags, and the filters object with paging counters.
 * Screens call onCreate first, then performSearchRequest, which runs Algolia "did you mean"
 * lookups on page one and logs analytics. Sorting resets paging and calls it again. Saving or
 * unsaving an ad flips its flag, updates NewSavedAdsHelper, calls the repo and updates
 * savedStates. An ad changed elsewhere comes back through the SEARCH_AD_RESULTS listener
 * registered at construction.
 */
package com.melvazo.viewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.algolia.search.saas.CompletionHandler
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.activities.bike.BikeSearchActivity
import com.melvazo.activities.car.CarSearchActivity
import com.melvazo.analytics.CustomExceptionDomain
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackSaveAdEvent
import com.melvazo.analytics.trackSearchEvent
import com.melvazo.analytics.trackUnSaveAdEvent
import com.melvazo.analytics.trackViewSearchResultEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.Categories
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.AlgoliaSuggestionBase
import com.melvazo.dto.AlgoliaSuggestionHolder
import com.melvazo.dto.SearchRelatedResults
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.search.AdInformation
import com.melvazo.factories.SearchActivityFactory
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.helper.ad.NewSavedAdsHelper
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.repositories.SearchListingBaseRepo
import com.melvazo.utils.AlgoliaHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Subclasses supply the filters object, the ad-type label ("car", "bike" or another value for
 * accessories), the filters-screen intent and keyword navigation. The base class implements
 * EventObserver so it can receive ad changes from other screens.
 */
abstract class SearchListingBaseViewModel(
    application: Application,
    var repo: SearchListingBaseRepo,
) : AndroidViewModel(application), EventObserver {

    val footerLoader = mutableStateOf(false)

    /**
     * Key passed to PushPreferencesHelper to time and record the recent-search notification
     * reminder in onCreate.
     */
    private var pushPreferenceKey: String = "recent_search_push"

    var selectionBottomSheetRequestCode: Int = 0
    var selectionBottomSheetDataService: IDataService? = null

    /**
     * List positions where related-search blocks sit; getListIndex maps position 11 to block 0 and
     * position 17 to block 1.
     */
    private val INDEX_FOR_FIRST_RELATED_BLOCK: Int = 11
    private val INDEX_FOR_SECOND_RELATED_SEARCHES: Int = 17
    /**
     * Used by shouldShowDfpAd and getAdHashPosition: a slot every DFP_AD_INTERVAL positions,
     * rotating through BANNER_COUNT banners.
     */
    val DFP_AD_INTERVAL: Int = 11
    val BANNER_COUNT: Int = 4
    /**
     * Internal so subclasses in the module can post snackbars; the UI calls resetSnackbarEvent
     * after showing one.
     */
    internal val _snackbarEvent = MutableStateFlow<SnackbarEvent?>(null)
    /**
     * A var, so the whole state object can be swapped; showShimmer reads the field on every access
     * and always returns the current object.
     */
    var _showShimmer: MutableState<Boolean> = mutableStateOf(false)
    val showShimmer: State<Boolean> get() = _showShimmer
    val gson: Gson = Gson()
    var _showLoader: MutableState<Boolean> = mutableStateOf(false)
    val showLoader: State<Boolean> get() = _showLoader
    val _showSubCategoryFiltersList: MutableState<Boolean> = mutableStateOf(false)
    val showSubCategoryFiltersList: State<Boolean> get() = _showSubCategoryFiltersList

    val _showSortByBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showSortByBottomSheet: State<Boolean> get() = _showSortByBottomSheet

    val _showSelectionBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showCategoryBottomSheet: State<Boolean> get() = _showSelectionBottomSheet

    val _dialogEvent: MutableStateFlow<String?> = MutableStateFlow(null)
    val dialogEvent: StateFlow<String?> = _dialogEvent
    val _showOtherError: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Result rows; savedStates holds the saved flag for the row at the same index, and code here
     * indexes both with one position, so the two lists must stay the same length.
     */
    val _results: SnapshotStateList<AdResult> = mutableStateListOf()
    val results: SnapshotStateList<AdResult> get() = _results
    /**
     * Outer index is the related-search block (0 or 1, see getListIndex); each inner list is one
     * block's links.
     */
    val _relatedSearches: MutableList<List<SearchRelatedResults>> = ArrayList()
    val relatedSearches: List<List<SearchRelatedResults>> get() = _relatedSearches
    val showOtherError: State<Boolean> get() = _showOtherError
    var _errorMessage: String? = null
    val _showInternetError: MutableState<Boolean> = mutableStateOf(false)
    val _toastEvent: MutableStateFlow<ToastEvent?> = MutableStateFlow(null)
    var algoliaHelper = AlgoliaHelper()
    val recentSearchInsertExtractHandler = RecentSearchInsertExtractHandler()
    val showSearchBarOnSelectionBottomSheet: MutableState<Boolean> = mutableStateOf(true)
    val showInternetError: State<Boolean> get() = _showInternetError
    /**
     * Reset to 1 by sortSearchResults together with currentPage.
     */
    var totalPages: Int = 1
    /**
     * Saved flag per row, indexed like _results; toggleSavedState, changeAdStatus, save and remove
     * write to it by position.
     */
    val savedStates = mutableStateListOf<Boolean>()
    /**
     * Same flow object as _toastEvent, exposed under the read-only type.
     */
    val toastEvent = _toastEvent as StateFlow<ToastEvent?>
    abstract fun createAndGetFiltersObject(): FilterBase?
    val snackbarEvent = _snackbarEvent as StateFlow<SnackbarEvent?>
    /**
     * Holds at most three suggestions after setSearchSuggestions truncates it; suggestionType
     * records the category they came from.
     */
    var searchSuggestionList = mutableListOf<AlgoliaSuggestionBase>()
    /**
     * -1 means no sort option has been chosen; onSelectingSortOption stores the chosen index into
     * getmSortItemsUrlParamKeys().
     */
    var selectedSortParamIndex = mutableStateOf(-1)

    /**
     * StateFlow does not re-emit a value equal to the current one, so clearing to null after
     * display lets an identical snackbar show again. The toast and dialog resets below work the
     * same way.
     */
    fun resetSnackbarEvent() {
        _snackbarEvent.value = null
    }

    fun showToast(message: String) {
        // Sets the value on the main dispatcher, so callers on other threads can request a toast.
        viewModelScope.launch(Dispatchers.Main) {
            _toastEvent.value = ToastEvent(message, 1)
        }
    }

    fun resetToastEvent() {
        _toastEvent.value = null
    }

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    fun showSortByBottomSheet() {
        _showSortByBottomSheet.value = true
    }

    fun hideSortByBottomSheet() {
        _showSortByBottomSheet.value = false
    }

    fun showSelectionBottomSheet() {
        _showSelectionBottomSheet.value = true
    }

    fun hideSelectionBottomSheet() {
        _showSelectionBottomSheet.value = false
    }

    fun hideLoader() {
        _showLoader.value = false
    }

    /**
     * Application context rather than an Activity, so it can be kept for the view model's
     * lifetime; analytics calls in sort and save handling use it.
     */
    var appContext = getApplication<Application>().applicationContext
    var filtersDTO: FilterBase? = null
    var currentPage = 0
    var priceMaxRange = 200000L
    var priceMinRange = 0L
    var priceRangeStepSize = 500L
    /**
     * Cleared by sortSearchResults so the next response fills the list again.
     */
    var isDataAlreadyFilled = false
    private var mSharedPreferenceHelper: SharedPreferencesHelper? = null
    private var pushPreferencesHelper: PushPreferencesHelper? = null
    var urlSlug = ""
    /**
     * Source label passed to trackSearchEvent from performSearchRequest.
     */
    var sourceLbl = "listing"
    var scrollToFirstPosition = mutableStateOf(false)
    var suggestionType: Categories? = null
    /**
     * Returns "" when there is no filters object or its keyword slug is null; otherwise returns
     * the slug.
     */
    fun getSearchQuerySlug(): String {
        return if (filtersDTO != null && filtersDTO!!.getKeyWordSlug() != null) filtersDTO!!.getKeyWordSlug()!! else ""
    }

    /**
     * Position i in the sort sheet selects entry i. onSelectingSortOption turns each key into an
     * analytics label. That mapping also handles "top_sales", which only an override of
     * getmSortItemsUrlParamKeys could supply.
     */
    private val mSortItemsUrlParamKeys: Array<CharSequence> = arrayOf(
        "bumped_at+desc",
        "bumped_at+asc",
        "price+desc",
        "price+asc",
        "model_year+desc",
        "model_year+asc",
        "mileage+desc",
        "mileage+asc"
    )

    /**
     * Registers for SEARCH_AD_RESULTS as soon as the object is built; unregisterListeners removes
     * the registration.
     */
    init {
        setListeners()
    }

    open fun getmSortItemsUrlParamKeys(): Array<CharSequence> {
        return mSortItemsUrlParamKeys
    }

    /**
     * The context must be an Activity, because it is cast when PushPreferencesHelper is created.
     * Otherwise a ClassCastException is thrown after the shared-preferences helper has been set
     * up. The reminder check runs only for logged-in users.
     */
    open fun onCreate(context: Context) {
        preOnCreateOps()
        onCreateOps(context)
        if (filtersDTO != null) {
            filtersDTO!!.getAdInformationLabelWithPrefilledFreeHandSearchLabel()
            filtersDTO!!.getLabelForAllAds() == ""
        }

        /*
          Asking Push Permission
       */
        pushPreferencesHelper = PushPreferencesHelper(context, context as Activity, null)
        if (UserAuthentication.isUserLoggedIn()) {
            // A logged-in user with notifications fully enabled, or too soon after the last
            // reminder, returns here. The reminder pitch below runs only in the other case.
            if ((pushPreferencesHelper!!.areNotificationsEnabled() && pushPreferencesHelper!!.isPermissionGranted())
                || !pushPreferencesHelper!!.enoughTimeSinceLastReminder(pushPreferenceKey)
            ) {
                pushPreferenceKey = "recent_search_push"
                return
            }
            pushPreferencesHelper!!.shouldPitchReminder(pushPreferenceKey)
        }
    }

    /**
     * Only creates the shared-preferences helper; subclasses that override onCreate and still call
     * this get the same setup.
     */
    fun onCreateOps(context: Context) {
        initNonUiComponentsForAdListings(context)
    }

    /**
     * This base version fetches no listings. It runs the suggestion lookup, the search analytics
     * and checkSearchSaved, and returns at once when filtersDTO is null. The suggestion step runs
     * only on page 1 with a non-blank keyword, and its exceptions are caught, so the analytics
     * below still run.
     */
    open fun performSearchRequest(context: Context) {
        filtersDTO ?: return
        try {
            var keyword = filtersDTO!!.getKeyWord()
            // WHEN ALGOLIA SHOULD CALL.
            if (keyword.isNotBlank() && currentPage == 1) {
                // The activity type picks the Algolia index. Accessory suggestions are fetched
                // only when no category is chosen yet. Any other activity type gets no lookup.
                if (context is AccessorySearchActivity && filtersDTO is AccessoryFilters
                    && (filtersDTO as AccessoryFilters).getCategory() == null
                ) {
                    keyword = (filtersDTO as AccessoryFilters).getKeyWord()
                    algoliaHelper.getAutoStoreCategorySuggestions(
                        keyword,
                        getDidYouMeanSuggestionsCompletionHandler(context)
                    )
                } else if (context is CarSearchActivity) {
                    algoliaHelper.getCarSearchSuggestions(
                        filtersDTO!!.getKeyWord(),
                        getDidYouMeanSuggestionsCompletionHandler(context)
                    )
                } else if (context is BikeSearchActivity) {
                    algoliaHelper.getBikeSearchSuggestions(
                        filtersDTO!!.getKeyWord(),
                        getDidYouMeanSuggestionsCompletionHandler(context)
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            DebugHelper.printException(e)
        }


        // Skipped after a sort: sortSearchResults sets a non-blank sort key and resets currentPage
        // to 0. The sort itself is tracked in onSelectingSortOption.
        if (currentPage == 1 && getSortBy().isBlank()) {
            trackSearchEvent(context, filtersDTO!!, sourceLbl, getAdTypeLabel())
        }
        // Unlike the search event, this view event has no page check, so it fires on every call
        // while the accessory keyword is non-blank.
        if (filtersDTO is AccessoryFilters // Mark if search request is for autostore search
            && (filtersDTO as AccessoryFilters).getKeyWord() != null && !(filtersDTO as AccessoryFilters).getKeyWord()
                .isBlank()
        ) {
            trackViewSearchResultEvent(
                keyword = (filtersDTO as AccessoryFilters).getKeyWord(),
                itemCategory = EventParamValues.AutoStore.toString()
            )
        }
        checkSearchSaved()
    }

    /**
     * Appends the new data first, then truncates the whole list to its first three entries only
     * when the new batch has more than three. Existing 2 plus new 5: the batch size 5 is over 3,
     * so the list keeps the 2 old entries and the first new one. Existing 2 plus new 3: no
     * truncation, so 5 remain. subList returns a view backed by the longer list.
     */
    fun setSearchSuggestions(data: List<AlgoliaSuggestionBase>, category: Categories?) {
        searchSuggestionList.addAll(data)
        suggestionType = category
        if (data.size > 3)
            searchSuggestionList = searchSuggestionList.subList(0, 3)
    }

    abstract fun getAdTypeLabel(): String

    abstract fun getFilterActivityIntent(context: Context): Intent

    /**
     * CLEAR_TOP reuses an existing filters activity in the task. The current filters travel under
     * "FILTERS_DTO".
     */
    fun navigateToFiltersActivity(context: Context) {
        val intent: Intent = getFilterActivityIntent(context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("FILTERS_DTO", filtersDTO)
        (context).startActivity(intent)
    }

    /** Result are already available in app we just need to update the saved state
     */
    fun toggleSavedState(index: Int) {
        savedStates[index] = if (savedStates[index]) false else true // Toggle the state
    }

    /**
     * Reduces the filter URL slug to the part after "/-/" and appends the keyword as "q=" when the
     * slug has none. Slug "used/-/red" with keyword "sedan" becomes "red/q=sedan". Slug "x/-/"
     * leaves an empty remainder, so no slash is added and the result is "q=sedan". An empty slug
     * skips all of this.
     */
    fun checkSearchSaved() {
        if (filtersDTO != null) {
            var slug: String = filtersDTO!!.getUrlSlug()
            if (!TextUtils.isEmpty(slug)) {
                var matchIndex = slug.indexOf("/-/")
                if (matchIndex != -1) {
                    matchIndex += "/-/".length
                    slug = slug.substring(matchIndex)
                }
                if (!TextUtils.isEmpty(filtersDTO!!.getKeyWord()) && slug.indexOf("q=") == -1) {
                    if (!TextUtils.isEmpty(slug)) {
                        if (!slug.substring(slug.length - 1).equals("/", true)) {
                            slug += "/"
                        }
                    }
                    slug += "q=" + filtersDTO!!.getKeyWord()
                }
            }
            val keyword: String = filtersDTO!!.getKeyWord()
            if (!UserAuthentication.isUserLoggedIn()) {
                return
            }
        }
    }

    /**
     * Any position other than 11 or 17 also yields 0.
     */
    fun getListIndex(position: Int): Int {
        return when (position) {
            INDEX_FOR_FIRST_RELATED_BLOCK -> 0
            INDEX_FOR_SECOND_RELATED_SEARCHES -> 1
            else -> {
                0
            }
        }
    }

    /**
     * Replaces the first row whose ad id matches the ad in "DETAIL_OBJECT" and copies its saved
     * flag into savedStates. When nothing matches, or the bundle has no ad, nothing changes.
     */
    fun changeAdStatus(data: Bundle) {
        var adResult: AdResult? = data.getSerializable("DETAIL_OBJECT") as AdResult?
        if (adResult != null) {
            var pos = -1
            for (obj in _results.withIndex()) {
                if (obj.value.getAdId() == adResult.getAdId()) {
                    pos = obj.index
                    break
                }
            }
            if (pos != -1) {
                _results[pos] = adResult
                savedStates[pos] = adResult.isSaveAd()
            }
        }
    }

    /**
     * True only when listIndex is in range and that block has at least one entry.
     */
    fun isListDataValid(relatedSearches: List<List<SearchRelatedResults>>, listIndex: Int): Boolean {
        if (relatedSearches.size > listIndex) {
            if (relatedSearches[listIndex].size > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Both fallbacks return 0, so a result of 0 does not prove block 0 has data; check
     * isListDataValid before reading it.
     */
    fun relatedSearchesPosition(position: Int): Int {
        val listIndex = getListIndex(position)
        if (isListDataValid(relatedSearches, listIndex)) {
            return listIndex
        }
        return 0
    }

    abstract fun navigateToListingWithKeyParam(url: String?, title: String?)

    /**
     * The base URL is stripped to leave a relative path (a null URL is passed on as null).
     * Navigation then happens twice: through the subclass hook, and by starting the factory's
     * intent when it returns one.
     */
    fun onClickOnRelatedSearch(result: SearchRelatedResults, context: Context) {
        var url = result.getUrl()
        if (url != null) {
            url = url.replace(Config.getBaseURL(), "")
        }

        navigateToListingWithKeyParam(url, result.getTitle())

        val intent = SearchActivityFactory.getSearchPageIntent(
            MelvaZoApplication.getAppContext(),
            url
        )
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * position must be a valid index into getmSortItemsUrlParamKeys(), or the array access throws
     * before anything is tracked. Sorting runs first; the analytics that follow are inside try, so
     * an error from getParamsForFilterQuickChips is only logged. That includes a cast error when
     * the filters type does not match the ad-type label.
     */
    fun onSelectingSortOption(position: Int, context: Context) {
        selectedSortParamIndex.value = position
        sortSearchResults(getmSortItemsUrlParamKeys()[position].toString(), context)
        try {
            val paramsHashMap = getParamsForFilterQuickChips()
            val label: String = when (getmSortItemsUrlParamKeys()[position].toString()) {
                "bumped_at+desc" -> "latest_first"
                "bumped_at+asc" -> "oldest_first"
                "price+desc" -> "price_high_to_low"
                "price+asc" -> "price_low_to_high"
                "model_year+desc" -> "model_year_high_to_low"
                "model_year+asc" -> "model_year_low_to_high"
                "mileage+desc" -> "mileage_high_to_low"
                "mileage+asc" -> "mileage_low_to_high"
                "top_sales" -> "top_sales"
                else -> "none"
            }
            paramsHashMap.put(EventParamKeys.Method, label)
            trackEvent(Events.Sort, paramsHashMap)
            if (filtersDTO != null) {
                trackSearchEvent(
                    appContext!!,
                    filtersDTO!!, EventParamValues.SortSearchBtn.toString(), getAdTypeLabel()
                )
            }
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Resets paging and clears the rows before re-running the search. With a null filtersDTO the
     * sort key is not stored, yet the rows are still cleared; performSearchRequest then returns
     * immediately.
     */
    fun sortSearchResults(sortOrder: String, context: Context) {
        filtersDTO?.setSortBy(sortOrder)
        totalPages = 1
        currentPage = 0
        _results.clear()
        isDataAlreadyFilled = false
        performSearchRequest(context)
    }

    /**
     * The filter's sort value must be non-null when filtersDTO exists, or the !! throws; without
     * filters this returns "".
     */
    fun getSortBy(): String {
        return (if (filtersDTO != null) filtersDTO!!.getSortBy() else "")!!
    }

    /**
     * The handler runs when Algolia answers. A null response is logged to Crashlytics with the
     * error's message. Otherwise the hits are parsed with Gson, and results with zero hits are
     * ignored. Suggestions are tagged with the category that matches the activity type; an unknown
     * activity gives a null category. Any exception inside is caught and printed.
     */
    fun getDidYouMeanSuggestionsCompletionHandler(activity: Activity): CompletionHandler {
        return CompletionHandler { content, error ->
            try {
                if (content != null) {
                    val items = ArrayList<AlgoliaSuggestionBase>()
                    val suggestionHolder =
                        Gson().fromJson(content.toString(), AlgoliaSuggestionHolder::class.java)
                    if (suggestionHolder != null && suggestionHolder.numberOfHits > 0) {
                        var productCategory: Categories? = null
                        when (activity) {
                            is CarSearchActivity -> {
                                productCategory = Categories.Car
                            }
                            is BikeSearchActivity -> {
                                productCategory = Categories.Bike
                            }
                            is AccessorySearchActivity -> {
                                productCategory = Categories.Accessory
                            }
                        }
                        val dataTemp = algoliaHelper.removeDuplicates(suggestionHolder.hits)
                        if (dataTemp != null) {
                            items.addAll(dataTemp)
                        }
                        // Deduplicated hits go to setSearchSuggestions, which keeps at most three
                        // of them when the batch has more than three.
                        val algoliaDistinctSuggestion =
                            algoliaHelper.removeDuplicates(suggestionHolder.hits)
                        if (algoliaDistinctSuggestion != null) {
                            this.setSearchSuggestions(algoliaDistinctSuggestion, productCategory)
                        }

                    }
                } else {
                    DebugHelper.printData("Algolia", "Received null JSON object in getDidYouMeanSuggestionsCompletionHandler")
                    // Handle the case where the JSON object is null
                    FirebaseCrashlyticsLogger.getInstance().logException(CustomExceptionDomain.VALUE_NULL, error?.message, null)
                }
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }
        }
    }


    /**
     * Builds analytics parameters from the current filters, branching on getAdTypeLabel: "car",
     * "bike", and anything else treated as accessories. filtersDTO is cast to the matching
     * subclass, so a null or mismatched object throws. Only the first entry of the ad-information
     * list feeds the category parameters.
     */
    fun getParamsForFilterQuickChips(): EnumToStringValueHashMap {
        val paramsHashMap = EnumToStringValueHashMap()
        val applicableCategory = getAdTypeLabel()
        if (applicableCategory.lowercase(Locale.getDefault()).equals("car", true)) {
            val filters = filtersDTO as CarFilters
            paramsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList()
                    .isEmpty()
            ) {
                val selectedAd = filters.getAdInformationForSearchList()[0] as AdInformation
                if (selectedAd.getMake() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory2,
                        selectedAd.getMake().getLabel()
                    )
                }
                if (selectedAd.getModel() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory3,
                        selectedAd.getModel().getLabel()
                    )
                }
                if (selectedAd.getVersion() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory4,
                        selectedAd.getVersion().getLabel()
                    )
                }
            }
            paramsHashMap.put(EventParamKeys.MileageMin, filters.getMinMileage())
            paramsHashMap.put(EventParamKeys.MileageMax, filters.getMaxMileage())
            // Substring checks on the lowercased certifications label: a combined value when both
            // "certified" and "inspected" appear, a single value for either word alone, otherwise
            // "none".
            val certificationType = (if (filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault())
                    .contains("certified") && filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault())
                    .contains("inspected")
            ) "MelvaZoCertified, MelvaZoInspected" else if (filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault())
                    .contains("certified")
            ) "MelvaZoCertified" else if (filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault()).contains("inspected")
            ) "MelvaZoInspected" else "none")
            paramsHashMap.put(EventParamKeys.CertificationType, certificationType)
            // "managed" and "auction" are read from the same certifications label, and each
            // parameter is always set to Yes or No.
            if (filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault()).contains("managed")
            ) {
                paramsHashMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.Yes)
            } else {
                paramsHashMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No)
            }

            if (filters.getCertificationsLabel()
                    .lowercase(Locale.getDefault()).contains("auction")
            ) {
                paramsHashMap.put(EventParamKeys.AuctionSheet, EventParamValues.Yes)
            } else {
                paramsHashMap.put(EventParamKeys.AuctionSheet, EventParamValues.No)
            }
        } else if (applicableCategory.lowercase(Locale.getDefault()).equals("bike", true)) {
            val filters = filtersDTO as BikeFilters
            paramsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedBike)
            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList()
                    .isEmpty()
            ) {
                val selectedAd = filters.getAdInformationForSearchList()[0] as AdInformation
                if (selectedAd.getMake() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory2,
                        selectedAd.getMake().getLabel()
                    )
                }
                if (selectedAd.getModel() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory3,
                        selectedAd.getModel().getLabel()
                    )
                }
                if (selectedAd.getVersion() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory4,
                        selectedAd.getVersion().getLabel()
                    )
                }
            }
            paramsHashMap.put(EventParamKeys.MileageMin, filters.getMinMileage())
            paramsHashMap.put(EventParamKeys.MileageMax, filters.getMaxMileage())

            // Bikes carry no certification, auction or managed data, so fixed values are sent.
            paramsHashMap.put(EventParamKeys.CertificationType, EventParamValues.None)
            paramsHashMap.put(EventParamKeys.AuctionSheet, EventParamValues.No)
            paramsHashMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No)
        } else {
            // Accessories have no mileage, so both bounds are sent as None.
            paramsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.AutoParts)
            val filters = filtersDTO as AccessoryFilters

            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList()
                    .isEmpty()
            ) {
                val selectedAd = filters.getAdInformationForSearchList()[0] as AdInformation
                if (selectedAd.getMake() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory2,
                        selectedAd.getMake().getLabel()
                    )
                }
                if (selectedAd.getModel() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory3,
                        selectedAd.getModel().getLabel()
                    )
                }
                if (selectedAd.getVersion() != null) {
                    paramsHashMap.put(
                        EventParamKeys.ItemCategory4,
                        selectedAd.getVersion().getLabel()
                    )
                }
            }
            paramsHashMap.put(EventParamKeys.MileageMin, EventParamValues.None)
            paramsHashMap.put(EventParamKeys.MileageMax, EventParamValues.None)
            paramsHashMap.put(EventParamKeys.CertificationType, EventParamValues.None)
            paramsHashMap.put(EventParamKeys.AuctionSheet, EventParamValues.No)
            paramsHashMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No)
        }
        paramsHashMap.put(EventParamKeys.SourceOfAction, EventParamValues.Listing)
        // Only the first selected city is reported; no city gives None.
        if (filtersDTO!!.getCitiesList() != null && !filtersDTO!!.getCitiesList()
                .isEmpty()
        ) {
            paramsHashMap.put(
                EventParamKeys.City,
                filtersDTO!!.getCitiesList()[0].getCity().getLabel()
            )
        } else {
            paramsHashMap.put(EventParamKeys.City, EventParamValues.None)
        }
        // An empty year or "any" (in any letter case) counts as no bound, and the same rule
        // applies to the maximum year below.
        if (filtersDTO!!.getMinYear().isEmpty() || filtersDTO!!.getMinYear()
                .equals("any", true)
        ) {
            paramsHashMap.put(EventParamKeys.YearMin, EventParamValues.None)
        } else {
            paramsHashMap.put(EventParamKeys.YearMin, filtersDTO!!.getMinYear())
        }
        if (filtersDTO!!.getMaxYear().isEmpty() || filtersDTO!!.getMaxYear()
                .equals("any", true)
        ) {
            paramsHashMap.put(EventParamKeys.YearMax, EventParamValues.None)
        } else {
            paramsHashMap.put(EventParamKeys.YearMax, filtersDTO!!.getMaxYear())
        }
        // The price parameter is added only when the value isn't "0".
        if (!filtersDTO!!.getPriceMin().equals("0", true)) {
            paramsHashMap.put(EventParamKeys.PriceMin, filtersDTO!!.getPriceMin())
        }
        if (!filtersDTO!!.getPriceMax().equals("0", true)) {
            paramsHashMap.put(EventParamKeys.PriceMax, filtersDTO!!.getPriceMax())
        }
        return paramsHashMap
    }

    /**
     * Opens the preferences file named "GENERAL_SHARED_PREFERENCE"; onCreate reaches this through
     * onCreateOps.
     */
    fun initNonUiComponentsForAdListings(context: Context?) {
        mSharedPreferenceHelper =
            SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
    }

    /**
     * Not open, so subclasses cannot override it; onCreate calls it before any other setup.
     */
    fun preOnCreateOps() {}
    /**
     * Vibrates for 100 ms when the device has a vibrator. A logged-out user gets the login dialog,
     * and the save goes ahead only if login has completed by the time showLoginDialog returns.
     */
    fun onSaveAdClick(position: Int, context: Context, showLoginDialog: () -> Unit) {
        val v: Vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            v.vibrate(100)
        }
        if (UserAuthentication.isUserLoggedIn()) {
            onSaveAdClickOps(position, context)
        } else {
            showLoginDialog()
            if (UserAuthentication.isUserLoggedIn()) {
                onSaveAdClickOps(position, context)
            }
        }
    }

    /**
     * The ad's saved flag is flipped on the row object before any request, and saveOrRemoveAd
     * reads the new value to choose save or remove. Without a network the flag stays unchanged and
     * a toast is shown.
     */
    fun onSaveAdClickOps(position: Int, context: Context) {
        if (NetworkUtils.isNetworkAvailable()) {
            var result = _results[position]
            result.setSaveAd(!result.isSaveAd())
            val bundle = Bundle()
            bundle.putSerializable("AD_ID", result)
            onAdSaveStatusChange(bundle, position, context)
            bundle.putInt("selected_ad_position", position);
        } else {
            val toast =
                appContext.getString(R.string.internet_connection_error)
            showToast(toast)
        }
    }

    /**
     * Bundles without "AD_ID", or with a null ad under it, are ignored.
     */
    fun onAdSaveStatusChange(bundle: Bundle?, position: Int, context: Context) {
        if (bundle != null && bundle.containsKey("AD_ID")) {
            val ad = bundle.getSerializable("AD_ID") as AdResult?
            if (ad != null) {
                saveOrRemoveAd(ad, position, context)
            }
        }
    }

    /**
     * The flag was already flipped, so false means the user unsaved the ad. NewSavedAdsHelper and
     * the analytics event change at once, before the request finishes, whatever its outcome.
     */
    open fun saveOrRemoveAd(adResult: AdResult, position: Int, context: Context) {
        if (!adResult.isSaveAd()) {
            NewSavedAdsHelper.remove(adResult.getAdId())
            remove(adResult, position)
            trackUnSaveAdEvent(appContext!!, adResult, "none", "listings")
        } else {
            NewSavedAdsHelper.add(adResult.getAdId());
            save(adResult, context, position)
            trackSaveAdEvent(appContext!!, adResult, "none", "listings")
        }
    }

    /**
     * For each value the repo flow emits, savedStates[position] is set from the ad's flag; the
     * emitted value itself is not read. position must still index savedStates when the emission
     * arrives.
     */
    fun save(adResult: AdResult, context: Context, position: Int) {
        Coroutines.default(this) {
            val urlToSaveAdToWishList =
                BuildURLConfig.getURLToSaveAdToWishList(adResult.getAdListingId())
            repo.save(urlToSaveAdToWishList).collect {
                // Keep the list state in sync with the ad's saved flag
                savedStates[position] = adResult.isSaveAd()
            }
        }
    }

    /**
     * Same pattern as save, but builds the removal URL from the listing id converted to a string.
     */
    fun remove(adResult: AdResult, position: Int) {
        Coroutines.default(this) {
            val urlForRemoveSavedAds =
                BuildURLConfig.getURLForRemoveSavedAds("" + adResult.getAdListingId())
            repo.remove(urlForRemoveSavedAds).collect {
                // Keep the list state in sync with the ad's saved flag
                savedStates[position] = adResult.isSaveAd()
            }
        }
    }

    /**
     * Updates only the local saved-ads set; no request is sent and savedStates does not change.
     */
    open fun removeFromSavedHash(adResult: AdResult) {
        NewSavedAdsHelper.remove(adResult.getAdId())
    }

    /**
     * Events for other listener categories are ignored.
     */
    override fun onReceivebroadCastEvent(tabType:ListenerCategory, event: ChangeEvents?, data: Bundle?) {
        if (tabType == ListenerCategory.SEARCH_AD_RESULTS) {
            actionsOnSearchAdResultEvent(event, data)
        }
    }

    fun unregisterListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    fun setListeners() {
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    /**
     * Only OBJECT_CHANGED with a non-null bundle updates a row; every other event is a no-op here.
     */
    open fun actionsOnSearchAdResultEvent(event: ChangeEvents?, data: Bundle?) {
        when (event) {
            ChangeEvents.OBJECT_CHANGED -> {
                if (data != null) {
                    changeAdStatus(data)
                }
            }
            else -> {}
        }
    }

    /**
     * Right now it is set set at 4
     */
    fun getAdHashPosition(position: Int): Int {
        // Positions 0–10 give 0 and 11–21 give 1. Position 44 gives 44 / 11 = 4, and 4 % 4 = 0, so
        // the banner index cycles through four values.
        val hash: Int = (position / DFP_AD_INTERVAL) % BANNER_COUNT
        return hash
    }

    /**
     *
     * @param position Index of the current View
     */
    fun shouldShowDfpAd(position: Int): Boolean {
        // True at 11, 22, 33 and so on; position 0 never shows an ad even though 0 % 11 is 0.
        return position != 0 && position % DFP_AD_INTERVAL == 0
    }


}
