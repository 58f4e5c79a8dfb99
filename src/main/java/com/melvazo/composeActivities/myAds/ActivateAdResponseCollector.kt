/*
 * Hands each Resource from the activate-ad flow to the view model's handleActivateAdResponse
 * inside Coroutines.main. It keeps the context and the ad so that the handler can show dialogs or
 * open the upsell screen.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context

import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class ActivateAdResponseCollector(
    private val model: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) :
    FlowCollector<Resource<out Any>> {
    override suspend fun emit(value: Resource<out Any>) {
        Coroutines.main { model.handleActivateAdResponse(value,context,ad) }
    }
}
