/*
 * Wraps single GET requests made through ApiService in cold flows, each emitting one Retrofit
 * response with a JSON body, and runs the request on Dispatchers.IO.
 */
package com.melvazo.contribution

import com.google.gson.JsonObject
import com.melvazo.core.networking.ApiService
import com.melvazo.di.BaseRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class TipTheTeamRepo @Inject constructor(private val apiService: ApiService) : BaseRepo() {

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    suspend fun getProductList(url: String): Flow<Response<JsonObject>> =
        flow { emit(apiService.makeGETRequest(url = url)) }.flowOn(Dispatchers.IO)

    suspend fun getPostSaleContribution(usedCarAdUrl: String): Flow<Response<JsonObject>> =
        flow { emit(apiService.makeGETRequest(url = usedCarAdUrl)) }.flowOn(Dispatchers.IO)

}
