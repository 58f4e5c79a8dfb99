package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import com.melvazo.dto.blogs.BlogPostDataDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives pagination: watches for the last visible item to reach the tail of [blogsList]
 * and fires [BlogListViewModel.getBlogListing] when it does.
 */
internal class BlogListLastItemCollector(
    private val blogsList: List<BlogPostDataDTO>,
    private val activity: BlogListActivity,
    private val context: Context,
    private val isLastItemVisibleState: MutableState<Boolean>
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(visibleItems: List<LazyListItemInfo>) {
        // Index 0 is the banner header, so the last post sits at blogsList.size. An empty blogsList
        // or an empty visible list never matches, so no fetch fires.
        val isLastItemVisible =
            blogsList.isNotEmpty() && visibleItems.lastOrNull()?.index == blogsList.size
        // The state is written on every emission, so it also flips back to false once the user
        // scrolls away from the tail.
        isLastItemVisibleState.value = isLastItemVisible
        if (isLastItemVisibleState.value) {
            // Fires on each emission whose last visible index is the tail, so repeated layout
            // changes at the bottom can call this more than once.
            activity.viewModel.getBlogListing(context)
        }
    }
}
