/*
 * Drives a used-bike ad detail screen: it fetches an ad by URL slug, parses the JSON into
 * BikeAdListing and publishes it through the inherited _uiBikesDetailState. It separately fetches
 * similar ads into usedSimilarState. Network flows run under Coroutines.default, while the detail
 * and similar-ad results switch to Coroutines.main before they touch Compose state such as
 * showLoader and showErrorScreen. closeAd posts a close reason through the inherited repo and, on
 * a non-null result, flags a detail reload and notifies the calling activity. Two overrides build
 * analytics parameters from currentAdDetail, returning an empty container if any step throws.
 */
package com.melvazo.composeComponents.bikeDetail.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.moengage.core.Properties
import com.melvazo.analytics.getAdFormat
import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo
import com.melvazo.composeComponents.bikeDetail.repo.UsedBikesRepo
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesSimilarUiStates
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
import com.melvazo.core.analytics.EventParamValues.None
import com.melvazo.core.analytics.EventParamValues.UsedBike
import com.melvazo.core.utilities.DebugHelper.printException
import com.melvazo.core.utilities.NetworkUtils.Companion.getPostingObject
import com.melvazo.core.utilities.StringUtils.formatForFirebaseEvents
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.SearchUsedBikeAds
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.viewModels.AdDetailBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class UsedBikesViewModel @Inject constructor(
    private var usedBikesRepo: UsedBikesRepo,
    commonRepo: CommonRepo,
    @ApplicationContext context: Context,
) :
    AdDetailBaseViewModel(commonRepo, context) {
    /**
     * Holds an empty similar-ads state until the first successful fetchSimilarAds replaces it.
     */
    private val initialSimiliar: UsedBikesSimilarUiStates = UsedBikesSimilarUiStates()
    private val _uiBikesSimiliar: MutableStateFlow<UsedBikesSimilarUiStates> = MutableStateFlow(
        initialSimiliar
    )
    val usedSimilarState: StateFlow<UsedBikesSimilarUiStates> = _uiBikesSimiliar.asStateFlow()

    /**
     * Set true by a detail Error, or by a Success that carries a message but no data, and reset to
     * false when a Loading arrives.
     */
    var showErrorScreen: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: String? = null

    /**
     * These two read and write the inherited similarAdsRequestSent flag; no other method here
     * changes it, so callers decide when it flips.
     */
    fun similarAdsRequested(): Boolean = similarAdsRequestSent

    fun setSimilarAdsRequested(state: Boolean) {
        similarAdsRequestSent = state
    }

    /**
     * Expects the detail state to already hold a UsedBikesDetailUiStates, since the cast throws
     * for any other type; response may still be null.
     */
    override fun getDetailObject(): AdResult? {
        val uiStates = _uiBikesDetailState.value as UsedBikesDetailUiStates
        return uiStates.response
    }

    /**
     * When offline, nothing is fetched and only noInternet is raised; the loader and error flags
     * keep their previous values.
     */
    fun loadUsedBikeAdDetail(urlSlug: String) {
        val networkAvailable = NetworkUtils.isNetworkAvailable()
        if (networkAvailable) {
            fetchUsedBikesDetail(urlSlug)
            noInternet.value = false
        } else noInternet.value = true
    }

    private fun fetchUsedBikesDetail(urlSlug: String) {
        Coroutines.default(this) {
            usedBikesRepo.getUsedBikeDetails(BuildURLConfig.getAdDetailPageUrl(urlSlug))
                .onStart {
                    emit(Resource.Loading(null))
                }
                .collect {
                    // Results are applied on the main dispatcher because they write Compose state
                    // and the StateFlow observed by the UI.
                    Coroutines.main {
                        when (it) {
                            is Resource.Success -> {
                                showLoader.value = false
                                // A Success with neither data nor message hides the loader but
                                // shows neither a detail nor the error screen.
                                if (it.data != null) {
                                    val response =
                                        gson.fromJson(it.data, BikeAdListing::class.java)
                                    updateUsedBikeDetailScreenWidgets(response)
                                } else if (it.message != null) {
                                    errorMessage = it.message
                                    showErrorScreen.value = true
                                }
                            }
                            is Resource.Error -> {
                                errorMessage = it.message
                                showLoader.value = false
                                showErrorScreen.value = true
                            }
                            is Resource.Loading -> {
                                showErrorScreen.value = false
                                showLoader.value = true
                            }
                        }
                    }
                }
        }
    }

    /**
     * Requires both response and its adListing to be non-null, because casting null to AdResult
     * throws. It replaces the detail state and then reports the ad's id as seen.
     */
    fun updateUsedBikeDetailScreenWidgets(response: BikeAdListing?) {
        val adListing = response?.adListing as AdResult
        _uiBikesDetailState.value = UsedBikesDetailUiStates(adListing)
        updateAdSeenStatus(adListing.adId)
    }

    /**
     * Replaces the whole similar state, so a null list clears any earlier results.
     */
    private fun updateSimilarBikeHorizontalWidgets(response: List<UsedBikeSearchRecord>?) {
        _uiBikesSimiliar.value = UsedBikesSimilarUiStates(response)
    }

    /**
     * Only a Success with data updates the list. Error and Loading are ignored, so the previous
     * list stays on screen, and no Loading is injected here as it is for the detail fetch.
     */
    fun fetchSimilarAds(id: Int) {
        Coroutines.default(this) {
            usedBikesRepo.getSimilarAdsForUsedBike(BuildURLConfig.getSimilarAdsURLForBike(id.toString()))
                .collect {
                    Coroutines.main {
                        when (it) {
                            is Resource.Success -> {
                                if (it.data != null) {
                                    val response =
                                        gson.fromJson(it.data, SearchUsedBikeAds::class.java)
                                    val listings = response.results
                                    updateSimilarBikeHorizontalWidgets(listings)
                                }
                            }
                            is Resource.Error -> {
                            }
                            is Resource.Loading -> {
                            }
                        }
                    }
                }
        }
    }

    /**
     * The reason string is nested as AdCloseReason inside MentionAdCloseReason, and that wrapper
     * is converted by getPostingObject into the request body.
     */
    fun closeAd(reason: String) {
        Coroutines.default(this) {
            val adCloseReason = AdCloseReason()
            adCloseReason.closedStatus = reason
            val mentionReason = MentionAdCloseReason()
            mentionReason.adCloseReason = adCloseReason
            val adDetail = (uiUsedBikesState.value as UsedBikesDetailUiStates).response

            // The close URL is built from the slug without the "/ur/" segment
            val urlSlug = adDetail?.urlSlug?.replace("/ur/", "/")
            // If no detail has loaded, adDetail is null and so is urlSlug, which is handed to
            // getCloseAdURL unchanged.
            repo.closeAd(
                BuildURLConfig.getCloseAdURL(
                    urlSlug
                ),
                getPostingObject(mentionReason)
            ).collect {
                when (it) {
                    is Resource.Loading<*> -> {
                        showLoader.value = true
                    }
                    is Resource.Success<*> -> {
                        // Any Success hides the loader; only a non-null result reloads the
                        // detail.
                        showLoader.value = false
                        val result = it.data
                        if (result != null) {
                            showError.value = false
                            fetchDetail.value = true

                            // Runs only for a non-null result, after fetchDetail is raised, so the
                            // caller learns of the close once the reload has been requested.
                            notifyCallingActivity()
                        }
                    }
                    is Resource.Error<*> -> {
                        val message = it.message
                        val response = it.data
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }

    /**
     * Reads currentAdDetail as a UsedBikeSearchRecord; if it is null or another type, the cast
     * throws and the catch returns a fresh empty map, dropping any entries already added.
     */
    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        val detailPageEventParamsHashMap = EnumToStringValueHashMap()
        try {
            val detailObject = currentAdDetail as UsedBikeSearchRecord
            detailPageEventParamsHashMap[ItemCategory1] = UsedBike.toString()
            detailPageEventParamsHashMap[ItemCategory2] = formatForFirebaseEvents(detailObject.make)
            detailPageEventParamsHashMap[ItemCategory3] = formatForFirebaseEvents(detailObject.model)
            detailPageEventParamsHashMap[ItemCategory4] = None.toString()
            detailPageEventParamsHashMap[SourceOfAction] = formatForFirebaseEvents("AdDetail")
            detailPageEventParamsHashMap[City] =
                formatForFirebaseEvents(detailObject.cityName)
            // currentAdDetail is known to be non-null here, because the cast above would already
            // have thrown for null.
            detailPageEventParamsHashMap[AdFormat] = getAdFormat(currentAdDetail!!)
            detailPageEventParamsHashMap[YearMax] = detailObject.modelYear
        } catch (exception: Exception) {
            printException(exception)
            return EnumToStringValueHashMap()
        }
        return detailPageEventParamsHashMap
    }

    /**
     * Carries the same category, source, city and format keys as the Firebase map, plus fixed
     * values for managed, auction-sheet and certification and "none" fallbacks for price, mileage
     * and year.
     */
    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        val detailPageEventParamsHashMap = Properties()
        try {
            val detailObject = currentAdDetail as UsedBikeSearchRecord
            detailPageEventParamsHashMap.addAttribute(
                ItemCategory1.toString(),
                UsedBike.toString()
            )
            detailPageEventParamsHashMap.addAttribute(
                ItemCategory2.toString(),
                formatForFirebaseEvents(detailObject.make)
            )
            detailPageEventParamsHashMap.addAttribute(
                ItemCategory3.toString(),
                formatForFirebaseEvents(detailObject.model)
            )
            detailPageEventParamsHashMap.addAttribute(
                ItemCategory4.toString(),
                None.toString()
            )
            detailPageEventParamsHashMap.addAttribute(
                SourceOfAction.toString(),
                formatForFirebaseEvents("AdDetail")
            )
            detailPageEventParamsHashMap.addAttribute(
                City.toString(),
                formatForFirebaseEvents(currentAdDetail!!.getCityName())
            )
            detailPageEventParamsHashMap.addAttribute(
                AdFormat.toString(),
                getAdFormat(currentAdDetail!!)
            )
            detailPageEventParamsHashMap.addAttribute(
                ManagedByMelvaZo.toString(),
                No
            )
            detailPageEventParamsHashMap.addAttribute(
                AuctionSheet.toString(),
                No
            )
            detailPageEventParamsHashMap.addAttribute(
                CertificationType.toString(),
                "none"
            )
            detailPageEventParamsHashMap.addAttribute(
                PriceMax.toString(),
                detailObject.price ?: "none"
            )
            detailPageEventParamsHashMap.addAttribute(
                MileageMax.toString(),
                detailObject.mileage ?: "none"
            )
            detailPageEventParamsHashMap.addAttribute(
                YearMax.toString(),
                detailObject.modelYear ?: "none"
            )
        } catch (exception: Exception) {
            printException(exception)
            // As in the Firebase variant, any exception discards the partly filled properties in
            // favour of an empty Properties.
            return Properties()
        }
        return detailPageEventParamsHashMap
    }

    var modelName: String = ""
    /**
     * Unlike modelName and price, versionName is Compose state, so writes to it trigger
     * recomposition of readers.
     */
    var versionName: MutableState<String> = mutableStateOf("")
    var price: String = ""
    var isActive: Boolean = true
}
