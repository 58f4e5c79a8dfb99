/*
 * Emits a single Resource.Loading(null) into whichever collector it is given, so that collector's
 * loading branch runs before the Removed tab request's result arrives.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * Removed tab Resource.Loading branch.
 * --------------------------------------------------------------------+
 */
internal class RemovedAdsLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading(null))
    }
}
