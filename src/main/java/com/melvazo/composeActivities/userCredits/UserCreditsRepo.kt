/*
 * Fetches user credits from a given URL as a cold flow that emits one Resource-wrapped JSON
 * result, running the request on the IO dispatcher.
 */
package com.melvazo.composeActivities.userCredits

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
class UserCreditsRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : BaseRepo() {

    suspend fun getUserCredits(url: String): Flow<Resource<JsonObject>> {
        return flow {
            // Nothing runs until the flow is collected, and the collector keeps its own context.
            emit(safeApiCall { remoteDataSource.getUserCredits(url) })
        }.flowOn(Dispatchers.IO)
    }
}
