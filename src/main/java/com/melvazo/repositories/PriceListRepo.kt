/*
 * Wraps three remote fetches, for manufacturer logos, bike prices and car prices, in the same
 * pattern. Each passes the caller's URL to the matching remote data source method inside the
 * inherited safeApiCall. It then emits that Resource as a single value of a cold flow whose work
 * runs on the IO dispatcher. Hilt keeps one instance per activity-retained component.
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

@ActivityRetainedScoped
class PriceListRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) :BaseRepo(){
    /**
     * Calls the data source's combined car-and-bike logo method, even though this function is
     * named only for cars.
     */
    suspend fun getCarManufacturersLogos(url:String): Flow<Resource<JsonObject>> = flow {
        val userList = safeApiCall {

            remoteDataSource.getCarBikeManufacturersLogos(url)
        }
        emit(userList)
    }.flowOn(Dispatchers.IO)
    suspend fun getBikePriceList(url:String): Flow<Resource<JsonObject>> = flow {
        val userList = safeApiCall {

            remoteDataSource.getBikePriceList(url)
        }
        emit(userList)
    }.flowOn(Dispatchers.IO)

    /**
     * A new request is made each time the returned flow is collected.
     */
    suspend fun getCarPriceList(url:String): Flow<Resource<JsonObject>> = flow {
        val userList = safeApiCall {

            remoteDataSource.getCarPriceList(url)
        }
        emit(userList)
    }.flowOn(Dispatchers.IO)
}
