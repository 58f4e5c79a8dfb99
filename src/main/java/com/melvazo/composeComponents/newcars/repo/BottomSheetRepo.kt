/*
 * Fetches finance plan details for a URL as a flow that emits one Resource built by safeApiCall.
 */
package com.melvazo.composeComponents.newcars.repo

import com.google.gson.JsonObject
import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource
import com.melvazo.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BottomSheetRepo @Inject constructor(
    var remoteDataSource: RemoteDataSource
) : BaseRepo() {

    fun getFinancePlanDetail(url: String): Flow<Resource<JsonObject>> {
        // The request runs on the IO dispatcher. The flow is cold, so every collection repeats the
        // call.
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getFinanceDetail(url)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
