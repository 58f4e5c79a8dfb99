/*
 * Wraps remote calls in flows that each emit one Resource, built by safeApiCall around the remote
 * data source's response. Each flow is cold, so no request starts until a collector subscribes.
 * flowOn moves the call and its wrapping onto the IO dispatcher, while the collector keeps its own
 * context.
 */
package com.melvazo.composeComponents.searchListing.viewModel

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

@ActivityRetainedScoped
class AccessorySearchRepo @Inject constructor(private val remoteDataSource: RemoteDataSource) : BaseRepo() {

    /**
     * Collecting this flow twice sends the request twice, because the flow caches no result.
     */
    suspend fun getAutostoreBrandsList(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.getAutostoreBrandsList(url)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getCoolRidesList(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall { remoteDataSource.getCoolRodesList(url) })
    }.flowOn(Dispatchers.IO)

    /**
     * The url and body pass through unchanged; this and addCoolRide differ only in the remote
     * method they call.
     */
    suspend fun updateCoolRide(url: String, body: JsonObject): Flow<Resource<JsonObject>> =
        flow { emit(safeApiCall { remoteDataSource.updateCoolRide(url, body) }) }.flowOn(
            Dispatchers.IO
        )


    suspend fun addCoolRide(url: String, body: JsonObject): Flow<Resource<JsonObject>> =
        flow { emit(safeApiCall { remoteDataSource.addCoolRide(url, body) }) }.flowOn(
            Dispatchers.IO
        )

}
