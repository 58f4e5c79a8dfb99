package com.melvazo.composeActivities.blog

import android.content.Context

/**
 * Retry action. Re-fires the paginated fetch via [BlogListViewModel.getBlogListing].
 */
internal class BlogListRetryAction(
    private val activity: BlogListActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // This uses the same call as pagination, so a retry requests whatever the view model would
        // fetch next.
        activity.viewModel.getBlogListing(context)
    }
}
