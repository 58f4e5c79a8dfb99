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
        // With an empty blogsList lastIndex is -1 and an empty visible list gives null, so neither
        // matches and no fetch fires.
        val isLastItemVisible =
            visibleItems.lastOrNull()?.index == blogsList.lastIndex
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
