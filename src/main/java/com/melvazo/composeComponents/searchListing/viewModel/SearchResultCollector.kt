/*
 * Collects the states of a paged accessory search request for the view model, and Loading is
 * ignored. Success clears the no-internet flags, parses the JSON into NewSearchUsedAccessoryAds
 * and hands it to onAccessorySearchSuccess. A parse failure is logged with the request url and
 * shown as a generic error. An error steps the page counter back, chooses a network,
 * server-message or generic error display, and hides the shimmer and footer loader.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.NewSearchUsedAccessoryAds
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SearchResultCollector(
    private val viewModel: AccessorySearchViewModel,
    private val context: Context,
    private val url: String
) : FlowCollector<Resource<JsonObject>> {


    override suspend fun emit(value: Resource<JsonObject>) {
        when (value) {
            is Resource.Loading -> return
            is Resource.Success -> {
                // Both flags are reset before parsing, so a later successful response clears an
                // earlier no-internet state.
                viewModel.failedDueToNoInternet = false
                viewModel._showInternetError.value = false
                value.data?.let {
                    try {
                        viewModel.gson.fromJson(
                            it,
                            NewSearchUsedAccessoryAds::class.java
                        ).apply {
                            viewModel.onAccessorySearchSuccess(this, context)
                        }
                    } catch (ex: Exception) {
                        // A parse failure is logged with 200 as the status, the value passed on
                        // this success path. The UI then shows the generic error and stops both
                        // loaders.
                        DebugHelper.printException(ex);
                        FirebaseCrashlyticsLogger.getInstance()
                            .logParseError(
                                value.message, 200, url, ex.message.toString()
                            );
                        viewModel._errorMessage = viewModel.appContext.getString(R.string.other_error)
                        viewModel._showOtherError.value = true
                        viewModel._showShimmer.value = false
                        viewModel.footerLoader.value = false

                    }
                }
            }

            is Resource.Error -> {
                viewModel.failedDueToNoInternet = true
                // The counter is stepped back so the failed page is not counted as loaded. For
                // example, a failure while at page 3 leaves it at 2.
                viewModel.currentPage--
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Network errors show the internet error state. Otherwise a present message
                    // becomes both the dialog and the error text, and a missing one falls back to
                    // the generic string.
                    if (Util.isNetworkError(value.message)) {
                        viewModel._showInternetError.value = true
                    } else if (!ValueVerificationHelper.isValueMissing(value.message)) {
                        viewModel._dialogEvent.value = value.message
                        viewModel._errorMessage = value.message
                        viewModel._showOtherError.value = true
                    } else {
                        viewModel._errorMessage = viewModel.appContext.getString(R.string.other_error)
                        viewModel._showOtherError.value = true
                    }
                }
                // These flags are cleared right away, without waiting for the launched coroutine
                // above.
                viewModel._showShimmer.value = false
                viewModel.footerLoader.value = false
            }
        }

    }
}
