/*
 * Wraps each chat request to RemoteDataSource in a cold Flow that emits one Resource from
 * BaseRepo's safeApiCall, with the request run on the IO dispatcher; all seven methods share this
 * shape and differ only in the data-source call.
 */
package com.melvazo.composeActivities.chat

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
 * Hilt keeps one instance per activity-retained component, so the same repo outlives configuration
 * changes of the activity.
 */
@ActivityRetainedScoped
class ChatRepo @Inject constructor(val remoteDataSource: RemoteDataSource) : BaseRepo() {

    /**
     * Nothing is sent until the flow is collected, and each new collection repeats the request.
     */
    fun getUserChatList(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.getUserChatList(url)
        })
    }.flowOn(Dispatchers.IO)

    fun deleteChat(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.deleteChat(url)
        })
    }.flowOn(Dispatchers.IO)

    fun getChatHistory(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.getChatHistory(url)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The body is passed to the data source unchanged; no fields are added here.
     */
    fun sendMsg(url: String, body: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.sendMsg(url, body)
        })
    }.flowOn(Dispatchers.IO)

    fun sendMsgNewConversation(url: String, body: JsonObject): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.sendMsgNewConversation(url, body)
        })
    }.flowOn(Dispatchers.IO)

    fun blockOrUnblockConversation(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.blockOrUnblockConversation(url)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * flowOn moves only the upstream call to IO; the collector still receives on its own
     * dispatcher.
     */
    fun getSellerInfo(url: String): Flow<Resource<JsonObject>> = flow {
        emit(safeApiCall {
            remoteDataSource.getSellerInfo(url)
        })
    }.flowOn(Dispatchers.IO)

}
