/*
 * Exposes search, save and remove remote calls by URL, each as a cold flow that emits one Resource
 * produced by safeApiCall on Dispatchers.IO.
 */
package com.melvazo.repositories

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchListingBaseRepo @Inject constructor(var remoteDataSource: RemoteDataSource) : BaseRepo() {
    suspend fun performSearchRequest(url: String): Flow<Resource<JsonObject>> {
        // Nothing is sent until the flow is collected, and each collection repeats the request;
        // flowOn moves only the upstream call to IO, not the collector.
        return flow { emit(safeApiCall { remoteDataSource.performSearchRequest(url) }) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun save(url: String): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.save(url) }) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun remove(url: String): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.remove(url) }) }
            .flowOn(Dispatchers.IO)
    }
}
