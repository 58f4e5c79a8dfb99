/*
 * Loads a new-car list from a caller-supplied URL through the remote data source, and returns the
 * result of the inherited safeApiCall as a one-value flow that runs on the IO dispatcher.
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

class NewCarListingRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) :BaseRepo(){
    /**
     * The flow is cold: the request runs only when it is collected, and it runs again on each new
     * collection.
     */
    suspend fun getNewCarList(url:String): Flow<Resource<JsonObject>> = flow {
        val userList = safeApiCall {

            remoteDataSource.getNewCarList(url)
    }
        emit(userList)
}.flowOn(Dispatchers.IO)
}
