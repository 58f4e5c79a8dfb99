/*
 * Wraps each remote data source call in a cold flow that emits one value: the request runs only
 * when the flow is collected, its result goes through the inherited safeApiCall, and that work is
 * moved onto the IO dispatcher by flowOn.
 */
package com.melvazo.repositories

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
 * One instance is kept for the activity-retained scope, so every caller in that scope shares it
 * and its data source.
 */
@ActivityRetainedScoped
class AutoStoreAdDetailRepo @Inject constructor(
    val remoteDataSource: RemoteDataSource
) : BaseRepo() {

    /**
     * Calling this starts no request; each collection runs the call once and emits one Resource,
     * so collecting twice fetches twice.
     */
    suspend fun getAutostoreAdDetails(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getAutostoreAdDetails(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getProductReview(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getProductReviews(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getFromTheSameStore(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getFromTheSameStore(url) })
    }.flowOn(Dispatchers.IO)

    /**
     * The id object goes to the data source unchanged, alongside the url.
     */
    suspend fun getFrequentlyBoughtTogether(url: String, id: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getFrequentlyBoughtTogether(url, id) })
    }.flowOn(Dispatchers.IO)


    /**
     * As with the others, collecting this flow again calls addItemToCart again.
     */
    suspend fun addItemToCart(url: String, id: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.addItemToCart(url, id) })
    }.flowOn(Dispatchers.IO)

}
