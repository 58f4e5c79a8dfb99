/*
 * Submits a car registration and ownership transfer JSON body to a caller-given URL by POST or PUT
 * through the remote data source. Each method returns a cold flow emitting one safeApiCall result,
 * so the request runs only when collected, and again on each collection.
 */
package com.melvazo.activities.carregistration

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CarRegistrationAndOwnerShipTransferRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource

) : BaseRepo() {

    suspend fun postCarOwnerShipAndRegistration(url: String, carRegistrationLeadDTO: JsonObject): Flow<Resource<JsonObject>> =
        flow {
            // flowOn moves this block, including the network call, onto Dispatchers.IO, while the
            // collector keeps its own context.
            emit(safeApiCall { remoteDataSource.postCarOwnerShipAndRegistration(url, carRegistrationLeadDTO) })
        }.flowOn(Dispatchers.IO)

    suspend fun putCarOwnerShipAndRegistration(url: String, carRegistrationLeadDTO: JsonObject): Flow<Resource<JsonObject>> =
        flow {
            // Same as the POST path except for which remote data source method is called.
            emit(safeApiCall { remoteDataSource.putCarOwnerShipAndRegistration(url, carRegistrationLeadDTO) })
        }.flowOn(Dispatchers.IO)

}
