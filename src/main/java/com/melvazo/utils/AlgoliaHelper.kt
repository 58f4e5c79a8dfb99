/*
 * Runs Algolia searches for suggestion text and turns a picked suggestion into a site URL. One
 * lazily built client serves every search method, which sends a Query for the typed text to a
 * fixed index and delivers results to the caller's CompletionHandler asynchronously. Callers can
 * thin a result list with removeDuplicates, then map one suggestion to a URL with
 * parseAlgoliaSuggestions, whose shape depends on the search type.
 */
package com.melvazo.utils

import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.core.keys.AlgoliaConstants
import com.melvazo.dto.AlgoliaSuggestionBase
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo

class AlgoliaHelper {

    /**
     * Cached client, built on the first getClient call and reused after that; setting it back to
     * null makes the next call build a new one.
     */
    var algoliaClient: Client? = null
    val maxResultsCount = 8


    fun getClient(): Client {
        // A run against a local search server (the start command, tests) names its host in this JVM property.
        val host = System.getProperty("melvazo.algolia_host")
        // The host property only matters when the client is first built, so changing it later
        // leaves the cached client as it was.
        if (algoliaClient == null)
            // With a host set, requests go only to that one-entry host list; otherwise the client
            // uses its default hosts for the app id.
            algoliaClient = if (host != null) Client(AlgoliaConstants.APP_ID, AlgoliaConstants.API_KEY, arrayOf(host))
            else Client(AlgoliaConstants.APP_ID, AlgoliaConstants.API_KEY)
        return algoliaClient!!
    }

    fun getAutoStoreCategorySuggestions(
        queryString: String,
        completionHandler: CompletionHandler
    ) {
        val index = getClient().getIndex(AlgoliaConstants.AUTOPARTS_SUGGESTION_INDEX)
        val query = Query(queryString)
        index.searchAsync(query, completionHandler)
    }

    fun getCarSearchSuggestions(queryString: String, completionHandler: CompletionHandler) {

        var index = getClient().getIndex(AlgoliaConstants.USED_CAR_SUGGESTION_INDEX_STAGING)

        if ("CLASSIFIED_PRODUCTION".equals("CLASSIFIED_PRODUCTION", true))
            index = getClient().getIndex(AlgoliaConstants.USED_CAR_SUGGESTION_INDEX_PRODUCTION)

        val query = Query(queryString)
        index.searchAsync(query, completionHandler)
    }

    fun getBikeSearchSuggestions(queryString: String, completionHandler: CompletionHandler) {
        val index = getClient().getIndex(AlgoliaConstants.USED_BIKE_SUGGESTION_INDEX)
        val query = Query(queryString)
        index.searchAsync(query, completionHandler)
    }

    /**
     * Keeps the first entry for each distinct title, in the original order, and drops entries with
     * a null title; null input returns null. The map only records which titles were seen, so
     * titles [A, null, A, B] give [A, B].
     */
    fun removeDuplicates(data: List<AlgoliaSuggestionBase>?): List<AlgoliaSuggestionBase>? {
        return if (data != null) {
            val set = HashMap<String, Int>()
            val newData = mutableListOf<AlgoliaSuggestionBase>()

            data.forEach {
                if (it.title != null) {
                    if (set[it.title!!] == null) {
                        set[it.title!!] = 1
                        newData.add(it)
                    }
                }
            }
            newData.toList()
        } else
            null
    }

    /**
     * Returns null for types other than UsedCar, Bike and Autostore, and for Autostore when the
     * response or its url is null. UsedCar and Bike always get a URL, even from a null response,
     * because the URL is built from whatever CarAdInformation holds.
     */
    fun parseAlgoliaSuggestions(response: AlgoliaSuggestionBase?, type: SearchTypes): String? {
        var sugguestionURL: String? = null
        when (type) {

            SearchTypes.UsedCar, SearchTypes.Bike -> {
                val carAdInformation = CarAdInformation()
                response?.apply {

                    // Each response field that is present becomes a filter on the ad information;
                    // an absent field leaves that filter unset.
                    manufacturer?.let {
                        carAdInformation.make =
                            SelectedFilterInfo(it.id?.toString(), it.name, it.urlSlug)
                    }
                    model?.let {
                        carAdInformation.model = SelectedFilterInfo(it.id?.toString(), it.name, it.urlSlug)
                    }

                    version?.let {
                        carAdInformation.version = SelectedFilterInfo(it.id?.toString(), it.name, it.urlSlug)
                    }
                    assembly?.let {
                        // Assembly gets an empty id instead of the response id, with only the slug
                        // and name copied across.
                        carAdInformation.assembly = SelectedFilterInfo()
                        carAdInformation.assembly!!.id = ""
                        carAdInformation.assembly!!.slug = it.urlSlug
                        carAdInformation.assembly!!.name = it.name
                    }
                    versionGroup?.let {
                        carAdInformation.versionGroup =
                            SelectedFilterInfo(it.id?.toString(), it.name, it.urlSlug)
                    }
                    // These filters carry an empty id and use empty strings for a missing name or
                    // slug.
                    engineCapacity?.let {
                        carAdInformation.engineCapacity =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }
                    transmission?.let {
                        carAdInformation.transmission =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }
                    bodyType?.let {
                        carAdInformation.bodyType =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }
                    fuelType?.let {
                        carAdInformation.fuelType =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }
                    category?.let {
                        carAdInformation.modelCategory =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }
                    modelGeneration?.let {
                        carAdInformation.modelGeneration =
                            SelectedFilterInfo("", it.name ?: "", it.urlSlug ?: "")
                    }

                }
                // CarAdInformation derives the slug part from the filters set above; cars and
                // bikes differ only in the path prefix placed before it.
                val adParam = carAdInformation.adInfoPartForSearchUrlSlug
                sugguestionURL =
                    if (type == SearchTypes.UsedCar)
                        Config.getBaseURL().plus("/used-cars/search/-/").plus(adParam)
                    else
                        Config.getBaseURL().plus("/used-bikes/search/-/").plus(adParam)

                // The first matched year word is appended as a range from that year to itself,
                // after making sure the URL ends in a slash: a matched word Y turns
                // .../search/-/part into .../search/-/part/yr_Y_Y.
                if (response?.highlightResult?.years?.matchedWords?.isNotEmpty() == true) {
                    val yearVal = response?.highlightResult?.years?.matchedWords?.get(0)
                    if (yearVal != null) {

                        sugguestionURL =
                            if (!sugguestionURL.endsWith("/")) "$sugguestionURL/" else {
                                sugguestionURL
                            }
                        sugguestionURL =
                            sugguestionURL.plus("yr_").plus(yearVal).plus("_").plus(
                                yearVal
                            )
                    }
                }
            }
            SearchTypes.Autostore -> {
                response?.apply {
                    // Autostore suggestions already carry their relative path, so the base URL is
                    // simply prefixed.
                    sugguestionURL = url?.let {
                        Config.getBaseURL().plus(
                            it
                        )
                    }
                }
            }
            else -> {
                sugguestionURL = null
            }
        }

        return sugguestionURL
    }

}
