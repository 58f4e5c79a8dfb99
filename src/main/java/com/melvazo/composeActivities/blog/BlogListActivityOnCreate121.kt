/*
 * Plain no-argument form of the same load: invoking it calls getBlogListing on the activity's view
 * model.
 */
package com.melvazo.composeActivities.blog

import android.content.Context

class BlogListActivityOnCreate121(private val activity: BlogListActivity, private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.getBlogListing(context)
    }
}
