/*
 * Fetches a seller's car, bike and autostore ads from the remote data source. Each one is a cold
 * Flow that emits a single Resource built by the inherited safeApiCall. The URL is passed through
 * unchanged.
 */
package com.melvazo.listings.sellerProfileListing

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt shares one instance within the activity-retained scope, so it outlives configuration
 * changes.
 */
@ActivityRetainedScoped
class SellerProfileRepo @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    BaseRepo() {
    /**
     * No request is sent until the flow is collected, and each collection sends it again. flowOn
     * runs the call on IO while collectors stay on their own dispatcher.
     */
    suspend fun getUserCarAds(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getUserCarAds(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getUserBikeAds(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getUserBikeAds(url) })
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same single-emission pattern as the car and bike methods.
     */
    suspend fun getUserAutostoreAds(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getUserAutostoreAds(url) })
    }.flowOn(Dispatchers.IO)

}
