/*
 * Loads and drives the detail screen for an auto-store accessory ad, and exposes the results as
 * Compose state for the UI. A slug-based fetch parses the ad into an AccessoryAdListing, passes it
 * to updateAccessoriesScreenWidgets, and then chains a reviews request for that ad's id. The
 * same-store, frequently-bought, cart-increment and close-ad requests read the ad by casting
 * uiUsedBikesState to UsedBikesDetailUiStates, so that state must already hold that type. Each
 * request collects a Resource flow and maps Loading, Success and Error onto shared flags such as
 * showLoader, showError and showErrorScreen.
 */
package com.melvazo.viewModels.autostoreAdDetailViewModel

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.moengage.core.Properties
import com.melvazo.analytics.getAdFormat
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.dto.accessories.FromTheSameStoreDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.repositories.AutoStoreAdDetailRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.core.utilities.NetworkUtils as CoreNetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.viewModels.AdDetailBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class AutoStoreAdDetailViewModel @Inject constructor(
    val autoStoreAdDetailRepo: AutoStoreAdDetailRepo,
    commonRepo: CommonRepo,
    @ApplicationContext context: Context
) : AdDetailBaseViewModel(commonRepo, context) {
    /**
     * Set only when a Success result arrives with null data; it takes that Resource's message, and
     * Error results leave it unchanged.
     */
    var errorMessage: String? = null


    /**
     * Starts a detail load only when the device is online; with a network, a null slug fails at
     * the !! before any request. The fetch runs asynchronously, so noInternet is cleared right
     * after the request is launched, not after it finishes.
     */
    fun loadAutoStoreAdDetail(urlSlug: String?) {
        if (NetworkUtils.isNetworkAvailable()) {
            fetchAutoStoreAdDetail(urlSlug!!)
            noInternet.value = false
        } else {
            noInternet.value = true
        }
    }


    /**
     * Retry entry point of the detail screen's error views: loads the ad again by its URL slug.
     */
    fun getAdDetail(urlSlug: String?) {
        loadAutoStoreAdDetail(urlSlug)
    }

    /**
     * Runs on a background coroutine tied to this view model; onStart emits Loading first, so the
     * loader shows before the network responds. Each emission is then handled on the main thread
     * because it writes Compose state.
     */
    fun fetchAutoStoreAdDetail(urlSlug: String) {
        Coroutines.default_(this) {
            autoStoreAdDetailRepo.getAutostoreAdDetails(BuildURLConfig.getAdDetailPageUrl21(urlSlug))
                .onStart { emit(Resource.Loading()) }
                .collect {
                    Coroutines.main {

                        when (it) {

                            is Resource.Loading -> {
                                showLoader.value = true
                                showErrorScreen.value = false
                            }

                            is Resource.Success -> {
                                showLoader.value = false

                                // A Success without data is treated as a failure: the loader is
                                // hidden, the full-screen error is shown and the result's message
                                // is kept.
                                if (it.data == null) {
                                    errorMessage = it.message
                                    showErrorScreen.value = true
                                } else {
                                    val accessoryDetails = gson.fromJson(it.data, AccessoryAdListing::class.java)
                                    updateAccessoriesScreenWidgets(accessoryDetails)
                                    // Reviews are requested only after the detail parses, keyed by
                                    // the listing's numeric adId turned into a string.
                                    fetchProductReviews(accessoryDetails.adListing.adId.toString())
                                }
                            }

                            is Resource.Error -> {
                                // This branch does not touch errorMessage, which keeps whatever
                                // value an earlier load set.
                                showErrorScreen.value = true
                                showLoader.value = false
                            }
                        }
                    }
                }
        }
    }

    /**
     * Asks for the first page of reviews (page 1 with the flag true) and handles results on the
     * collecting coroutine, with no switch to main. A Success with null data leaves every flag as
     * it was, and Loading emissions are ignored.
     */
    fun fetchProductReviews(adId: String) {
        Coroutines.default_(this) {
            autoStoreAdDetailRepo.getProductReview(BuildURLConfig.getProductReviews(adId, 1, true)).collect {
                when (it) {

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        if (it.data != null) {
                            reviews.value = gson.fromJson(it.data, ReviewsAndRatingsDTO::class.java)
                            showReviews.value = true
                            showLoader.value = false
                            showError.value = false
                        }
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }


    /**
     * This class only ever sets it to true, once a reviews response with data has been parsed.
     */
    val showReviews: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts as an empty DTO, so the UI always reads a non-null value before any response arrives.
     */
    var reviews: MutableState<ReviewsAndRatingsDTO> = mutableStateOf(ReviewsAndRatingsDTO())

    var fromTheSameStore: MutableState<FromTheSameStoreDTO> = mutableStateOf(FromTheSameStoreDTO())


    var frequentlyBroughtTogether: MutableState<FrequentlyBoughtTogetherDTO> =
        mutableStateOf(FrequentlyBoughtTogetherDTO())


    /**
     * Builds the request URL from the current response's urlSlug; a null response passes a null
     * slug to the URL builder. If the UI state is not a UsedBikesDetailUiStates, the cast throws
     * inside the coroutine. Results are applied on the main thread.
     */
    fun fetchFromTheSameStore() {
        Coroutines.default_(this) {
            autoStoreAdDetailRepo.getFromTheSameStore(
                BuildURLConfig.getFromTheSameStore(
                    (uiUsedBikesState.value as UsedBikesDetailUiStates).response?.urlSlug
                )
            ).collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Loading -> {
                        }

                        is Resource.Success -> {

                            if (it.data != null) {
                                fromTheSameStore.value = gson.fromJson(it.data, FromTheSameStoreDTO::class.java)
                                showLoader.value = false
                                showError.value = false
                            }
                        }

                        is Resource.Error -> {
                            showLoader.value = false
                            showError.value = true
                        }
                    }
                }
            }
        }
    }


    fun fetchFrequentlyBoughtTogether() {
        Coroutines.default_(this) {
            // Builds a body like {"ad_listing_ids":[id]} holding only the current listing id. It
            // is then re-parsed through Gson, because the repository takes a Gson JsonObject
            // rather than an org.json one.
            val array = JSONArray()
            array.put((uiUsedBikesState.value as UsedBikesDetailUiStates).response?.adListingId)
            val json = JSONObject()
            json.put("ad_listing_ids", array)
            autoStoreAdDetailRepo.getFrequentlyBoughtTogether(
                BuildURLConfig.getFrequentlyBoughtItems(),
                gson.fromJson(json.toString(), JsonObject::class.java)
            ).collect {
                when (it) {

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {

                        // Only a response with data replaces the previous value and clears the
                        // loader and error flags.
                        if (it.data != null) {
                            frequentlyBroughtTogether.value = gson.fromJson(it.data, FrequentlyBoughtTogetherDTO::class.java)
                            showLoader.value = false
                            showError.value = false
                        }
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }

    /**
     * Holds the last cart returned by the increment request; it starts as an empty CartDTO.
     */
    var cartItem: MutableState<CartDTO> = mutableStateOf(CartDTO())
    var sourceListIndex: Int = -1

    /**
     * Returns the current detail response for the base class; it throws if the UI state holds
     * another type.
     */
    override fun getDetailObject(): AdResult? =
        (uiUsedBikesState.value as UsedBikesDetailUiStates).response


    var bottomButtonType: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read once from CartServiceNew when the view model is built; syncIncrementItem in this class
     * does not update it.
     */
    var itemCount: MutableIntState = mutableIntStateOf(CartServiceNew.getCartCount())


    /**
     * Full-screen error for the main detail load, kept apart from showError, which the secondary
     * requests set.
     */
    var showErrorScreen: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Sends the current ad's adId both in the increment URL and as the posted body; a null
     * response fails at !! inside the coroutine. Loading turns the loader on, but a Success with
     * null data leaves it on.
     */
    fun syncIncrementItem() {
        Coroutines.default_(this) {

            autoStoreAdDetailRepo.addItemToCart(
                BuildURLConfig.getIncrementItemCartUrl((uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.adId),
                CoreNetworkUtils.getPostingObject((uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.adId)
            ).collect {
                when (it) {

                    is Resource.Loading -> {
                        showLoader.value = true

                    }

                    is Resource.Success -> {

                        if (it.data != null) {
                            cartItem.value = gson.fromJson(it.data, CartDTO::class.java)
                            showLoader.value = false
                            showError.value = false
                        }
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }


    /**
     * Wraps the chosen reason in an AdCloseReason nested in a MentionAdCloseReason and posts it
     * through the base repository. The slug is rewritten so that, for example, "/ur/item-1"
     * becomes "/item-1".
     */
    fun closeAd(reason: String) {
        Coroutines.default_(this) {
            val adCloseReason = AdCloseReason().apply {
                closedStatus = reason
            }

            val model = MentionAdCloseReason().apply {
                this.adCloseReason = adCloseReason
            }

            repo.closeAd(
                BuildURLConfig.getCloseAdURL(
                    // Drop the /ur/ segment from the slug
                    (uiUsedBikesState.value as UsedBikesDetailUiStates).response?.urlSlug?.replace("/ur/", "/")
                ),
                CoreNetworkUtils.getPostingObject(model)
            ).collect {

                when (it) {

                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        // Flags are cleared only when data is present, so a Success with null data
                        // keeps the loader shown from the Loading branch.
                        if (it.data != null) {
                            showLoader.value = false
                            showError.value = false
                            val response = gson.fromJson(it.data, AdStatusChangeResponse::class.java)
                            // An error message in the response takes precedence over a success
                            // message. Dialogs are shown on Dispatchers.Main because they touch
                            // views. If neither message is present, only the flags change.
                            if (!ValueVerificationHelper.isValueMissing(response?.error)) {
                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(context, response?.error)
                                }
                            } else if (!ValueVerificationHelper.isValueMissing(response?.success)) {
                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(context, response?.success)
                                }
                                // After a successful close, the detail is reloaded with the
                                // unmodified slug, "/ur/" included, and the calling activity is
                                // notified.
                                loadAutoStoreAdDetail((uiUsedBikesState.value as UsedBikesDetailUiStates).response?.urlSlug)
                                notifyCallingActivity()
                            }

                        }

                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }


    /**
     * Fills the analytics map with fixed values for category 1 (AutoStore) and category 4 (None),
     * and takes categories 2 and 3 and the city from the current ad, formatted for Firebase. Any
     * exception, such as a failed cast or a null currentAdDetail, is logged and an empty map is
     * returned instead.
     */
    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {

        try {
            val currentAdDetail = this.currentAdDetail as UsedAccessorySearchResult
            val enumToStringValueHashMap = EnumToStringValueHashMap()

            enumToStringValueHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.AutoStore.toString())
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(currentAdDetail.category))
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(currentAdDetail.subcategory))
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory4, EventParamValues.None.toString())
            enumToStringValueHashMap.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents("AdDetail"))
            enumToStringValueHashMap.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(currentAdDetail.cityName))
            enumToStringValueHashMap.put(EventParamKeys.AdFormat, getAdFormat(this.currentAdDetail!!))

            return enumToStringValueHashMap

        } catch (e: java.lang.Exception) {
            DebugHelper.printException(e)
        }
        return EnumToStringValueHashMap()

    }

    /**
     * Builds the same attributes as the map version, keyed by each enum's string form, plus
     * PriceMax, which becomes "none" when the price is null. On any exception it logs the error
     * and returns empty Properties.
     */
    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {

        try {
            val currentAdDetail = this.currentAdDetail as UsedAccessorySearchResult
            val properties = Properties()

            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoStore.toString())
            properties.addAttribute(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(currentAdDetail.category))
            properties.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(currentAdDetail.subcategory))
            properties.addAttribute(EventParamKeys.ItemCategory4.toString(), EventParamValues.None.toString())
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents("AdDetail"))
            properties.addAttribute(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(this.currentAdDetail!!.cityName))
            properties.addAttribute(EventParamKeys.AdFormat.toString(), getAdFormat(this.currentAdDetail!!))
            properties.addAttribute(EventParamKeys.PriceMax.toString(), currentAdDetail.price ?: "none")

            return properties

        } catch (e: java.lang.Exception) {
            DebugHelper.printException(e)
        }
        return Properties()

    }
}
