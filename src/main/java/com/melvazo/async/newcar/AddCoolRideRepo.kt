/*
 * Sends a JSON body to a caller-supplied URL through ApiService.makePOSTRequest and returns the
 * outcome as a Flow that emits one Resource. Each flow is cold, so the request runs only when it
 * is collected. It runs on Dispatchers.IO because of flowOn, and BaseRepo's safeApiCall wraps the
 * result.
 */
package com.melvazo.async.newcar

import com.google.gson.JsonObject
import com.melvazo.core.networking.ApiService
import com.melvazo.di.BaseRepo
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddCoolRideRepo @Inject
    constructor(
        private val apiService: ApiService
) : BaseRepo() {

    suspend fun updateCoolRide(url: String, body: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            apiService.makePOSTRequest(url, body)
        })
    }.flowOn(Dispatchers.IO)

    // Makes the same POST as updateCoolRide, and the url passed in decides which endpoint is hit.
    suspend fun addCoolRide(url: String, body: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            apiService.makePOSTRequest(url, body)
        })
    }.flowOn(Dispatchers.IO)

}
