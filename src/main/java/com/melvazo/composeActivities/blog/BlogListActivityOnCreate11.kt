/*
 * Suspend block that takes a CoroutineScope, so it can serve as a coroutine body. It asks the
 * activity's view model to load the blog list.
 */
package com.melvazo.composeActivities.blog

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class BlogListActivityOnCreate11(private val activity: BlogListActivity, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.getBlogListing(context)
    }
}
