/*
 * Click handler for the search listing's sell widget. It opens NavigationMediator's sell intent
 * with fixed arguments, including the string form of EventParamValues.SeachListingSellWidget.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

internal class SellIntentClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        NavigationMediator.openSellIntent(
            context,
            3,
            "From - Search",
            EventParamValues.SeachListingSellWidget.toString()
        )
    }
}
