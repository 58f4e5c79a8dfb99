/*
 * Repository that turns the remote blog listing and newsletter subscription calls into
 * single-value flows of Resource results. Each call is wrapped by the inherited safeApiCall and
 * runs on the IO dispatcher.
 */
package com.melvazo.composeActivities.blog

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
class BlogListingRepo @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    BaseRepo() {
    suspend fun getBlogListing(url: String): Flow<Resource<JsonObject>> {
        // The flow is cold: the request runs only when the flow is collected, once per collection,
        // and emits one Resource.
        return flow { emit(safeApiCall { remoteDataSource.getBlogListing(url) }) }.flowOn(Dispatchers.IO)
    }

    suspend fun subscribeNewsLetter(url: String): Flow<Resource<JsonObject>> {
        return flow { emit(safeApiCall { remoteDataSource.subscribeNewsLetter(url) }) }.flowOn(Dispatchers.IO)
    }
}
