/*
 * Pushes one Resource.Loading(null) into the given collector; CarDetailCollector then clears
 * errors and shows the loading dialog.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * Car detail edit/verify Resource.Loading branch.
 */
internal class CarDetailLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading(null))
    }
}
