package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonObject
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start step of the sold-price flow: emits Loading before the request's result, so the handler
 * shows the loading dialog first.
 */
fun sendSoldPriceStart(): suspend FlowCollector<Resource<JsonObject>>.() -> Unit = {
    emit(Resource.Loading(null))
}

/**
 * Main-thread step of the sold-price flow: hands one result to SendSoldPriceResultHandler.
 */
internal fun sendSoldPriceMain(
    value: Resource<*>,
    viewModel: MyAdsViewModel,
    context: Context
): suspend () -> Unit = {
    SendSoldPriceResultHandler(value, viewModel, context).handle()
}
