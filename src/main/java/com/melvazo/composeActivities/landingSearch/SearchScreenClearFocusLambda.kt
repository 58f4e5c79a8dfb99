/*
 * Function object that, given a pointer offset it ignores, clears focus through the supplied
 * FocusManager.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class SearchScreenClearFocusLambda(
    private val activity: SearchScreenActivity,
    private val focusManager: FocusManager
) : Function1<Offset, Unit> {

    override fun invoke(it: Offset) {
        // Does nothing once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed){
            focusManager.clearFocus(true)
        }
    }

}
