/*
 * Handles the seller-info refetch made after contact verification. It is like SellerInfoCollector
 * but never opens the verification screen again. Loading shows the loader, and Success hides it
 * before parsing the payload into SellerInfoDTO. An error in the body goes to the dialog event;
 * otherwise the DTO is stored on the model. A verified seller's numbers are copied into the
 * used-bike UI state and the contact options are shown. Error posts its message and sets the error
 * flag.
 */
package com.melvazo.viewModels

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SellerInfoVerifiedCollector(
    private val model: AdDetailBaseViewModel,
    val actionKey: Int
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        when (value) {
            is Resource.Loading -> {
                model.showLoader.value = true
            }
            is Resource.Success -> {
                // Cleared before parsing, so the loader stays hidden even when the payload is null
                // or carries an error.
                model.showLoader.value = false
                if (value.data != null) {
                    val dataJSON = value.data as JsonElement
                    val dataDto = model.gson.fromJson(dataJSON, SellerInfoDTO::class.java)
                    // Error-bearing bodies only raise the dialog.
                    if (!ValueVerificationHelper.isValueMissing(dataDto?.error)) {
                        model.viewModelScope.launch(Dispatchers.Main) {
                            model._dialogEvent.value = dataDto.error
                        }
                    } else {
                        model.sellerInfo = dataDto
                        // A seller who is still unverified gets no contact options and no further
                        // verification screen.
                        if (model.sellerInfo?.mobileVerified == true) {
                            (model.uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.textMessageNumber =
                                model.sellerInfo?.textMessage
                            (model.uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.phone =
                                model.sellerInfo?.phone
                            (model.uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.whatsAppNumber =
                                model.sellerInfo?.whatsapp
                            model.showContactOptions(actionKey, model.sellerInfo!!)
                        }
                        // Reached only for error-free bodies.
                        model.showError.value = false
                    }
                }
            }
            is Resource.Error -> {
                // Because the dialog is posted from a launched coroutine, it can arrive after the
                // flags below are set.
                model.viewModelScope.launch(Dispatchers.Main) {
                    model._dialogEvent.value = value.message
                }
                model.showLoader.value = false
                model.showError.value = true
            }
        }
    }
}
