/*
 * Handles back presses: an activity opened from a deep link goes to the home screen with a cleared
 * stack, otherwise it just finishes.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.melvazo.methods.NavigationMediator

internal class BackNavigationAction(
    private val activity: SavedListingActivity,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (activity.fromDeepLink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            activity.finish()
        }
    }
}
