/*
 * Wraps remote calls for the order screens as cold Kotlin flows that each yield one Resource
 * result. Each method builds a flow that, when collected, passes its url (plus a body for the cart
 * call) to the injected RemoteDataSource inside BaseRepo's safeApiCall and emits what that
 * returns. The repository keeps no state between calls, so the methods can be used in any order.
 */
package com.melvazo.composeActivities.myOrders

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
class MyOrdersRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : BaseRepo() {
    /**
     * Calling this sends nothing; the request runs each time the returned flow is collected, so
     * collecting twice sends two requests.
     */
    suspend fun getReviewDescriptionPills(url: String): Flow<Resource<JsonObject>> {
        // flowOn below moves this block, including safeApiCall, to the IO dispatcher, while the
        // collector keeps its own context.
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getOrderReviewPills(
                        url
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMyOrders(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getMyOrders(
                        url
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The JSON body goes to the data source unchanged.
     */
    suspend fun addItemsToCart(
        url: String,
        body: JsonObject
    ): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.addItemsToCart(
                        url,
                        body
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getOrderDetail(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getOrderDetail(
                        url
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTopSellingAccessories(url: String): Flow<Resource<JsonObject>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getTopSellingAccessories(
                        url
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
