/*
 * Holds the Compose state for a my-orders screen: flags for the loader, no-internet and error
 * views, the parsed orders list, the latest cart, and a one-shot dialog message. getMyOrders
 * checks connectivity before fetchMyOrders collects the repository flow. Each Resource state sets
 * the flags. Success JSON is parsed with Gson into the list, unless it carries a server error
 * string, which goes to dialogEvent. syncIncrementItem posts an increment for one ad and stores
 * the returned cart. The UI should call resetDialogEvent after showing a dialog, because a
 * StateFlow does not re-emit an equal value, so the same message would otherwise not trigger
 * again.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.MyOrdersListingResponseDTO
import com.melvazo.core.helpers.ValueVerificationHelper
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
class MyOrdersListingViewModel @Inject constructor(
    val repo: MyOrdersRepository
) : ViewModel() {

    var showLoader: MutableState<Boolean> = mutableStateOf(false)

    var showNoInternet: MutableState<Boolean> = mutableStateOf(false)

    var showError: MutableState<Boolean> = mutableStateOf(false)

    var myOrdersList: MutableState<MyOrdersListingResponseDTO> =
        mutableStateOf(MyOrdersListingResponseDTO())

    var cartItem: MutableState<CartDTO> = mutableStateOf(CartDTO())

    /**
     * Null means no dialog is pending, and any non-null string is the message to show.
     */
    private val _dialogEvent = MutableStateFlow<String?>(null)
    val dialogEvent: StateFlow<String?> = _dialogEvent

    val gson = Gson()

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    fun getMyOrders() {
        val networkAvailable = NetworkUtils.isNetworkAvailable()
        // When the network is down, no request starts and only the no-internet flag is raised.
        if (networkAvailable) {
            fetchMyOrders()
            showNoInternet.value = false
        } else {
            showNoInternet.value = true
        }
    }


    fun fetchMyOrders(): Job = Coroutines.default {
        showLoader.value = true
        // onStart puts a Loading in front of the repository's emissions, so the flags are reset
        // before any result arrives, even if the repository emits Loading itself.
        repo.getMyOrders(BuildURLConfig.getMyOrdersUrl())
            .onStart { emit(Resource.Loading(null)) }
            .collect { resource ->
                when (resource) {


                    is Resource.Loading -> {
                        showLoader.value = true
                        showError.value = false
                        showNoInternet.value = false
                    }

                    is Resource.Success<*> -> {
                        val postingsDTO =
                            gson.fromJson(
                                resource.data as JsonElement?,
                                MyOrdersListingResponseDTO::class.java
                            )

                        // A missing error field counts as success, and only then is the list
                        // replaced, and only when parsing gave a non-null DTO. A response with an
                        // error keeps the previously shown list and only raises the dialog.
                        if (ValueVerificationHelper.isValueMissing(postingsDTO?.error)) {
                            postingsDTO?.let { myOrdersList.value = it }
                        } else {
                            // ✅ Emit dialog event to UI
                            viewModelScope.launch(Dispatchers.Main) {
                                // The event is set through viewModelScope on the main dispatcher
                                // rather than directly from the collecting coroutine.
                                _dialogEvent.value = postingsDTO?.error
                            }
                        }
                        showLoader.value = false
                        showError.value = false
                        showNoInternet.value = false
                    }


                    is Resource.Error -> {
                        showLoader.value = false
                        showNoInternet.value = false
                        viewModelScope.launch(Dispatchers.Main) {
                            // An Error with no data payload shows the generic error view. With a
                            // payload, the error message is shown as a dialog instead, and
                            // showError stays as it was.
                            if (resource.data == null) {
                                showError.value = true
                            } else {
                                _dialogEvent.value = resource.message
                            }

                        }

                    }
                }
            }
    }


    fun syncIncrementItem(
        adId: Int
    ) {
        Coroutines.default(this) {
            repo.addItemsToCart(
                BuildURLConfig.getIncrementItemCartUrl(adId),
                com.melvazo.core.utilities.NetworkUtils.getPostingObject(adId)
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // ✅ Show loader while syncing
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        // A Success with null data changes neither the cart nor any flag.
                        if (resource.data != null) {
                            cartItem.value =
                                gson.fromJson(
                                    resource.data as JsonElement,
                                    CartDTO::class.java
                                )


                            showError.value = false

                        }
                    }

                    is Resource.Error -> {
                        // A failed increment clears the loader and shows the error view. cartItem
                        // keeps its last value.
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }

        }
    }
}
