/*
 * Emits one Loading resource with null data into the given collector for the sold-price request.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SendSoldPriceLoadingEmitter {
    suspend fun emitLoading(flowCollector: FlowCollector<Resource<Any?>>) {
        flowCollector.emit(Resource.Loading(null))
    }
}
