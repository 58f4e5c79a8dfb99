/*
 * A callback object for the floating button: invoking it passes the context, null, and the
 * FloatingButton analytics value to NavigationMediator's add-to-cart navigation call.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

internal class AccessorySearchFloatingButtonClick(val context: Context) : () -> Unit {
    override fun invoke() {
        NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(
            context,
            null,
            EventParamValues.FloatingButton.toString()
        )
    }
}
