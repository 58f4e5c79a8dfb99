/*
 * A click callback that opens the sell flow through NavigationMediator. It passes fixed arguments
 * and the string form of the SeachListingSellWidget analytics value.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

class SellIntentAction(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        NavigationMediator.openSellIntent(
            context,
            2,
            "From - Search",
            EventParamValues.SeachListingSellWidget.toString()
        )
    }
}
