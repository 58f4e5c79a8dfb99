package com.melvazo.composeActivities.blog

import androidx.compose.runtime.MutableState

/**
 * Shows the newsletter sheet when the activity's newsletter helper says it is due,
 * and resets the helper's subscribe interval before doing so.
 */
internal fun showNewsletterIfNeeded(
    activity: BlogListActivity,
    showBottomSheetState: MutableState<Boolean>
) {
    // The safe call with == true treats a missing helper the same as "not due", so no sheet is
    // shown.
    if (activity.newsLetterShowHelper?.needToShowNewsLetterSubscribeDialog() == true) {
        // The interval is reset before the sheet is shown, so the next check counts from this
        // showing whether or not the user subscribes.
        activity.newsLetterShowHelper?.setIntervalForSubscribe()
        showBottomSheetState.value = true
    }
}
