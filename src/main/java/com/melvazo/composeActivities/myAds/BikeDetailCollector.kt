/*
 * Adapts a flow of Resource values for bike detail handling: each emitted value runs inside a
 * Coroutines.main block and is passed, with the view model, requestCode and context, to
 * BikeDetailResponse.handle().
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * [BikeDetailCollector]
 * ▶︎ Bike detail collector (reads requestCode).
 * --------------------------------------------------------------------+
 */
internal class BikeDetailCollector(
    private val model: MyAdsViewModel,
    private val requestCode: Int,
    private val context: Context
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            // A new BikeDetailResponse is built for every emission, so this collector keeps no
            // state between values.
            BikeDetailResponse(value, model, requestCode, context).handle()
        }
    }
}
