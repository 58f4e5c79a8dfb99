/*
 * Wraps each remote request in a cold Flow that emits one Resource of JsonObject built by
 * safeApiCall. Every method takes the same path: the url goes to RemoteDataSource, the reply is
 * wrapped, and flowOn moves that work to Dispatchers.IO.
 */
package com.melvazo.composeActivities.home

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The data source is a var, so it can be reassigned after injection; each flow reads the current
 * value only when it is collected.
 */
class HomeRepo @Inject constructor(

    var remoteDataSource: RemoteDataSource
):BaseRepo() {

    /**
     * Nothing is requested until collection, and every new collection repeats the call.
     */
    fun getLandingFromJson(url: String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.getLandingFromJson(url) })
    }.flowOn(Dispatchers.IO)

    fun getUsedCarNews(url:String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.getUsedCarNews(url) })
    }.flowOn(Dispatchers.IO)

    fun getBikeNews(url:String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.getBikeNews(url) })
    }.flowOn(Dispatchers.IO)

    fun getNewCarComparisons(url:String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.getLandingNewCarComparison(url) })
    }.flowOn(Dispatchers.IO)

    fun getNewCarReviews(url:String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.getCarReviews(url) })
    }.flowOn(Dispatchers.IO)

    /**
     * The profile object is passed to the data source with the url, unchanged.
     */
    fun updateUserCity(url:String,profile: JsonObject) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.updateUserCity(url,profile) })
    }.flowOn(Dispatchers.IO)

    fun getFeedbackStatus(url: String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.feedbackStatus(url) })
    }.flowOn(Dispatchers.IO)

    fun submitFeedback(url:String) = flow<Resource<JsonObject>> {
        emit(safeApiCall { remoteDataSource.submitFeedback(url) })
    }.flowOn(Dispatchers.IO)
}
