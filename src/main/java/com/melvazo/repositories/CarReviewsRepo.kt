/*
 * Wraps four remote calls for car reviews, each as a cold Flow that emits a single Resource built
 * by safeApiCall. Nothing is fetched until a caller collects, and flowOn(Dispatchers.IO) runs the
 * call off the collector's thread.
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

/**
 * Hilt keeps one instance per activity-retained component, so it outlives configuration changes.
 */
@ActivityRetainedScoped
class CarReviewsRepo @Inject constructor(
    val remoteDataSource: RemoteDataSource,
) : BaseRepo() {

    suspend fun getCarReviews(url:String) : Flow<Resource<JsonObject>> = flow{
        emit(safeApiCall { remoteDataSource.getCarReviews(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getCarReviewDetail(url:String) : Flow<Resource<JsonObject>> = flow{
        emit(safeApiCall { remoteDataSource.getCarReviewDetail(url) })
    }.flowOn(Dispatchers.IO)

    suspend fun getCarReviewsListing(url:String) : Flow<Resource<JsonObject>> = flow{
        emit(safeApiCall { remoteDataSource.getCarReviewsListing(url) })
    }.flowOn(Dispatchers.IO)

    /**
     * Sends carReview with url, and collecting the returned flow twice sends it twice.
     */
    fun submitReview(url:String,carReview:JsonObject) : Flow<Resource<JsonObject>> = flow{
        emit(safeApiCall { remoteDataSource.submitReview(url, carReview) })
    }.flowOn(Dispatchers.IO)
}
