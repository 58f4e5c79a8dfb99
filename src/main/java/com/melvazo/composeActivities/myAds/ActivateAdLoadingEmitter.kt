/*
 * Emits a Loading resource into the collector of the activate-ad flow.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<out Any>>.emitActivateAdLoading() {
    emit(Resource.Loading())
}
