package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Subscribe action of the newsletter bottom sheet. Triggers the API call via
 * [BlogListViewModel.subscribeToNewsletter] and dismisses the sheet.
 */
internal class BlogListSubscribeAction(
    private val activity: BlogListActivity,
    private val context: Context,
    private val showBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The request is only started here; the sheet closes at once, without waiting for the
        // subscription result.
        activity.viewModel.subscribeToNewsletter(context)
        showBottomSheetState.value = false
    }
}
