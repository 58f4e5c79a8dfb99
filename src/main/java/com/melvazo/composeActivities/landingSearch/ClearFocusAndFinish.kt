/*
 * Close action that clears keyboard focus and finishes the activity, and does neither if the
 * activity is already finishing or destroyed.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.compose.ui.focus.FocusManager

private class ClearFocusAndFinish(
    private val activity: SearchScreenActivity,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            focusManager.clearFocus(force = true)
            activity.finish()
        }
    }
}
