/*
 * Click handler that opens the blog detail screen for the stored link, through NavigationMediator.
 */
package com.melvazo.composeActivities.blog

import android.content.Context
import com.melvazo.methods.NavigationMediator

class BlogListActivityBlogListItem1(private val context: Context, private val link: String) :
    Function0<Unit> {
    override fun invoke() {
        NavigationMediator.navigateToBlogDetailScreen(context, link)
    }
}
