package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAdLoadingEmitter() {
    // Emits the initial loading state before the remove request's results arrive.
    suspend fun emitLoading(flowCollector: FlowCollector<Resource<Any?>>) {
        flowCollector.emit(Resource.Loading(null))
    }
}
