/*
 * Wraps three remote booking calls as cold flows that each emit one Resource from safeApiCall,
 * with the network work moved to Dispatchers.IO.
 */
package com.melvazo.activities.myBookings.repo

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
class MyBookingRepo @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    BaseRepo() {

    /**
     * Nothing is requested until the flow is collected, and each new collection repeats the call.
     */
    suspend fun getMyBookings(url: String): Flow<Resource<JsonObject>> =
        flow { emit(safeApiCall { remoteDataSource.getMyBookings(url) }) }.flowOn(Dispatchers.IO)

    suspend fun getMyHistory(url: String): Flow<Resource<JsonObject>> =
        flow { emit(safeApiCall { remoteDataSource.getMyHistory(url) }) }.flowOn(Dispatchers.IO)

    /**
     * Being non-suspending, this can be called outside a coroutine; the request still runs only on
     * collection.
     */
    fun submitFeedback(url: String): Flow<Resource<JsonObject>> =
        flow { emit(safeApiCall { remoteDataSource.submitFeedback(url) }) }.flowOn(Dispatchers.IO)

}
