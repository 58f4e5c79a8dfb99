/*
 * Exposes two comparison requests as cold flows. Each call wraps the remote data source request in
 * BaseRepo's safeApiCall and emits its single Resource result. The request and emission run on the
 * IO dispatcher. Nothing is requested until the returned flow is collected.
 */
package com.melvazo.repositories

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class CarComparisonRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) : BaseRepo() {

    /**
     * The url is passed straight to the data source, and every new collection of the flow repeats
     * the request.
     */
    suspend fun getHotComparisons(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getHotComparisons(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Works the same way as getHotComparisons, but calls the data source's car comparison request.
     */
    suspend fun getCarComparison(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getCarComparison(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
