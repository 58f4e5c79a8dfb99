/*
 * Callable back action that picks between leaving to the home screen and the caller's normal back
 * behaviour.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import com.melvazo.methods.NavigationMediator

class AutoStoreDetailBackClick(
    private val fromDeeplink: Boolean,
    private val context: Context,
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Deep-link entries go home with a cleared stack instead of calling onBackPressed.
        if (fromDeeplink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            onBackPressed()
        }
    }
}
