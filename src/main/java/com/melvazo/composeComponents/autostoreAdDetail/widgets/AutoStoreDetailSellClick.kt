/*
 * Handles the sell tap by opening the sell flow through NavigationMediator. It passes a fixed
 * numeric argument, a fixed origin label and the ad-detail screen name.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.methods.NavigationMediator

internal class AutoStoreDetailSellClick(private val  context :Context):()->Unit{
    override fun invoke() {
        NavigationMediator.openSellIntent(
            context,
            3,
            "From - Detail",
            ScreenNames.AdDetail.toString()
        )
    }
}
