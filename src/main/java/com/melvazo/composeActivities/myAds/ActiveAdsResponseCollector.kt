/*
 * Passes every Resource from the active-ads flow to the view model's handleActiveAdsResponse
 * through Coroutines.main.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class ActiveAdsResponseCollector(
    private val model: MyAdsViewModel
) :
    FlowCollector<Resource<out Any>> {
    override suspend fun emit(value: Resource<out Any>) {
        Coroutines.main { model.handleActiveAdsResponse(value) }
    }
}
