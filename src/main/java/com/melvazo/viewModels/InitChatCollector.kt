/*
 * Maps each Resource state from a flow onto the shared AdDetailBaseViewModel. Loading turns the
 * loader on. A Success with data is parsed by the view model's Gson into InitChatResponseDTO. A
 * successful DTO then navigates to the email screen, logs the EMAIL Facebook event and adds the ad
 * to contacted ads. A failed DTO shows a toast and tracks ChatLimitReached. An Error hides the
 * loader and posts its message as a short toast.
 */
package com.melvazo.viewModels

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.user.InitChatResponseDTO
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class InitChatCollector(private val viewModel: AdDetailBaseViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> viewModel.showLoader.value = true
            is Resource.Success -> {
                (value.data)?.let {
                    // The loader is cleared only when data is non-null, so a Success with null
                    // data leaves it showing.
                    viewModel.showLoader.value = false
                    // The cast requires a JsonElement payload; any other type throws
                    // ClassCastException here.
                    val initChatResponseDTO = viewModel.gson.fromJson(value.data as JsonElement, InitChatResponseDTO::class.java)
                    initChatResponseDTO?.let { dto ->
                        if (dto.success) {
                            viewModel.navigateToEmailScreen()
                            viewModel.logFacebookEvent(viewModel.getSpecificFacebookEvents(viewModel.EMAIL))
                            viewModel.addToContactedAds()
                        } else {
                            // The toast is launched in viewModelScope, so the tracking below runs
                            // without waiting for it.
                            viewModel.viewModelScope.launch {
                                viewModel.showInitChatToast(dto)
                            }
                            // Exceptions from building the params or from tracking are printed and
                            // swallowed, so emit still returns normally.
                            try {
                                trackEvent(
                                    Events.ChatLimitReached,
                                    viewModel.getDetailPageParamsForContactEventsTracking())
                            }
                            catch (e: Exception){
                                DebugHelper.printException(e)
                            }
                        }
                    }
                }
            }

            is Resource.Error -> {
                viewModel.showLoader.value = false
                viewModel.viewModelScope.launch {
                    // A null message sets the event to null rather than showing a toast.
                    viewModel._toastEvent.value = value.message?.let { ToastEvent(message = it, duration = Toast.LENGTH_SHORT)}}
            }

        }
    }
}
