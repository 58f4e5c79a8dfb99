/*
 * Turns four authentication requests on RemoteDataSource into cold flows. Each flow passes its
 * request through safeApiCall and emits the single Resource it returns. flowOn moves that work
 * onto the IO dispatcher.
 */
package com.melvazo.composeActivities.authentication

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

/**
 * Hilt shares one instance per activity-retained component, so it survives configuration changes.
 */
@ActivityRetainedScoped
class AuthenticationRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource
): BaseRepo() {

    /**
     * Calling this only builds the flow. The request is sent on each collection, so collecting
     * twice sends it twice.
     */
    suspend fun signInWithEmail(url: String, data: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            // This is the only emission, so the flow completes right after it. flowOn affects only
            // this upstream block, not the collector's context.
            emit(safeApiCall { remoteDataSource.loginWithEmail(url, data) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun forgotPassword(url: String, data: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.forgotPassword(url, data) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun signIn(url: String, data: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.signIn(url, data) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun signUp(url: String, data: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.signUp(url, data) })
        }.flowOn(Dispatchers.IO)
    }
}
