/*
 * Composable callable that reads the activity's view-model posts and loading flag each time it
 * runs, then passes them with a retry action to BlogList.
 */
package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.runtime.Composable

class BlogListContent(private val activity: BlogListActivity, private val context: Context) {
    @Composable
    operator fun invoke() {
        val blogPosts = activity.viewModel.blogPosts
        val isLoading: Boolean = activity.viewModel.showLoader.value

        activity.BlogList(blogPosts, isLoading, BlogListRetryAction(activity, context))
    }
}
