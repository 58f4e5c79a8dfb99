/*
 * Fetches page data for five new product landing pages from remote sources and hands each result
 * back as a Kotlin flow. Each method takes a URL and builds a cold flow. On collection, that flow
 * calls the matching RemoteDataSource method through the inherited safeApiCall and emits one
 * Resource of JsonObject. No state is shared beyond the injected data source, so calls may come in
 * any order.
 */
package com.melvazo.activities.car.newProductLandingPage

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
 * Hilt keeps one instance per activity-retained component, so it survives configuration changes
 * along with ViewModels.
 */
@ActivityRetainedScoped
class NewProductPagesRepo @Inject constructor(
    private val remoteDataSource: RemoteDataSource
): BaseRepo() {

    suspend fun getCarRegistrationPageData(url: String): Flow<Resource<JsonObject>> {
        // Nothing runs until collected; flowOn moves the request onto the IO dispatcher while the
        // collector keeps its own context.
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getCarRegistrationPageData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getCarOwnerShipPageData(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    // Ownership page data comes from the data source's transfer endpoint.
                    remoteDataSource.getCarTransferPageData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getPartnerShopPageData(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getPartnerWorkShopPageData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getAuctionSheetPageData(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getAuctionSheetPageData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getAuctionSheetVerifiedCarsData(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getAuctionSheetVerifiedCarsData(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
