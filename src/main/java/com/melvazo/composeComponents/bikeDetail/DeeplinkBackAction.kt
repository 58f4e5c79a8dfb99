/*
 * Back handler that can be passed wherever a () -> Unit is expected.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import com.melvazo.methods.NavigationMediator

class DeeplinkBackAction(
    private val fromDeeplink: Boolean,
    private val context: Context,
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // When the screen was opened from a deeplink, it goes to a home screen and onBackPressed
        // is not called.
        if (fromDeeplink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            onBackPressed()
        }
    }

}
