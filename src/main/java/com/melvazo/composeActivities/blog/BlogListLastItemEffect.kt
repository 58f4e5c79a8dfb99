package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.melvazo.dto.blogs.BlogPostDataDTO

/**
 * Watches the visible-items layout via `snapshotFlow` and triggers [BlogListViewModel.getBlogListing]
 * when the last item in [blogsList] becomes visible — i.e. the user has scrolled to the
 * bottom and the next page is needed.
 */
internal suspend fun blogListLastItemEffect(
    listState: LazyListState,
    blogsList: List<BlogPostDataDTO>,
    activity: BlogListActivity,
    context: Context,
    isLastItemVisibleState: MutableState<Boolean>
) {
    // blogsList is captured once here, so lastIndex only follows new pages if the caller restarts
    // this effect when the list changes.
    snapshotFlow(BlogListVisibleItems(listState))
        .collect(
            BlogListLastItemCollector(
                blogsList = blogsList,
                activity = activity,
                context = context,
                isLastItemVisibleState = isLastItemVisibleState
            )
        )
}
