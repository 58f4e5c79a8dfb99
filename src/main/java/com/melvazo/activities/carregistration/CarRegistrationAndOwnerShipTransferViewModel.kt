/*
 * Sends a car registration lead to the repository as a POST or a PUT and reports the outcome
 * through an optional DataStates listener. Each call converts the DTO with
 * NetworkUtils.getPostingObject, runs inside Coroutines.default, signals loading, then collects
 * the repository's flow of Resource values. Each emitted value is handed to Coroutines.main, where
 * Gson parses its data into a CarRegistrationResponseDTO. Assign dataStates before calling, or the
 * results go unseen.
 */
package com.melvazo.activities.carregistration

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.carRegistration.CarRegistrationLeadDTO
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.DataStates
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

@HiltViewModel
class CarRegistrationAndOwnerShipTransferViewModel @Inject constructor(
    private val carRegistrationAndOwnerShipTransferRepo: CarRegistrationAndOwnerShipTransferRepo
) : ViewModel() {
    /**
     * Every callback goes through a safe call, so while this is null the requests still run but
     * nothing is reported.
     */
    var dataStates: DataStates? = null
    /**
     * One Gson instance is shared by both request methods for parsing.
     */
    private val gson : Gson= Gson()
    /**
     * POST variant: the repository returns a flow, and each element it emits produces one success
     * or error callback.
     */
    fun carRegistrationAndOwnerShipTransfer(url : String,carRegistrationLeadDTO: CarRegistrationLeadDTO){
        Coroutines.default {
                // Loading is signalled before the request starts, so it comes before any success
                // or error callback for this call.
                dataStates?.onLoading()
            carRegistrationAndOwnerShipTransferRepo.postCarOwnerShipAndRegistration(
                url,
                NetworkUtils.getPostingObject(
                    carRegistrationLeadDTO
                )
            ).collect(
                collector = object : FlowCollector<Resource<*>> {
                    override suspend fun emit(value: Resource<*>) {
                        // value.data is cast to JsonElement here, so data of any other type throws
                        // instead of reaching onError.
                        Coroutines.main {
                            // Every emitted resource is parsed; a null result is reported as an error
                            val response : CarRegistrationResponseDTO?=gson.fromJson(value.data as JsonElement?,
                                CarRegistrationResponseDTO::class.java)
                            // Gson gives null for null data, so a Resource that carries only a
                            // message ends up in onError with that message.
                            if (response != null ){
                                dataStates?.onSuccess(Resource.Success(response))
                            } else dataStates?.onError(value.message)
                        }
                    }
                }
            )
        }
    }

    /**
     * PUT variant with the same loading, parsing and callback steps, calling
     * putCarOwnerShipAndRegistration instead.
     */
    fun putCarRegistrationAndOwnerShipTransfer(url : String,carRegistrationLeadDTO: CarRegistrationLeadDTO){
        Coroutines.default {
            dataStates?.onLoading()
            carRegistrationAndOwnerShipTransferRepo.putCarOwnerShipAndRegistration(
                url,
                NetworkUtils.getPostingObject(
                    carRegistrationLeadDTO
                )
            ).collect(
                collector = object : FlowCollector<Resource<*>> {
                    override suspend fun emit(value: Resource<*>) {
                        Coroutines.main {
                            // Every emitted resource is parsed; a null result is reported as an error
                            val response : CarRegistrationResponseDTO?=gson.fromJson(value.data as JsonElement?,
                                CarRegistrationResponseDTO::class.java)
                            if (response != null ){
                                dataStates?.onSuccess(Resource.Success(response))
                            } else dataStates?.onError(value.message)
                        }
                    }
                }
            )
        }
    }
}
