/*
 * Loads new car details and version details, and posts spec inaccuracy reports, through the
 * injected remote data source. Each method returns a cold flow that emits one safeApiCall
 * Resource, computed on the IO dispatcher each time the flow is collected.
 */
package com.melvazo.composeComponents.newcars.repo

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewCarsRepo @Inject constructor(
    var remoteDataSource: RemoteDataSource
) : BaseRepo() {

    fun getNewCarDetails(url : String): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.getNewCarDetail(url) })
        }.flowOn(Dispatchers.IO)
    }

    fun getNewCarVersionDetails(url: String) : Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.getNewCarVersionDetail(url) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The JsonObject report goes to reportIncorrectSpecs together with the URL, both as given.
     * Nothing is sent until the flow is collected.
     */
    fun postReportInAccuracy(url: String, data: JsonObject) : Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.reportIncorrectSpecs(url, data)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
