package com.melvazo.composeActivities.blog

import android.content.Context
import com.melvazo.methods.NavigationMediator

/**
 * Top-bar Back button. Deep-link entries land on the appropriate home activity with the
 * back stack cleared; in-app entries simply finish the activity.
 */
internal class BlogListBackAction(
    private val activity: BlogListActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The deep-link branch clears the back stack because there may be no in-app screen beneath
        // this one to return to.
        if (activity.fromDeepLink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            activity.finish()
        }
    }
}
