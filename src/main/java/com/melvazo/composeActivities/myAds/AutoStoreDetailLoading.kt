/*
 * Pushes one Loading state carrying null data into whichever collector is passed, then returns.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class AutoStoreDetailLoading {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading(null))
    }
}
