package com.melvazo.activities.partnerWorkshop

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
 * One instance per retained activity scope, so every screen in that scope shares the same data
 * source.
 */
@ActivityRetainedScoped
class PartnerWorShopRepo @Inject constructor(
    val remoteDataSource: RemoteDataSource,
) : BaseRepo() {

    //call partner workshop cities request to the server
    suspend fun getPartnerWorkShopCities(url: String): Flow<Resource<JsonObject>> {
        // The flow is cold. Nothing is requested until it is collected, and each collection sends
        // a new request.
        return flow {
            // safeApiCall wraps the outcome in a Resource, so collectors get a single emission
            // whether the call succeeds or fails.
            emit(safeApiCall { remoteDataSource.getPartnerWorkShopCities(url)})
        }.flowOn(Dispatchers.IO)!!
    }

    //call partner workshop city areas request to the server
    suspend fun getPartnerWorkshopCityAreas(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.getPartnerWorkshopCityAreas(url)})
        }.flowOn(Dispatchers.IO)!!
    }

    //call partner workshop post request to the server
    suspend fun postPartnerWorkShopLead( url: String, partnerWorkShopDTO: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.postPartnerWorkShopLead(url,partnerWorkShopDTO)})
        }.flowOn(Dispatchers.IO)!!
    }

    //call partner workshop put request to the server
    suspend fun putPartnerWorkShopLead(url:String, partnerWorkShopDTO: JsonObject): Flow<Resource<JsonObject>> {
        // flowOn moves the upstream request onto the IO dispatcher. The collector stays on its own
        // context.
        return flow {
            emit(safeApiCall { remoteDataSource.putPartnerWorkShopLead(url,partnerWorkShopDTO)})
        }.flowOn(Dispatchers.IO)
    }

    //call partner workshop update request to the server
    suspend fun updatePartnerWorkShopLead(url:String, partnerWorkShopDTO: JsonObject): Flow<Resource<JsonObject>> {
        return flow {
            emit(safeApiCall { remoteDataSource.updatePartnerWorkShopLead(url,partnerWorkShopDTO)})
        }.flowOn(Dispatchers.IO)
    }

}
