/*
 * Emits a Loading resource into the collector of the auction-sheet flow.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<out Any>>.emitAuctionSheetLoading() {
    emit(Resource.Loading())
}
