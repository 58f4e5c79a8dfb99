/*
 * Sends one Resource.Loading(null) to the collector; PendingAdsCollector then shows the shimmer or
 * the loading dialog, depending on the current page.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * Pending tab Resource.Loading branch.
 */
internal class PendingAdsLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading(null))
    }
}
