/*
 * Wraps each remote seller, phone, chat, saved-ad, ad-lifecycle and spam-report request in a cold
 * flow that emits one result of safeApiCall. The request runs only when a collector subscribes,
 * and flowOn moves it onto the IO dispatcher. Each method passes its url and any JSON body
 * straight to remoteDataSource.
 */
package com.melvazo.composeComponents.bikeDetail.repo

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Because remoteDataSource is a mutable field, each flow reads it when collected, not when the
 * method is called.
 */
public class CommonRepo @Inject constructor(
    @JvmField var remoteDataSource: RemoteDataSource
) :
    BaseRepo() {
    /**
     * Calling this only builds the flow, and each collection sends a new request.
     */
    suspend fun getSellerInfo(url: String) = flow {
        emit(safeApiCall { remoteDataSource.getSellerInfo(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun sendPhoneIncrementRequest(url: String, body: JsonObject) = flow {
        emit(safeApiCall { remoteDataSource.sendPhoneIncrementRequest(url, body) })
    }.flowOn(Dispatchers.IO)

    suspend fun initChat(url: String) = flow {
        emit(safeApiCall { remoteDataSource.initChat(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun save(url: String) = flow {
        emit(safeApiCall { remoteDataSource.save(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun remove(url: String) = flow {
        emit(safeApiCall { remoteDataSource.remove(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun closeAd(url: String, reason: JsonObject) = flow {
        emit(safeApiCall { remoteDataSource.closeAD(url, reason) })
    }.flowOn(Dispatchers.IO)

    suspend fun reactivateAd(url: String) = flow {
        emit(safeApiCall { remoteDataSource.reactivateAd(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun initRenewAd(url: String) = flow {
        emit(safeApiCall { remoteDataSource.renewAd(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun reportSpamCaller(url: String, obj: JsonObject) = flow {
        emit(safeApiCall { remoteDataSource.reportSpam(url, obj) })
    }.flowOn(Dispatchers.IO)
}
