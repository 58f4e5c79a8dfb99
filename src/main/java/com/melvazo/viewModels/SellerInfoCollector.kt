/*
 * Reacts to each state of a seller-info request for an AdDetailBaseViewModel and drives its loader
 * and error flags. A successful payload is parsed with the model's Gson into SellerInfoDTO. If it
 * carries an error, that error goes to the dialog event; otherwise the DTO is stored on the model.
 * For a mobile-verified seller, the text, phone and WhatsApp numbers are copied into the used-bike
 * UI state and the contact options are shown. An unverified seller is sent to
 * SellerContactVerificationActivity, and an OK result calls getSellerInfoVerified for action keys
 * 304, 305 and 306.
 */
package com.melvazo.viewModels

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.activities.users.SellerContactVerificationActivity
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SellerInfoCollector(private val model: AdDetailBaseViewModel, val actionKey:Int) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        when (value) {
            is Resource.Loading -> {
                model.showLoader.value = true
            }
            is Resource.Success -> {
                if (value.data != null) {
                    // The cast throws if the Success payload is not a JsonElement.
                    val dataJSON = value.data as JsonElement
                    val dataDto = model.gson.fromJson(dataJSON, SellerInfoDTO::class.java)
                    // A present error value is posted to the dialog event on the Main dispatcher,
                    // and the DTO is then not stored on the model.
                    if (!ValueVerificationHelper.isValueMissing(dataDto?.error)) {
                        model.viewModelScope.launch(Dispatchers.Main) {
                            model._dialogEvent.value = dataDto.error
                        }
                    }else{
                        model.sellerInfo = dataDto
                        // The casts and non-null assertions below expect uiUsedBikesState to hold
                        // a UsedBikesDetailUiStates with a non-null response.
                        if (model.sellerInfo?.mobileVerified == true) {
                            (model.uiUsedBikesState.value  as UsedBikesDetailUiStates).response!!.textMessageNumber = model.sellerInfo?.textMessage
                            (model.uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.phone = model.sellerInfo?.phone
                            (model.uiUsedBikesState.value as UsedBikesDetailUiStates).response!!.whatsAppNumber = model.sellerInfo?.whatsapp

                            model.showContactOptions(actionKey, model.sellerInfo!!)
                        } else {
                            val number = Intent(model.activity, SellerContactVerificationActivity::class.java)
                            val responseDto = ResponseDTO(actionKey)
                            responseDto.responseObject = dataDto
                            // The action key travels to the verification screen with the DTO,
                            // wrapped in ResponseDTO under the "DATA" extra.
                            number.putExtra("DATA", responseDto)
                            (model.activity as ComposeBaseActivity).launchActivityForResultWithLauncher(number,successfullyResultReceived = {
                                // Once the contact has been verified, fetch the seller info again
                                if (it.resultCode == Activity.RESULT_OK) {
                                    when (actionKey) {
                                        // For any other action key, or a result other than
                                        // RESULT_OK, nothing is refetched.
                                        304, 305, 306 -> {
                                                model.getSellerInfoVerified(actionKey)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                // Runs for every Success, including a null payload or an error body, so the loader
                // is always cleared.
                model.showLoader.value = false
                model.showError.value = false
            }
            is Resource.Error -> {
                model.showLoader.value = false
                model.showError.value = true
                // Because the dialog is posted from a launched coroutine, it can arrive after the
                // flags above are set.
                model.viewModelScope.launch(Dispatchers.Main) {
                    model._dialogEvent.value = value.message
                }
            }
        }
    }

}
