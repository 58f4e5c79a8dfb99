/*
 * Backs a screen with two tabs, saved searches and saved ads, and exposes its data as Compose
 * state that the screen reads. Each operation runs as a Job from Coroutines.default and collects a
 * Flow of Resource from SavedListingRepo. Success, Loading and Error, plus the HTTP status inside
 * a success, map onto the progress flags, errorMessage and userLoggedIn. Saved ads load page by
 * page, using savedAdsCurrentPage and savedAdsTotalPages, while saved searches load in one
 * request. Any change to the ads list, whether made here or broadcast from elsewhere, leads to a
 * full reload. The event listener is registered in init and must be unregistered in onCleared.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.activities.bike.BikeSearchActivity
import com.melvazo.activities.car.CarSearchActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.DeleteSavedSearchDTO
import com.melvazo.dto.EditSavedSearchDTO
import com.melvazo.dto.MyAdsSearchResult
import com.melvazo.dto.SavedAdsResult
import com.melvazo.dto.SavedSearchDTO
import com.melvazo.dto.SavedSearchesResponseDTO
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Implements EventObserver so that broadcasts in the SEARCH_AD_RESULTS category reach
 * onReceivebroadCastEvent while this instance is alive.
 */
@HiltViewModel
class SavedListingViewModel @Inject constructor(val repo: SavedListingRepo) : ViewModel(), EventObserver {

    // Common
    val showProgressDialog: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read once, at construction. Within this class it is only ever set to false, when a saved
     * searches or saved ads request returns 401.
     */
    val userLoggedIn: MutableState<Boolean> = mutableStateOf(UserAuthentication.isUserLoggedIn())
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    // Saved Searches
    val savedSearchList = mutableStateListOf<SavedSearchDTO>()
    var selectedSearch: SavedSearchDTO? = null
    /**
     * Ids of searches marked for deletion. This is a plain set, not snapshot state, so a change to
     * it does not cause recomposition; allowDeletion mirrors whether it is non-empty.
     */
    val selectedSearches = mutableSetOf<Int>()
    val allowDeletion = mutableStateOf(false)
    val showEditNotificationBottomSheet = mutableStateOf(false)
    val showNotificationPrefBottomSheet = mutableStateOf(false)

    // Saved Ads
    val savedAdsList = mutableStateListOf<MyAdsSearchResult>()
    /**
     * True while a saved ads page request is in flight. It is kept apart from showProgressDialog,
     * which covers the search operations and the removal of an ad.
     */
    val savedAdsLoading = mutableStateOf(false)
    /**
     * Overwritten with the server's totalCount each time a page loads, then adjusted locally by
     * saveSavedAdsCountAndNotifyToUI when an ad is removed.
     */
    val savedAdsCount = mutableIntStateOf(0)

    /**
     * Starts at 0 and is reset to 0 by reloadSavedAds; fetchSavedAds requests the page after it and
     * advances it once that page loads.
     */
    var savedAdsCurrentPage = 0
    /**
     * Starts at 1 so that the first request, for page 1, passes the nextPage <= savedAdsTotalPages
     * check before the server has reported the real total.
     */
    var savedAdsTotalPages = 1


    // Tabs
    val selectedTabIndex = mutableIntStateOf(0)

    // Paging of the two tabs; the screen resets both counters and flags on every tab switch.
    val counterSavedAdsPages: MutableIntState = mutableIntStateOf(0)
    val counterSavedSearchesPages: MutableIntState = mutableIntStateOf(0)
    val savedAdsHasMoreData: MutableState<Boolean> = mutableStateOf(true)
    val savedSearchesHasMoreData: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Flipped to signal a change; it holds no meaning of its own, any true/false transition counts.
     */
    val toggleFocus: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Checked state of each saved search card while editing, by position in savedSearchList.
     */
    val checkedIndexesList: SnapshotStateList<Boolean> = mutableStateListOf()

    /**
     * Parses raw response bodies into DTOs, but only on 200 responses.
     */
    internal val gson: Gson = Gson()


    /**
     * Registration here must be matched by the unRegisterListener call in onCleared.
     */
    init {
        // Register saved ads event listeners
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    override fun onCleared() {
        // Without this call, the listener registry from getInstance would keep this ViewModel and
        // keep sending it events after it is cleared.
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS)
        super.onCleared()
    }

    /**
     * tabType and data are ignored. Any of the four events reloads saved ads from page 1 instead
     * of patching the list in place.
     */
    override fun onReceivebroadCastEvent(tabType: ListenerCategory?, event: ChangeEvents?, data: Bundle?) {
        if (event == ChangeEvents.SAVED_ADS_REMOVED ||
            event == ChangeEvents.REMOVE_SAVED_AD ||
            event == ChangeEvents.AD_SAVED ||
            event == ChangeEvents.OBJECT_CHANGED) {
            reloadSavedAds()
        }
    }

    // Saved Searches

    fun addSearchSelection(searchID: Int) {
        // Because this is a set, selecting the same id twice leaves one entry, so the count used
        // later in deleteSavedSearches stays correct.
        selectedSearches.add(searchID)
        allowDeletion.value = true // Changes are visible over the pages because its a state object
    }

    fun removeSearchSelection(searchID: Int) {
        selectedSearches.remove(searchID)
        // Goes back to false only when the last selected id is removed.
        allowDeletion.value = selectedSearches.size != 0
    }

    fun clearSelections() {
        selectedSearches.clear()

        // The unchecking runs later, in a separate coroutine. By the time the card checks drop,
        // the id set is already empty and allowDeletion is already false.
        CoroutineScope(Dispatchers.Main).launch {
            savedSearchList.forEach { savedSearchDTO ->
                if (savedSearchDTO.isChecked.value) {
                    savedSearchDTO.isChecked.value = false
                }
            }
        }
        allowDeletion.value = false
    }

    /**
     * URL substrings are tested in order and the first match wins: used-cars, then used-bikes,
     * then accessories-spare-parts. The result is null when no substring matches, or for an
     * accessories URL when isDealerApp returns true.
     */
    fun getAppropriateIntent(context: Context, url: String?): Intent? {
        var intent: Intent? = null
        when {
            url?.contains("used-cars") == true -> {
                intent = Intent(context, CarSearchActivity::class.java)
            }
            url?.contains("used-bikes") == true -> {
                intent = Intent(context, BikeSearchActivity::class.java)
            }
            url?.contains("accessories-spare-parts") == true -> {
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    intent = Intent(context, AccessorySearchActivity::class.java)
                }
            }
        }

        // The filter is built even when intent is null; the safe call below then skips putExtra.
        val filterDTO = getBaseFilter(url)

        intent?.putExtra("FILTERS_DTO", filterDTO)

        return intent
    }

    /**
     * Uses the same substring order as getAppropriateIntent. Any other URL, including null, gets
     * AccessoryFilters.
     */
    fun getBaseFilter(url: String?): FilterBase {
        val filterBase: FilterBase =
            if (url?.contains("used-cars") == true) {
                CarFilters(url)
            } else if (url?.contains("used-bikes") == true) {
                BikeFilters(url)
            }
            else {
                AccessoryFilters(url)
            }

        // Do the keyword extraction here...
        if (url != null && url.contains("q=")) {
            // Example: for "used-cars/q=honda-civic/city", the code finds "q=", stops at the next
            // "/" to get "q=honda-civic", and the keyword becomes "honda-civic". With no "/" after
            // the query, everything to the end of the URL is taken.
            val startIndex = url.indexOf("q=")
            val endIndex = url.indexOf("/", startIndex)

            var query: String =
                if (endIndex == -1) {
                    url.substring(startIndex)
                } else {
                    url.substring(startIndex, endIndex)
                }

            query = query.replace("q=", "")
            query = query.replace("/", "")

            filterBase.setKeyword(query)
        }

        return filterBase
    }

    /**
     * Appends to savedSearchList without clearing it first, so callers clear the list before they
     * call this, as reloadSavedSearches and getSavedSearches do.
     */
    fun fetchSavedSearches(): Job = Coroutines.default {
        val savedSearchesUrl =
            BuildURLConfig.getSavedSearchesUrl(
                UserAuthentication.getLoggedInUserId().toString()
            )

        repo.getSavedSearchesResponse(savedSearchesUrl)
            .onStart { showProgressDialog.value = true }
            .collect {
                when (it) {
                    is Resource.Success -> {
                        val result = it.data
                        // A Resource.Success still wraps the raw HTTP response, so the status code
                        // decides what happens.
                        when (result?.code()) {
                            400 -> {
                                showProgressDialog.value = false
                                errorMessage.value = "SavedSearches: Not Valid request body !!!"
                            }
                            401 -> userLoggedIn.value = false
                            200 -> {
                                showProgressDialog.value = false
                                // A null parse result adds nothing but still hides the progress
                                // dialog.
                                val savedSearchesResponse = gson.fromJson(result?.body(), SavedSearchesResponseDTO::class.java)

                                if (savedSearchesResponse != null) {
                                    // A missing searches field is treated as an empty list.
                                    val searches = savedSearchesResponse.searches.orEmpty()
                                    // Sorting puts subscribed searches first.
                                    savedSearchList.addAll(
                                        searches.sortedByDescending { search ->
                                            search.alertEnabled == true
                                        }
                                    )
                                }
                            }
                            else -> {
                                // Any other status code hides progress and shows the response
                                // message.
                                showProgressDialog.value = false
                                errorMessage.value = "SavedSearches: ${result?.message()}"
                            }
                        }

                    }
                    is Resource.Loading -> {
                        showProgressDialog.value = true
                    }
                    is Resource.Error -> {
                        showProgressDialog.value = false
                        errorMessage.value = "SavedSearches: ${it.message}"
                    }
                }
            }
    }

    /**
     * Records an analytics event with the number of selected ids, then posts those ids for
     * deletion. On success it lowers the stored unseen count, clears the selection and reloads the
     * list.
     */
    fun deleteSavedSearches(context: Context): Job = Coroutines.default {
        val map: MutableMap<String, String> =
            EnumToStringValueHashMap()
        map[EventParamKeys.SourceOfAction.toString()] =
            "saved_list"
        map[EventParamKeys.Count.toString()] =
            selectedSearches.size.toString() + ""

        trackEvent(Events.UnsaveSearch.toString(), map)

        val deleteSavedSearchUrl: String = BuildURLConfig.deleteSavedSearchesUrl()
        val deleteSavedSearchDTO = DeleteSavedSearchDTO()
        // The set is copied into a list here, so the request body is fixed at this point.
        deleteSavedSearchDTO.ids = selectedSearches.toList()

        val data: JsonObject = NetworkUtils.getPostingObject(deleteSavedSearchDTO)

        repo.deleteSavedSearches(deleteSavedSearchUrl, data)
            .onStart {
                emit(Resource.Loading(null))
            }
            .collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // This must run before clearSelections, which empties the set. Example:
                        // with 3 ids selected, the stored count falls by 3.
                        saveSavedSearchesCountAndNotifyToUI(context, -selectedSearches.size)

                        clearSelections()

                        reloadSavedSearches()
                    }
                    is Resource.Loading -> { }
                    is Resource.Error -> {
                        // Couldn't delete the search.
                        errorMessage.value = context.getString(R.string.error_occurred_while_deleting_saved_search)
                    }
                }
            }
    }
    /**
     * Sends toggleAlert together with the search's current alertDuration, and also writes the
     * editor id onto the search object passed in. On success it shows a toast and reloads the
     * list, so the alert flags come from the server.
     */
    fun editSavedSearch(context: Context, search: SavedSearchDTO, toggleAlert: Boolean): Job = Coroutines.default {

        val editSavedSearchDTO = EditSavedSearchDTO()
        editSavedSearchDTO.subscriptionEnabled = toggleAlert
        editSavedSearchDTO.duration = search.alertDuration

        search.editedByUserID = UserAuthentication.getLoggedInUserId()
        val editSearchURL = BuildURLConfig.editSavedSearchesUrl(search.id.toString())

        val data: JsonObject = NetworkUtils.getPostingObject(editSavedSearchDTO)

        repo.toggleSavedSearchAlert(editSearchURL, data)
            .onStart {
                showProgressDialog.value = true
            }
            .catch {
                showProgressDialog.value = false
                errorMessage.value = it.message
            }
            .collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // Toast needs a thread with a Looper, so the toast is shown on the Main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            if (toggleAlert) {
                                Toast.makeText(context, context.getString(R.string.you_will_receive_alerts_for_this_search), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, context.getString(R.string.you_won_t_receive_alerts_anymore_for_this_search), Toast.LENGTH_SHORT).show()
                            }
                        }

                        showProgressDialog.value = false
                        reloadSavedSearches()
                    }
                    is Resource.Loading -> { }
                    is Resource.Error -> {
                        showProgressDialog.value = false
                        errorMessage.value = response.message
                    }
                }
            }
    }

    // Saved Ads

    fun fetchSavedAds(): Job = Coroutines.default {
        // The requested page is the counter plus one, so the first call after reloadSavedAds
        // requests page 1; the counter advances only once that page loads, and past
        // savedAdsTotalPages further calls do nothing.
        val nextPage = savedAdsCurrentPage + 1
        if (nextPage <= savedAdsTotalPages) {
            // The page number is appended as-is to the end of the URL that BuildURLConfig returns.
            val savedAdsUrl = BuildURLConfig.getURLForUserSavedAds() + nextPage

            repo.getSavedAdsResponse(savedAdsUrl)
                .onStart { savedAdsLoading.value = true }
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            val result = it.data
                            when (result?.code()) {
                                // On 429 the page counter does not advance, so the next call asks
                                // for the same page again.
                                429 -> {
                                    savedAdsLoading.value = false
                                    errorMessage.value = "SavedAds: Too many requests. Please try again later !!!"
                                }
                                401 -> userLoggedIn.value = false
                                200 -> {
                                    val response = gson.fromJson(result?.body(), SavedAdsResult::class.java)
                                    // Update saved ads count
                                    savedAdsCount.intValue = response?.totalCount ?: 0
                                    // Only results not already in the list (by ad id) are appended,
                                    // so ads already in the list are not added twice across pages.
                                    savedAdsList.addAll(response?.results.orEmpty().filter { ad -> savedAdsList.none { it.adId == ad.adId } })

                                    response?.let { myAdsSearchResponse ->
                                        savedAdsTotalPages = myAdsSearchResponse.totalPages
                                    }
                                    // The counter advances only on a 200 response. On every other
                                    // outcome it stays put, so a retry requests the same page.
                                    savedAdsCurrentPage = nextPage
                                    savedAdsLoading.value = false
                                }
                                else -> {
                                    savedAdsLoading.value = false
                                    errorMessage.value = "SavedAds: ${result?.message()}"
                                }
                            }

                        }
                        is Resource.Loading -> {
                            savedAdsLoading.value = true
                        }
                        is Resource.Error -> {
                            savedAdsLoading.value = false
                            errorMessage.value = "SavedAds: ${it.message}"
                        }
                    }
                }
        }
    }
    /**
     * Does nothing unless a user is logged in and adListingId is non-zero. The analytics event
     * fires before the request, so it is recorded whatever the outcome.
     */
    fun removeSavedAds(savedAd: MyAdsSearchResult, context: Context): Job = Coroutines.default {
        if (UserAuthentication.isUserLoggedIn() && savedAd.adListingId != 0) { // User is Logged IN
            // Track event for removing saved ad
            val eventParams = mutableMapOf(
                EventParamKeys.AdUrl.toString() to (savedAd.urlSlug ?: ""),
                EventParamKeys.AdInteraction.toString() to Events.UnSave.toString(),
                EventParamKeys.AdId.toString() to savedAd.adListingId.toString(),
                EventParamKeys.FunnelId.toString() to "none",
                EventParamKeys.SourceOfAction.toString() to "saved_list"
            )
            trackEvent(Events.AdInteraction.toString(), eventParams)
            
            // The ad id travels in the URL ("ad_id=" query parameter), so no request body is sent.
            val removeAdUrl: String = BuildURLConfig.getURLForRemoveSavedAds(savedAd.adListingId.toString())

            repo.removeSavedAds(removeAdUrl)
                .onStart {
                    showProgressDialog.value = true
                }
                .catch {
                    showProgressDialog.value = false
                    errorMessage.value = it.message
                }
                .collect { response ->
                    when (response) {
                        is Resource.Success -> {
                            showProgressDialog.value = false
                            // Remove the model directly using POJO
                            savedAdsList.remove(savedAd)
                            // Update saved ads count
                            saveSavedAdsCountAndNotifyToUI(context, -1)
                        }
                        is Resource.Loading -> { }
                        is Resource.Error -> {
                            showProgressDialog.value = false
                            errorMessage.value = response.message
                        }
                    }
                }
        }
    }

    /**
     * The saved searches endpoint has no pages and returns every search, so each call replaces the
     * list (fetchSavedSearches only appends) and nothing more is left to load afterwards.
     */
    fun getSavedSearches(isLoadMore: Boolean, onComplete: () -> Unit): Job = Coroutines.default {
        // Clearing first is required because fetchSavedSearches only appends. isLoadMore has no
        // effect here.
        savedSearchList.clear()
        // join makes savedSearchesHasMoreData and onComplete run only after the fetch has
        // finished.
        fetchSavedSearches().join()
        savedSearchesHasMoreData.value = false
        onComplete()
    }

    /**
     * Fetches the next page of saved ads, or starts again from page 1 when isLoadMore is false;
     * savedAdsHasMoreData tells whether pages remain after it.
     */
    fun getSavedAds(isLoadMore: Boolean, onComplete: () -> Unit): Job = Coroutines.default {
        // Example: with isLoadMore false, page 1 loads and reports totalPages 3, so
        // savedAdsHasMoreData is true. Two more calls with isLoadMore true load pages 2 and 3, and
        // then 3 < 3 makes it false.
        if (!isLoadMore) {
            savedAdsCurrentPage = 0
            savedAdsTotalPages = 1
            savedAdsList.clear()
        }
        // Waits for the page to load so that the paging check below sees the updated counters.
        fetchSavedAds().join()
        // If the fetch failed, the counter did not advance, so this stays true while pages remain
        // and the caller can try again.
        savedAdsHasMoreData.value = savedAdsCurrentPage < savedAdsTotalPages
        onComplete()
    }

    /**
     * Deletes the saved searches with the given ids through deleteSavedSearches, which also updates
     * the count and reloads the list. An entry may hold several ids joined by the URL-encoded comma
     * "%2C". The bulk delete URL needs no search type.
     */
    fun deleteSavedSearch(context: Context, refreshPage: Boolean, searchType: String?, searchIds: List<String>) {
        // Example: ["12%2C15", " 20 ", "x"] becomes [12, 15, 20]. Entries that are not numbers are
        // dropped.
        val ids = searchIds.flatMap { it.split("%2C") }.mapNotNull { it.trim().toIntOrNull() }
        // With no usable ids, nothing is sent and the current selection is left untouched.
        if (ids.isEmpty()) return
        // The card checks are used up by this delete, so none carries over to the reloaded list.
        checkedIndexesList.clear()
        // Replaces any earlier selection, so only these ids are deleted and counted.
        selectedSearches.clear()
        selectedSearches.addAll(ids)
        deleteSavedSearches(context)
    }

    fun deleteSavedSearch(context: Context, refreshPage: Boolean, searchType: String?, searchId: Int?) {
        // A null id gives an empty list, which the ids.isEmpty() check returns on.
        deleteSavedSearch(context, refreshPage, searchType, listOfNotNull(searchId?.toString()))
    }

    /**
     * Sends the alert preference the saved search with this id holds now (its is_alert flag) and
     * reloads the list on success; nothing is sent for a null id or one not in the list.
     */
    fun updateSavedSearchNotificationPref(searchId: Int?): Job = Coroutines.default {
        // The null check sits inside the predicate, so a null id matches no element and the
        // function returns early.
        val search = savedSearchList.firstOrNull { searchId != null && it.id == searchId } ?: return@default

        val editSavedSearchDTO = EditSavedSearchDTO()
        // A null alertEnabled is sent as false.
        editSavedSearchDTO.subscriptionEnabled = search.alertEnabled == true
        val data: JsonObject = NetworkUtils.getPostingObject(editSavedSearchDTO)

        repo.toggleSavedSearchAlert(BuildURLConfig.editSavedSearchesUrl(searchId.toString()), data)
            .onStart { showProgressDialog.value = true }
            .collect { response ->
                when (response) {
                    is Resource.Success -> {
                        showProgressDialog.value = false
                        // On success the list is reloaded, so it shows the server's state.
                        reloadSavedSearches()
                    }
                    is Resource.Loading -> { }
                    is Resource.Error -> {
                        showProgressDialog.value = false
                        errorMessage.value = response.message
                    }
                }
            }
    }

    /**
     * Adds delta to the stored unseen saved searches count, never going below 0.
     */
    fun saveSavedSearchesCountAndNotifyToUI(context: Context, delta: Int) {
        // Writes only to the shared preference. No state in this ViewModel changes. Example:
        // stored 2 with delta -3 gives -1, which is stored as 0.
        val sharedPrefHelper = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
        val count = sharedPrefHelper.getInt(GlobalConstants.UNSEEN_SAVED_SEARCHES_COUNT, 0) + delta
        sharedPrefHelper.setInt(GlobalConstants.UNSEEN_SAVED_SEARCHES_COUNT, maxOf(count, 0))
    }

    /**
     * Adds delta to the saved ads count the screen shows, never going below 0.
     */
    fun saveSavedAdsCountAndNotifyToUI(context: Context, delta: Int) {
        // Example: at 0, a delta of -1 stays at 0. The context argument is not used.
        savedAdsCount.intValue = maxOf(savedAdsCount.intValue + delta, 0)
    }

    fun reloadSavedSearches() {
        savedSearchList.clear()
        // The returned Job is dropped, so callers cannot wait for the reload to finish.
        fetchSavedSearches()
    }

    fun reloadSavedAds() {
        // Resetting the page to 0 and the page total to 1 lets fetchSavedAds start again from
        // page 1 into the cleared list.
        savedAdsCurrentPage = 0
        savedAdsTotalPages = 1
        savedAdsList.clear()
        // Not awaited: the list stays empty until the first page arrives.
        fetchSavedAds()
    }
}
