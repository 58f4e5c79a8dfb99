/*
 * Draws the blog list screen inside one full-size Box: an optional newsletter bottom sheet, the
 * scrolling list of posts, a loader and an error view with retry. The caller passes in the screen
 * state: the list, scroll state, sheet state, the shared showBottomSheet flag and a coroutine
 * scope. Each call reads the activity's newsletter helper and view model directly. Children are
 * drawn in source order, so the loader and error view stack above the list.
 */
package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.blogs.BlogPostDataDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlogListActivityBlogList3(private val showLoader: Boolean, private val activity: BlogListActivity,
                                private val context: Context, private val bottomSheetState: SheetState,
                                private val listState: LazyListState,
                                private val showBottomSheet: MutableState<Boolean>, private val scope: CoroutineScope,
                                private val blogsList: List<BlogPostDataDTO?>) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart,
        ) {
            val newsLetterShowHelper = activity.newsLetterShowHelper
            // Re-evaluated whenever the helper's decision changes
            LaunchedEffect(newsLetterShowHelper?.needToShowNewsLetterSubscribeDialog()) {
                // The key only restarts the effect, so the decision is checked again inside. The
                // effect only ever sets the flag to true. A null helper gives false and leaves the
                // flag alone. Closing the sheet is left to the dismiss and subscribe callbacks
                // below.
                if (newsLetterShowHelper?.needToShowNewsLetterSubscribeDialog() == true) {
                    showBottomSheet.value = true
                }
            }
            // The sheet is composed only while the shared flag is true. Clearing the flag removes
            // it on the next recomposition.
            if (showBottomSheet.value) {
                activity.NewsLetterSubscribeBottomSheet(
                    activity.viewModel.getSubscribeTextFieldVM(context),
                    bottomSheetState,
                    onDismissClick = {
                        BlogListShowSheetAction(scope, showBottomSheet).invoke()
                    },
                    onSubscribeClick = {
                        scope.launch { showBottomSheet.value = false }
                    },
                )
            }
            // Each null entry in blogsList still produces a row, with every field replaced by an
            // empty string. A list of [post, null] gives two rows, and the second has a blank
            // title, date, image and link.
            LazyColumn(
                state = listState,
                content = {
                    items(blogsList) { item ->
                        activity.BlogListItem(
                            link = item?.link ?: "",
                            date = item?.date ?: "",
                            image = item?.thumbnail ?: "",
                            title = item?.title ?: "",
                        )
                    }
                }
            )
            // This is placed after the list so the loader draws on top of it.
            if (showLoader) {
                ProgressDialog()
            }
            if (activity.viewModel.showError.value) {
                // Retry issues the same getBlogListing(context) request that runs on creation.
                ErrorView(
                    message = stringResource(id = R.string.other_error),
                    icon = R.drawable.ic_information,
                    showButton = true,
                    buttonText = stringResource(R.string.retry_text),
                    buttonAction = {
                        activity.viewModel.getBlogListing(context)
                    }
                )
            }
        }
    }
}
