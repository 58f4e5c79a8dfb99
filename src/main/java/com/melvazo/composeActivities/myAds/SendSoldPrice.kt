/*
 * Sends one ad's sold price as a JSON body to the used-cars sold-price endpoint and routes each
 * result through SoldPriceCollector.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonObject
import com.melvazo.utils.Config
import kotlinx.coroutines.flow.onStart

suspend fun MyAdsViewModel.sendSoldPrice(price: Int, adID: Int, context: Context) {
    val param = JsonObject()
    param.addProperty("price", price)
    val url = Config.appendInURL(Config.getBaseURL() + "/used-cars/" + adID + "/set_sold_price.json?")

    // collect suspends until the repository flow completes.
    repo.submitSoldPrice(url, param)
        .onStart(sendSoldPriceStart())
        .collect(SoldPriceCollector(this, context))
}
