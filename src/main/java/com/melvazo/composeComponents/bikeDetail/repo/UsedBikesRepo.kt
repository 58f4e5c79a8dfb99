/*
 * Fetches used-bike ad details and similar ads by URL, each as a flow that emits one Resource
 * built by BaseRepo's safeApiCall.
 */
package com.melvazo.composeComponents.bikeDetail.repo

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsedBikesRepo @Inject constructor(var remoteDataSource: RemoteDataSource): BaseRepo() {

    fun getUsedBikeDetails(url: String): Flow<Resource<JsonObject>> {
        // Cold flow: each collection repeats the request and emits exactly one value, and flowOn
        // runs the call on the IO dispatcher.
        return flow {
            emit (
                safeApiCall {  remoteDataSource.getUsedBikesDetail(url) }
            )
        }.flowOn(Dispatchers.IO)
    }

    fun getSimilarAdsForUsedBike(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit (
                safeApiCall {  remoteDataSource.getSimilarAdsURLForBike(url) }
            )
        }.flowOn(Dispatchers.IO)
    }

}
