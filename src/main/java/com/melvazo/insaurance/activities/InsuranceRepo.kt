/*
 * Wraps each remote data source call for the car insurance endpoints in a Flow that emits one
 * Resource built by safeApiCall. flowOn moves that request onto the IO dispatcher, whatever thread
 * the collector is on.
 */
package com.melvazo.insaurance.activities

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InsuranceRepo @Inject constructor(
    private var remoteDataSource: RemoteDataSource
) : BaseRepo() {

    suspend fun getCarInsurancePage(url: String): Flow<Resource<JsonObject>> {
        // The flow is cold, so nothing is sent until it is collected. Each collection repeats the
        // request and emits exactly one value.
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getCarInsurancePageData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getCarInsurancePageData18(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getCarInsurancePageData18(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postCarInsuranceLead(
        url: String,
        leadPostDTO: JsonObject
    ): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.submitCarInsuranceLead(url, leadPostDTO) })
        }.flowOn(Dispatchers.IO)
    }
}
