/*
 * Wraps each ad-related remote call in a cold Flow that emits one value. Each method builds a flow
 * that, once collected, runs one call on remoteDataSource inside safeApiCall from BaseRepo and
 * emits the resulting Resource. flowOn moves that work onto Dispatchers.IO while the collector
 * keeps its own context. No state is shared beyond the injected data source, so the methods can be
 * called in any order.
 */
package com.melvazo.composeActivities.myAds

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
 * Hilt keeps one instance per activity-retained component, so the same repo survives configuration
 * changes of that activity.
 */
@ActivityRetainedScoped
class MyAdsRepo @Inject constructor(
    val remoteDataSource: RemoteDataSource
) : BaseRepo() {

    /**
     * Nothing runs until the flow is collected, and each new collection sends the request again.
     */
    suspend fun getMyAds(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getMyAdsPageData(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun activateAd(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.reactivateAd(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun removeAd(url: String, obj: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.closeAD(url, obj) })
    }.flowOn(Dispatchers.IO)

    suspend fun submitSoldPrice(url: String, obj: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.submitSoldPrice(url, obj) })
    }.flowOn(Dispatchers.IO)

    suspend fun getAutoStoreAdDetail(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getAutostoreAdDetails(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getBikeAdDetail(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getUsedBikesDetail(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getCarAdDetail(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getUsedCarDetail(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getAuctionSheet(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getAuctionSheet(url) })
    }.flowOn(Dispatchers.IO)

}
