/*
 * Backs an order detail screen with Compose state: loader, no-internet and error flags, the parsed
 * order, a cart item and a list of top-selling accessories. Each load starts a coroutine through
 * Coroutines.default. The coroutine collects a repository flow of Resource values, maps Loading,
 * Success and Error onto those flags, and parses Success data from JSON with one shared Gson.
 * Callers set orderFromListing before calling getMyOrderDetail. Error messages that come with data
 * reach the screen through dialogEvent until resetDialogEvent clears them.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.MyOrderDetailResponseDTO
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrderDetailViewModel @Inject constructor(val repo: MyOrdersRepository) :
    ViewModel() {

    /**
     * Set to null at the start of each fetch and replaced only by a parsed Success response, so it
     * stays null while loading or after an error.
     */
    var orderDetail: MyOrderDetailResponseDTO? = null
    var showLoader = mutableStateOf(false)
    var showNoInternet = mutableStateOf(false)
    var showError = mutableStateOf(false)
    /**
     * Its id is read when the detail URL is built, so it must hold the chosen order before a fetch
     * starts.
     */
    var orderFromListing = mutableStateOf(MyOrderStatusDTO())
    var cartItem = mutableStateOf(CartDTO())
    var topSellingAccessories: SnapshotStateList<AdResultThinVersionDTO> = mutableStateListOf()

    /**
     * Holds an error message until resetDialogEvent sets it back to null.
     */
    private val _dialogEvent = MutableStateFlow<String?>(null)
    val gson = Gson()

    val dialogEvent: StateFlow<String?>
        get() = _dialogEvent

    init {
        // The accessories request runs once per ViewModel instance and does not depend on
        // orderFromListing.
        getTopSellingItem()
    }

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    /**
     * When no network is reported, only the no-internet flag is raised and no request is made.
     */
    fun getMyOrderDetail() {
        val networkAvailable = NetworkUtils.isNetworkAvailable()
        if (networkAvailable) {
            showNoInternet.value = false
            fetchMyOrderDetail()
        } else {
            showNoInternet.value = true
        }
    }

    fun fetchMyOrderDetail() = Coroutines.default {
        orderDetail = null
        showLoader.value = true
        val url = BuildURLConfig.getMyOrderDetailUrl20(orderFromListing.value.id)

        // onStart emits Loading before any repository value, so the loader shows and an old error
        // flag is cleared even if the repository goes straight to Success.
        repo.getOrderDetail(url).onStart {
            emit(Resource.Loading(null))
        }.collect {
            when (it) {
                is Resource.Loading -> {
                    showLoader.value = true
                    showError.value = false

                }

                is Resource.Success -> {
                    orderDetail =
                        gson.fromJson(it.data, MyOrderDetailResponseDTO::class.java)
                    showLoader.value = false
                    // A non-empty error field in the response raises the error view; a null or
                    // empty field clears it.
                    showError.value = !orderDetail?.error.isNullOrEmpty()
                }

                is Resource.Error -> {
                    showLoader.value = false
                    showNoInternet.value = false
                    // An Error without data shows the generic error view, while an Error with data
                    // sends its message to the dialog; both are set on the Main dispatcher.
                    viewModelScope.launch(Dispatchers.Main) {
                        if (it.data == null) {
                            showError.value = true
                        } else {
                            _dialogEvent.value = it.message
                        }
                    }
                }
            }
        }
    }

    fun getTopSellingItem()= Coroutines.default {
        val url =BuildURLConfig.getAccessories()
        repo.getTopSellingAccessories(url).onStart {
            emit(Resource.Loading(null))
        }.collect {resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Clearing first replaces the previous list rather than appending to it; a
                    // null response or missing field leaves the list empty.
                    topSellingAccessories.clear()
                    val homeScreenResponse = gson.fromJson(
                        resource.data,
                        HomeScreenResponse::class.java
                    )
                    homeScreenResponse?.topSellingAccessories?.let {
                        topSellingAccessories.addAll(it)
                    }
                }

                is Resource.Error -> {
                }else -> {

                }
            }
        }
    }

     fun syncIncrementItem(adId: Int) {
        Coroutines.default(this) {
            val url = BuildURLConfig.getIncrementItemCartUrl(adId)
            val jsonRequestBody = com.melvazo.core.utilities.NetworkUtils.getPostingObject(adId)
            // This flow has no onStart, so the loader shows only if the repository emits Loading;
            // showLoader is lowered only in the Error branch, and cartItem changes only when
            // Success carries data.
            repo.addItemsToCart(url, jsonRequestBody).collect {

                when (it) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        it.data?.let {
                            cartItem.value = gson.fromJson(it, CartDTO::class.java)
                            showError.value = false
                        }
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }

                    else -> {}
                }
            }
        }
    }
}
