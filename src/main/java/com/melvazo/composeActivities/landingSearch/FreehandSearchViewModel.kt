/*
 * Backs a free-text search screen that covers used cars, bikes, auto parts and new cars, keeping
 * its query, suggestions and recent-search rows as Compose state that the UI observes. The stored
 * search type picks the branch in almost every method, so it should be set before data is loaded
 * or any navigation happens. Typed text goes through onSearchQueryChange into a debounced
 * suggestion lookup, which fills searchSuggestions either from the Algolia completion handler or
 * from a local make/model index. Clicks on popular items, recent rows, suggestions or the search
 * action build filter objects or paths and start the matching listing screen. Popular picks and
 * part keyword searches are also saved as recent searches.
 */
package com.melvazo.composeActivities.landingSearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.algolia.search.saas.CompletionHandler
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.activities.bike.BikeSearchActivity
import com.melvazo.activities.car.CarSearchActivity
import com.melvazo.activities.dealers.AllDealerAdsListing
import com.melvazo.activities.recentsearch.AccessoryRecentSearches
import com.melvazo.activities.recentsearch.BikeRecentSearches
import com.melvazo.activities.recentsearch.CarRecentSearches
import com.melvazo.analytics.trackEvent
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSearch
import com.melvazo.dto.AlgoliaManufacturer
import com.melvazo.dto.AlgoliaModel
import com.melvazo.dto.AlgoliaSuggestionBase
import com.melvazo.dto.AlgoliaSuggestionHolder
import com.melvazo.dto.GeneralListItem
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.search.CityInformation
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.services.selection.makemodelcombined.cars.IndexedActiveCarMakeModelService
import com.melvazo.utils.AlgoliaHelper
import com.melvazo.utils.Config
import com.melvazo.utils.NewSearchScreenUtils
import com.melvazo.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class FreehandSearchViewModel @Inject constructor() : ViewModel(){
    /**
     * Starts as UsedCar, so a screen that never calls setSearchType behaves as a used-car search.
     */
    private var searchType = SearchTypes.UsedCar
    var searchQuery = mutableStateOf("")
    /**
     * Holds at most two rows, capped in getRecentSearchListData; it is rebuilt from preferences
     * each time the screen resumes.
     */
    var recentSearchesData= mutableStateListOf<GeneralListItem>()
    private val algoliaHelper = AlgoliaHelper()
    /**
     * This scope is separate from the lifecycle one, so it is cancelled in onCleared; a pending
     * suggestion search does not run after the view model is cleared.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the pending suggestion lookup so that the next keystroke can cancel it before it runs.
     */
    private var debounceJob: Job? = null
    /**
     * Filled by both the Algolia completion handler and the local new-car lookup, and capped at
     * ten entries in both.
     */
    var searchSuggestions = mutableStateListOf<AlgoliaSuggestionBase>()
    /**
     * Assigned only inside getRecentSearchesData, so it must not be read before that method has
     * run once.
     */
    private lateinit var sharedPrefHelper: SharedPreferencesHelper
    /**
     * Built without a preferences helper and used only to insert entries. Reads go through a fresh
     * handler that wraps sharedPrefHelper.
     */
    private val recentSearchHelper = RecentSearchInsertExtractHandler()
    /**
     * When true, used-car keyword searches and suggestion clicks go to the dealer-ads listing
     * instead of the general car search.
     */
    private var isDealerSearch = false

    /**
     * Builds a new preferences helper on every call and returns the stored filters for the current
     * type. NewCar has no recent searches, so it falls through to null.
     */
    private fun getRecentSearchesData(context: Context): List<FilterBase>? {
        sharedPrefHelper = SharedPreferencesHelper(context, "RECENT_SEARCHES_SHARED_PREFERENCE")
        when(searchType) {
            SearchTypes.UsedCar -> return RecentSearchInsertExtractHandler(this.sharedPrefHelper).carRecentSearches
            SearchTypes.Bike -> return RecentSearchInsertExtractHandler(this.sharedPrefHelper).bikeRecentSearches
            SearchTypes.Autostore -> return RecentSearchInsertExtractHandler(this.sharedPrefHelper).accessoryRecentSearches
            else -> {}
        }
        return null
    }

    fun isDealerSearch(isDealer: Boolean) {
        this.isDealerSearch = isDealer
    }

    fun showingDealerSearch(): Boolean {
        return isDealerSearch
    }

    /**
     * Clears the list before filling it, so calling this again on resume replaces the rows instead
     * of adding to them. The size check keeps only the first two stored filters. Each row keeps
     * its original index and the filter it came from, and handleRecentSearchNavigation later
     * reopens the search from that filter.
     */
    fun getRecentSearchListData(context: Context) {
        recentSearchesData.clear()
        getRecentSearchesData(context)?.forEachIndexed { index, filterBase ->
            if (recentSearchesData.size < 2)
                recentSearchesData.add(GeneralListItem(
                    filterBase.getStyledRecentSearchRow1Text(context).toString(),
                    Util.getStyledRecentSearchRow2Text(context, filterBase).toString(),
                    index
                ).apply { this.setFilter(filterBase) })
        }

    }

    fun setSearchType(type: SearchTypes) {
        this.searchType = type
    }

    fun getSearchType(): SearchTypes {
        return searchType
    }

    /**
     * Used types read static popular lists, while NewCar reads its popular make/models from a
     * service built with the context. Any exception gives an empty list, so the popular section
     * shows nothing instead of crashing.
     */
    fun getPopularSearchResults(context: Context): List<ISelectionListRecord> {
        try {
            return when (searchType) {
                SearchTypes.UsedCar -> NewSearchScreenUtils.getPopularCarModelsForNewSearchScreen()
                SearchTypes.Bike -> NewSearchScreenUtils.getPopularBikeModelsForNewSearchScreen()
                SearchTypes.Autostore -> NewSearchScreenUtils.getPopularPartsModelsForNewSearchScreen()
                SearchTypes.NewCar -> IndexedActiveCarMakeModelService(context, true).popularMakeModels
            }
        }catch (catchException: Exception) {
            return ArrayList()
        }
    }

    /**
     * A session city whose id is "4000" is treated the same as no city, so no city filter is added
     * in that case.
     */
    private fun getCityFromSession(): CityInformation? {
        val cityInfo = Util.getCityInfoObjectFromSession()
        return if (cityInfo!=null && cityInfo.id != "4000"){
            val cityInformation = CityInformation()
            cityInformation.city = cityInfo
            cityInformation
        } else {
            null
        }
    }

    /**
     * NewCar maps to no intent, so this starts nothing for that type. CLEAR_TOP brings an existing
     * copy of the target activity forward and drops the screens above it.
     */
    private fun navigateToSearch(context: Context, filters: FilterBase) {
        val intent = when (searchType) {
            SearchTypes.UsedCar -> Intent(context, CarSearchActivity::class.java)
            SearchTypes.Bike -> Intent(context, BikeSearchActivity::class.java)
            SearchTypes.Autostore -> Intent(context, AccessorySearchActivity::class.java)
            else -> null
        }?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("SHOWING_ALERTS_RESULTS", filters.isComingFromPush)
            putExtra(EventParamKeys.Source.toString(), EventParamValues.HomeSearchBarPopularMakeModel.toString())
            putExtra("FILTERS_DTO", filters)
        }
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Every branch casts the item to AdInformation, so a record of any other type throws
     * ClassCastException. Each used type saves its filter as a recent search before navigating.
     */
    fun onPopularItemClicked(context: Context, item: ISelectionListRecord) {
        when (searchType) {
            // Copies only make and model into a new CarAdInformation instead of passing the record
            // itself, then adds the session city if one exists.
            SearchTypes.UsedCar -> {
                val filters = CarFilters()
                val makeModelRecord = item as AdInformation
                val adInformation: AdInformation = CarAdInformation()
                adInformation.make = makeModelRecord.make
                adInformation.model = makeModelRecord.model
                filters.setAdInfoList(adInformation)
                getCityFromSession()?.let { filters.addSelectedCityInfo(it) }
                recentSearchHelper.insertCarRecentSearch(filters) // insert into recency
                navigateToSearch(context, filters)
            }
            SearchTypes.Bike -> {
                val bikeAdInformation = item as AdInformation
                val filters = BikeFilters().apply {
                    setAdInfoList(bikeAdInformation)
                }
                getCityFromSession()?.let { filters.addSelectedCityInfo(it) }
            recentSearchHelper.insertBikeRecentSearch(filters) // insert into recency
            navigateToSearch(context, filters)
        }
        // Copies only the make, and unlike cars and bikes no city filter is added.
        SearchTypes.Autostore -> {
            val accessoryFilter = AccessoryFilters()
            val carAdInformation = item as AdInformation
            val autostoreAdInfo: AdInformation = AccessoryAdInformationForSearch()
            autostoreAdInfo.make = carAdInformation.make
            accessoryFilter.setAdInfoList(autostoreAdInfo)
            recentSearchHelper.insertAccessoryRecentSearch(accessoryFilter) // insert into recency
            navigateToSearch(context, accessoryFilter)
        }
        // Opens the model detail screen only when both slugs exist. For example, make slug "a" and
        // model slug "b" give "/new-cars/a/b". Nothing is saved as a recent search for new cars.
        SearchTypes.NewCar -> {
            val makeModelRecord = item as AdInformation
            if (makeModelRecord.model?.slug != null && makeModelRecord.make?.slug != null) {
                val modelPath = "/new-cars/" + makeModelRecord.make.slug + "/" + makeModelRecord.model.slug
                NavigationMediator.navigateToModelDetailScreen(context, modelPath, 1, EventParamValues.FreehandSearch.value)
            }
        }
    }
    }

    fun getPopularSearchesTitle(context: Context): String {
        return when (searchType) {
            SearchTypes.UsedCar-> context.getString(R.string.popular_used_cars)
            SearchTypes.Bike-> context.getString(R.string.popular_used_bikes)
            SearchTypes.Autostore-> context.getString(R.string.popular_used_parts)
            SearchTypes.NewCar-> context.getString(R.string.popular_new_cars)
        }
    }

    /**
     * NewCar has no advanced search, so nothing starts for it, but onAdvanceSearch still finishes
     * the calling activity.
     */
    fun navigateToAdvanceSearch(context: Context) {
        when(searchType) {
            SearchTypes.UsedCar-> NavigationMediator.proceedToBuyCarWithCityFilter(context)
            SearchTypes.Bike-> NavigationMediator.proceedToBuyBikeWithCityFilter(context)
            SearchTypes.Autostore-> NavigationMediator.proceedToBuyParts(context)
            else -> {}
        }
    }

    /**
     * The activity starts only when the row carries a filter. Otherwise the intent is built but
     * dropped.
     */
    fun handleRecentSearchNavigation(context: Context, item: GeneralListItem) {
        val intent = when (searchType) {
            SearchTypes.UsedCar -> {
                NavigationMediator.getSearchPageIntent(context, "Car")
                }
            SearchTypes.Bike -> NavigationMediator.getSearchPageIntent(context, "Bike")
            SearchTypes.Autostore -> NavigationMediator.getSearchPageIntent(context, "Accessory")
            else-> null
        }?.apply {
            if(item.getFilter() != null) {
                putExtra("FILTERS_DTO", item.getFilter())
                putExtra(EventParamKeys.Source.toString(), EventParamValues.RecentSearch.toString())
            }
        }
        if(intent!=null && item.getFilter()!=null){
            context.startActivity(intent)
        }
    }

    /**
     * For NewCar this only logs a view-item event and opens no screen, because the intent is null.
     */
    fun navigateToAllRecentSearches(context: Context) {
        val intent = when (searchType) {
            SearchTypes.UsedCar -> Intent(context, CarRecentSearches::class.java)
            SearchTypes.Bike -> Intent(context, BikeRecentSearches::class.java)
            SearchTypes.Autostore -> Intent(context, AccessoryRecentSearches::class.java)
            SearchTypes.NewCar -> {
                val trackingMap = EnumToStringValueHashMap()
                trackingMap.put(EventParamKeys.ItemCategory1.toString(), "new_cars")
                trackingMap.put(EventParamKeys.SourceOfAction, EventParamValues.HomeSearchBarTextSearch.toString())
                trackEvent(Events.ViewItem, trackingMap)
                null
            }
        }?.apply {
            putExtra(EventParamKeys.Source.toString(), EventParamValues.HomeSearchBarTextSearch.toString())
        }
        if(intent !=null){
            context.startActivity(intent)
        }
    }

    /**
     * A blank query still starts a search, with filters that carry no keyword. Car and bike
     * searches add the session city, but only a part search with a non-blank keyword is saved as a
     * recent search.
     */
    fun performKeywordSearch(context: Context) {
        var cityInformation = getCityFromSession()
        val intent = when (searchType) {
            SearchTypes.UsedCar -> {
                val filters = CarFilters()
               // In dealer mode the filters are limited to dealer ads and sent to the dealer
               // listing screen, which receives the same keyword and city filters.
               val intent =  if(isDealerSearch){ Intent(context, AllDealerAdsListing::class.java).apply {
                   filters.showDealerAdsOnly(context) }
                } else { Intent(context, CarSearchActivity::class.java) }
                if (!searchQuery.value.isNullOrBlank()) {
                    filters.setKeyword(searchQuery.value)
                }
                if (cityInformation != null) {
                    filters.addSelectedCityInfo(cityInformation)
                }
                intent.putExtra("FILTERS_DTO", filters)
                intent
            }
            SearchTypes.Bike -> {
                val intent = Intent(context, BikeSearchActivity::class.java)
                val filters = BikeFilters()
                if (!searchQuery.value.isNullOrBlank()) {
                    filters.setKeyword(searchQuery.value)
                }
                if (cityInformation != null) {
                    filters.addSelectedCityInfo(cityInformation)
                }
                intent.putExtra("FILTERS_DTO", filters)
                intent
            }
            SearchTypes.Autostore -> {
                val intent = Intent(context, AccessorySearchActivity::class.java)
                val filters = AccessoryFilters()
                if (!searchQuery.value.isNullOrBlank()) {
                    filters.setKeyword(searchQuery.value)
                    recentSearchHelper.insertAccessoryRecentSearch(filters) // insert into recency
                }
                intent.putExtra("FILTERS_DTO", filters)
                intent
            }
            else -> null
        }?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(EventParamKeys.Source.toString(), EventParamValues.HomeSearchBarTextSearch.toString())
        }
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * A blank query returns at once, without cancelling a pending job or clearing the current
     * suggestions, so the list from the last non-blank text stays visible. Each non-blank call
     * cancels the previous job. For example, if "ab" and then "abc" arrive within 500 ms, only
     * "abc" is looked up.
     */
    fun getAlgoliaSuggestions(context: Context, query: String) {
        if (query.isNotBlank()) {
            debounceJob?.cancel()
            debounceJob =
                viewModelScope.launch {
                    // debounce: only the last query typed within this window is searched
                    delay(500)
                    // Car, bike and part lookups are asynchronous, and their results reach
                    // searchSuggestions later through algoliaCompletionHandler. NewCar is served
                    // synchronously from a local index.
                    when (searchType) {
                        SearchTypes.UsedCar -> algoliaHelper.getCarSearchSuggestions(
                            query,
                            algoliaCompletionHandler
                        )

                        SearchTypes.NewCar -> {
                            val records = IndexedCarMakeModelCombinedDataSourceSearch(context).getDataMatching(query)
                            val suggestions = ArrayList<AlgoliaSuggestionBase>()
                            records.forEach {
                                val makeModelPair = it as AdInformation
                                val suggestion = AlgoliaSuggestionBase()
                                val model = AlgoliaModel()
                                val make = AlgoliaManufacturer()
                                // Turns a local make/model record into the same suggestion shape
                                // that Algolia results use, so the UI and
                                // navigateToSearchListingFromAlgolia can treat both sources alike.
                                make.id = makeModelPair.make.id.toInt()
                                make.name = makeModelPair.make.name
                                make.urlSlug = makeModelPair.make.slug
                                model.id = makeModelPair.model.id.toInt()
                                model.name = makeModelPair.model.name
                                model.urlSlug = makeModelPair.model.slug
                                suggestion.model = model
                                suggestion.manufacturer = make
                                // Skips pairs with a missing or -1 id on either side, so the
                                // suggestion list can be shorter than the record list.
                                if(make.id==null || model.id==null || make.id == -1 || model.id == -1){
                                    return@forEach
                                }else{
                                    suggestion.title = make.name +" "+ model.name
                                    suggestions.add(suggestion)
                                }
                            }
                            // The cap tests the record count rather than the suggestion count. If
                            // more than ten records exist but fewer than ten suggestions survived
                            // the id check, subList throws and the catch adds every suggestion.
                            searchSuggestions.clear()
                            try {
                                if (records.size > 10)
                                    (searchSuggestions.addAll(suggestions.subList(0, 10)))
                                else
                                    searchSuggestions.addAll(suggestions)
                            } catch (e: Exception) {
                                searchSuggestions.addAll(suggestions)
                            }
                        }

                        SearchTypes.Bike -> algoliaHelper.getBikeSearchSuggestions(
                            query,
                            algoliaCompletionHandler
                        )

                        SearchTypes.Autostore -> algoliaHelper.getAutoStoreCategorySuggestions(
                            query,
                            algoliaCompletionHandler
                        )

                        else -> {}
                    }
                }
        }
    }

    /**
     * For NewCar the parsed URL is replaced with an empty string so that the path is non-null and
     * the slug-based branch runs. For the other types, a null URL from the helper means no
     * navigation. Removing the base URL turns base + "/x" into "/x".
     */
    fun navigateToSearchListingFromAlgolia(context: Context, result:AlgoliaSuggestionBase) {
        var url = algoliaHelper.parseAlgoliaSuggestions(result, searchType)
        if(searchType == SearchTypes.NewCar) {
            url = ""
        }
        val path = url?.removePrefix(Config.getBaseURL())
        if (path != null) {
            when (searchType) {
                SearchTypes.UsedCar -> {
                    if(isDealerSearch){
                        // In dealer mode "/seller_2" is appended to the suggestion path before the
                        // dealer ads screen is opened.
                        NavigationMediator.navigateToAllDealerAds(context, "$path/seller_2", EventParamValues.AlgoliaSuggestion.value)
                    }else{
                        NavigationMediator.navigateToUsedCars(context, path, EventParamValues.AlgoliaSuggestion.value)}
                }
                SearchTypes.Bike -> NavigationMediator.navigateToUsedBikes(context, path, EventParamValues.AlgoliaSuggestion.value)
                SearchTypes.Autostore -> NavigationMediator.navigateToUsedParts(context, path, EventParamValues.AlgoliaSuggestion.value)
                SearchTypes.NewCar -> {
                    if (result.model?.urlSlug != null && result.manufacturer?.urlSlug != null) {
                        val modelPath =
                            "/new-cars" + "/" + result.manufacturer!!.urlSlug + "/" + result.model!!.urlSlug
                        NavigationMediator.navigateToModelDetailScreen(
                            context,
                            modelPath,
                            1,
                            EventParamValues.AlgoliaSuggestion.value
                        )
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new handler on each access and every one writes into the same
     * searchSuggestions list. The response is parsed from content.toString() with Gson.
     */
    val algoliaCompletionHandler: CompletionHandler
        get() = CompletionHandler { content, error ->
        try {
            val gson = Gson()
            val model = gson.fromJson(
                content.toString(),
                AlgoliaSuggestionHolder::class.java
            )
            // Clears before the hit check, so a response with zero hits or nothing to parse
            // empties the list instead of leaving stale suggestions.
            searchSuggestions.clear()
            if (model == null || model.numberOfHits <= 0)
                return@CompletionHandler
            // Duplicates are removed before the ten-item cap is applied, so up to ten distinct
            // hits are shown.
            val algoliaSuggestions = algoliaHelper.removeDuplicates(model.hits)
            if (algoliaSuggestions != null) {
                try {
                    if (algoliaSuggestions.size > 10)
                        (searchSuggestions.addAll(algoliaSuggestions.subList(0, 10)))
                    else
                        searchSuggestions.addAll(algoliaSuggestions)
                } catch (e: Exception) {
                    searchSuggestions.addAll(algoliaSuggestions)
                }
            }

        } catch (e: Exception) {
            // Parse failures are only logged. Because the clear runs after parsing, a failure
            // there keeps the previous suggestions.
            DebugHelper.printException(e)
        }
    }

    /**
     * Any type not listed, which here means UsedCar, falls back to the used-car placeholder.
     */
    fun getSearchPlaceholderText(context: Context): String {
            return when (searchType) {
                SearchTypes.Bike -> context.getString(R.string.start_searching_used_bikes)
                SearchTypes.Autostore -> context.getString(R.string.searching_for_used_aut_parts)
                SearchTypes.NewCar -> context.getString(R.string.start_searching_new_cars)
                else -> context.getString(R.string.start_searching_used_cars)
            }
    }

    /**
     * Skips the reload once the activity is destroyed, so preferences are not read for a screen
     * that is gone.
     */
    fun onScreenResumed(context: Context, activity: Activity) {
        if (!activity.isDestroyed) {
            getRecentSearchListData(context)
        }
    }

    fun onSearch(context: Context) {
        performKeywordSearch(context)
    }

    /**
     * The state is updated before the lookup so that the text field shows each keystroke right
     * away while suggestions wait for the debounce.
     */
    fun onSearchQueryChange(query: String, context: Context) {
        searchQuery.value = query
        getAlgoliaSuggestions(context, query)
    }

    fun getSearchPlaceholder(context: Context): String {
        return getSearchPlaceholderText(context)
    }

    /**
     * Only the text is reset. Current suggestions stay until the next non-blank query or
     * completion.
     */
    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    fun onSuggestionClick(context: Context, suggestion: AlgoliaSuggestionBase) {
        navigateToSearchListingFromAlgolia(context, suggestion)
    }

    fun onSeeAllRecent(context: Context) {
        navigateToAllRecentSearches(context)
    }

    /**
     * The cast requires the recent rows to be GeneralListItem, as built in
     * getRecentSearchListData. Rows without a subtitle are ignored.
     */
    fun onRecentClick(context: Context, recentItem: ISelectionListRecord) {
        val item = recentItem as GeneralListItem
        if (item.getSubtitle() != null) {
            handleRecentSearchNavigation(context, item)
        }
    }

    /**
     * Cancelling the scope also stops a debounced lookup that is still waiting.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * The activity is finished right after navigation starts, so the search screen does not stay
     * on the back stack.
     */
    fun onAdvanceSearch(context: Context, activity: Activity) {
        navigateToAdvanceSearch(context)
        activity.finish()
    }

    /**
     * Finishes the activity even for a new-car item whose slugs are missing, where no screen is
     * opened.
     */
    fun onPopularClick(context: Context, activity: Activity, item: ISelectionListRecord) {
        onPopularItemClicked(context, item)
        activity.finish()
    }
}
