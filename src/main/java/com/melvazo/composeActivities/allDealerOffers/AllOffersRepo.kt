/*
 * Wraps four remote calls (fetching offers, removing or adding a saved ad, and placing an offer)
 * so that each returns a flow emitting one Resource built by the inherited safeApiCall, with the
 * request run on the IO dispatcher.
 */
package com.melvazo.composeActivities.allDealerOffers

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
 * Hilt keeps one instance for the retained activity scope, so it outlives configuration changes.
 */
@ActivityRetainedScoped
class AllOffersRepo @Inject constructor(val remoteDataSource: RemoteDataSource) : BaseRepo() {

    suspend fun getAllOffers(url: String): Flow<Resource<JsonObject>> {
        // The flow is cold: the request runs only when collected, and again for each new
        // collector.
        return flow { emit(safeApiCall { remoteDataSource.getAllOffers(url) }) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun removeSavedAd(url: String): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.removeSavedAd(url) }) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun addSavedAd(url: String): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.addSavedAd(url) }) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun placeOffer(url: String, data: JsonObject): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.placeOffer(url, data) }) }
            .flowOn(Dispatchers.IO)
    }
}
