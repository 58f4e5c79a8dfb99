/*
 * Composes the saved-listing screen body: a logged-out user gets a forced login dialog that starts
 * the main activity on dismiss, and a logged-in user gets the saved screen.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melvazo.core.analytics.EventParamValues

/** Lambda for the main content body when the screen is composed. */
class SavedListingContent(
    private val activity: SavedListingActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!activity.vm.userLoggedIn.value) {
            activity.showLoginDialog(
                forceLogin = true,
                startMainActivityOnDismiss = true,
                source = EventParamValues.SavedAds.toString()
            )
        } else {
            // Keyed on Unit, so both fetches run once when this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                activity.vm.fetchSavedSearches()
                activity.vm.fetchSavedAds()
            }
            activity.SavedScreen(model = activity.vm)
        }
    }
}
