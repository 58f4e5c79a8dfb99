/*
 * Holds the state for a Compose screen that lists used-car records with offers and lets the user
 * save, unsave and bid on them. Each action sends a request through the repository flow, starts
 * with a Loading emission that shows the loader, and parses successful JSON bodies with Gson. On
 * success, a changed record is taken out of the snapshot list and put back at the same index so
 * observers redraw it. Every failure fills dialogMessage and dialogTitle before it raises
 * showDialog. placeOffer relies on onOfferButtonClick having stored the selected index first.
 */
package com.melvazo.composeActivities.allDealerOffers

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.analytics.trackSaveAdEvent
import com.melvazo.analytics.trackUnSaveAdEvent
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.AllOffersDTO
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import org.json.JSONException

/**
 * Also acts as an AdSaveActionListener, whose failure callbacks reuse the same error dialog as the
 * request handlers.
 */
@HiltViewModel
class AllOffersViewModel @Inject constructor(val repo: AllOffersRepo) : ViewModel(), AdSaveActionListener {

    private val _showLoader = mutableStateOf(false)
    val showLoader: State<Boolean> get() = _showLoader

    private val _showDialog = mutableStateOf(false)
    val showDialog: State<Boolean> get() = _showDialog

    private val _showOfferDialog = mutableStateOf(false)
    val showOfferDialog: State<Boolean> get() = _showOfferDialog

    private val _showNoResultsView = mutableStateOf(false)
    val showNoResultsView: State<Boolean> get() = _showNoResultsView

    private val _showSnackBar = mutableStateOf(false)
    val showSnackbar: State<Boolean> get() = _showSnackBar

    fun hideSnackBar() { _showSnackBar.value = false }

    fun hideOfferDialog() { _showOfferDialog.value = false }

    fun hideDialog() { _showDialog.value = false }

    /**
     * These are plain fields, not Compose state, so each handler assigns them before it sets
     * _showDialog.value; the dialog then reads them when it recomposes.
     */
    var dialogMessage: String? = null
        private set
    var dialogTitle: String? = null
        private set

    private var _results = mutableStateListOf<UsedCarSearchRecord>()
    val results: SnapshotStateList<UsedCarSearchRecord> get() = _results

    private var _resultCount = mutableIntStateOf(0)
    val resultCount: State<Int> get() = _resultCount

    private val gson = Gson()

    /**
     * -1 means no record is selected; only onOfferButtonClick changes it, and placeOffer indexes
     * _results with it directly.
     */
    private var _selectedAdIndex = -1

    val selectedAuctionInfo: AuctionInfo?
        get() {
            // A bounds check keeps stale indexes safe; for example, index 3 with 3 results gives
            // null instead of throwing.
            return if (_selectedAdIndex >= 0 && _selectedAdIndex < _results.size) {
                _results[_selectedAdIndex].auctionInfo
            } else null
        }

    fun onOfferButtonClick(adIndex: Int, adInfo: UsedCarSearchRecord) {
        _selectedAdIndex = adIndex
        _showOfferDialog.value = true
    }

    /**
     * onStart emits Loading ahead of any network result, so the loader appears before the request
     * completes.
     */
    fun getAllOffers(context: Context) = Coroutines.default {
        repo.getAllOffers(BuildURLConfig.getAllOffersUrl()!!)
            .onStart { emit(Resource.Loading(null)) }
            .collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                    }
                    is Resource.Success -> {
                        _showLoader.value = false
                        // The safe calls below allow a null DTO as well as a null results list.
                        val allOffersDTO = gson.fromJson(it.data, AllOffersDTO::class.java)
                        val results = allOffersDTO?.results
                        // A null or empty list shows the no-results view; otherwise the records
                        // are appended to what _results already holds.
                        if (results.isNullOrEmpty()) {
                            _showNoResultsView.value = true
                        } else {
                            _showNoResultsView.value = false
                            _results.addAll(results)
                        }
                        // The count comes from the server's resultCount field, not from the list
                        // size, and falls back to 0 when the DTO or field is missing.
                        _resultCount.intValue = allOffersDTO?.resultCount ?: 0
                    }
                    is Resource.Error -> {
                        _showLoader.value = false
                        dialogMessage = context.getString(R.string.other_error)
                        dialogTitle = null
                        _showDialog.value = true
                    }
                }
            }
    }

    /**
     * adInfo is a list index here. The analytics event is sent right after the request is
     * launched, before its outcome is known.
     */
    fun saveOrRemoveAd(context: Context, adInfo: Int) {
        try {
            // UsedCarSearchRecord is used as an AdResult here. An exception from this lookup, such
            // as an index past the end, is caught and nothing changes.
            val adRecord: AdResult = _results[adInfo]
            if (adRecord.isSaveAd) {
                removeAdFromWishList(context, adInfo, adRecord)
                trackUnSaveAdEvent(context, adRecord, "none", "listings")
            } else {
                saveAdToWishList(context, adInfo, adRecord)
                trackSaveAdEvent(context, adRecord, "none", "listings")
            }
        } catch (e: Exception) {
        }
    }

    fun removeAdFromWishList(context: Context, index: Int, adRecord: AdResult) = Coroutines.default {
        repo.removeSavedAd(BuildURLConfig.getURLForRemoveSavedAds("${adRecord.adListingId}")!!)
            .onStart { emit(Resource.Loading(null)) }
            .collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                    }
                    is Resource.Success -> {
                        _showLoader.value = false
                        val response = gson.fromJson(it.data, DefaultResponse::class.java)
                        // Only a non-empty success string counts as success; otherwise the
                        // server's error text is shown, or the generic message if there is none.
                        if (response?.success?.isNotEmpty() == true) {
                            // The record is read again at response time, so the list entry at
                            // index is the one that gets updated, not the adRecord argument.
                            val ad: AdResult = _results[index]
                            // Removing and re-adding at the same index is a structural change that
                            // SnapshotStateList reports. Flipping the flag on the existing object
                            // alone would not notify observers.
                            _results.removeAt(index)
                            ad.setIsSaveAd(false)
                            _results.add(index, ad as UsedCarSearchRecord)
                        } else {
                            dialogMessage = response?.error ?: context.getString(R.string.other_error)
                            dialogTitle = null
                            _showDialog.value = true
                        }
                    }
                    is Resource.Error -> {
                        _showLoader.value = false
                        dialogMessage = context.getString(R.string.other_error)
                        dialogTitle = null
                        _showDialog.value = true
                    }
                }
            }
    }

    fun saveAdToWishList(context: Context, index: Int, adRecord: AdResult) = Coroutines.default {
        repo.addSavedAd(BuildURLConfig.getURLToSaveAdToWishList(adRecord.adListingId)!!)
            .onStart { emit(Resource.Loading(null)) }
            .collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                    }
                    is Resource.Success -> {
                        _showLoader.value = false
                        val response = gson.fromJson(it.data, DefaultResponse::class.java)
                        // Success is handled as in removeAdFromWishList, with the flag set to
                        // true.
                        if (response?.success?.isNotEmpty() == true) {
                            val ad: UsedCarSearchRecord = _results[index]
                            _results.removeAt(index)
                            ad.setIsSaveAd(true)
                            _results.add(index, ad)
                            // The snackbar is raised only for a save, never for a removal.
                            _showSnackBar.value = true
                        } else {
                            dialogMessage = response?.error ?: context.getString(R.string.other_error)
                            dialogTitle = null
                            _showDialog.value = true
                        }
                    }
                    is Resource.Error -> {
                        _showLoader.value = false
                        dialogMessage = context.getString(R.string.other_error)
                        dialogTitle = null
                        _showDialog.value = true
                    }
                }
            }
    }

    fun placeOffer(context: Context, offeredNumber: String) = Coroutines.default {
        // The offer dialog closes before the request starts. The record is captured now and reused
        // when the response arrives.
        _showOfferDialog.value = false

        val usedCarSearchRecord = _results[_selectedAdIndex]

        val offer = JsonObject()
        try {
            // The request body has the shape {"offer": {"price": offeredNumber, "used_car_id":
            // adId, "auction_id": auctionInfo.id}}, and price is sent as the raw string.
            val offerObject = JsonObject().apply {
                addProperty("price", offeredNumber)
                addProperty("used_car_id", usedCarSearchRecord.adId)
                addProperty("auction_id", usedCarSearchRecord.auctionInfo!!.id)
            }

            offer.add("offer", offerObject)

        } catch (e: JSONException) {
            DebugHelper.printException(e)
        }

        repo.placeOffer(BuildURLConfig.getUrlToPlaceOffer()!!, offer)
            .onStart { emit(Resource.Loading(null)) }
            .collect {
            when (it) {
                is Resource.Loading -> {
                    _showLoader.value = true
                }
                is Resource.Success -> {
                    _showLoader.value = false
                    val response = gson.fromJson(it.data, CarAdListing::class.java)
                    // An error string is checked before a success string. If both are empty, only
                    // the loader is hidden and no dialog appears.
                    if (response?.error?.isNotEmpty() == true) {
                        dialogMessage = response.error ?: context.getString(R.string.other_error)
                        dialogTitle = null
                        _showDialog.value = true
                    } else if (response?.success?.isNotEmpty() == true) {
                        _results.removeAt(_selectedAdIndex)
                        // For offeredNumber "2500" this stores 2500L. The price changes only if
                        // ownersOffer is non-null; the record is still re-inserted so the row
                        // redraws.
                        usedCarSearchRecord.auctionInfo!!.ownersOffer?.price = offeredNumber.toLong()
                        _results.add(_selectedAdIndex, usedCarSearchRecord)

                        dialogMessage = context.getString(R.string.make_offer_success_message)
                        dialogTitle = context.getString(R.string.offer_placed)
                        _showDialog.value = true
                    }
                }
                is Resource.Error -> {
                    _showLoader.value = false
                    dialogMessage = context.getString(R.string.other_error)
                    dialogTitle = null
                    _showDialog.value = true
                }
            }
        }
    }

    fun showingOfferAd(adInfo: UsedCarSearchRecord): Boolean {
        // True only when the build-flavor check passes and the record carries auction info.
        return GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && adInfo.auctionInfo != null
    }

    /**
     * The success callbacks do nothing. The failure callbacks show errorMessage as given, which
     * may be null.
     */
    override fun onAdSaveSuccess(adId: String?) { }
    override fun onAdSaveFailure(errorMessage: String?) {
        dialogMessage = errorMessage
        dialogTitle = null
        _showDialog.value = true
    }

    override fun onAdRemoveSuccess(adId: String?) { }
    override fun onAdRemoveFailure(errorMessage: String?) {
        dialogMessage = errorMessage
        dialogTitle = null
        _showDialog.value = true
    }
}
