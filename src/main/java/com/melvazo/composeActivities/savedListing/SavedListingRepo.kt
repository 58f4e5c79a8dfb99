/*
 * Wraps each saved-search and saved-ad request on RemoteDataSource in a cold Flow that emits one
 * Resource built by BaseRepo's safeApiCall. Nothing is requested until the flow is collected, and
 * each new collection repeats the request. flowOn runs the call on the IO dispatcher, while the
 * collector keeps its own context. The methods share only the injected data source.
 */
package com.melvazo.composeActivities.savedListing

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
import retrofit2.Response

/**
 * Hilt keeps one instance per activity-retained component, so everything in that scope shares this
 * repository.
 */
@ActivityRetainedScoped
class SavedListingRepo @Inject constructor(private val remoteDataSource: RemoteDataSource): BaseRepo() {

    suspend fun getSavedSearches(url:String): Flow<Resource<JsonObject>> {
        return flow {
            // The flow emits exactly once and then completes.
            emit(safeApiCall { remoteDataSource.getSavedSearches(url) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteSavedSearches(url:String,obj:JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            // The given JsonObject is passed to the data source as it is; nothing here builds or
            // checks it.
            emit(safeApiCall { remoteDataSource.deleteSavedSearches(url,obj) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun toggleSavedSearchAlert(url:String,obj:JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.toggleSavedSearchAlert(url,obj) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSavedAds(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.getSavedAds(url) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun removeSavedAds(url: String): Flow<Resource<JsonObject>> {
        return flow {
            // Only the url is passed, so the url alone must identify the ad.
            emit(safeApiCall { remoteDataSource.removeSavedAd(url) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * As getSavedSearches, but the data is the HTTP response itself (any status), so the caller can
     * branch on its status code; only a missing network or a thrown call gives Resource.Error.
     */
    suspend fun getSavedSearchesResponse(url: String): Flow<Resource<Response<JsonObject>>> {
        return flow {
            // Response.success wraps the value from getSavedSearches before safeApiCall sees it,
            // which gives the Response-typed data this method returns.
            emit(safeApiCall { Response.success(remoteDataSource.getSavedSearches(url)) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * As getSavedAds, but the data is the HTTP response itself (any status), like
     * getSavedSearchesResponse.
     */
    suspend fun getSavedAdsResponse(url: String): Flow<Resource<Response<JsonObject>>> {
        return flow {
            emit(safeApiCall { Response.success(remoteDataSource.getSavedAds(url)) })
        }.flowOn(Dispatchers.IO)
    }

}
