/*
 * Connects the sold-price request flow to the view model by passing each emitted Resource on to
 * sendSoldPriceMain.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class SoldPriceCollector(
    private val viewModel: MyAdsViewModel, private val context: Context
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // The Resource type is star-projected, so results with any payload type are accepted.
        Coroutines.main(sendSoldPriceMain(value, viewModel, context))
    }
}
