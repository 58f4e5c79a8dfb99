package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.methods.NavigationMediator
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces BlogListActivity calls by name: the screen root, the scaffold body, the newsletter
 * sheet body, the row tap, the first load and the paging observer. They follow the screen's
 * extracted parts in this package (BlogListContent, BlogListActivityBlogList3,
 * BlogListActivityNewsLetterSubscribeBottomSheetContent, BlogListActivityBlogListItem1,
 * BlogListActivityOnCreate11, BlogListLastItemCollector) and reuse their actions.
 */

/**
 * Root of the screen: the view model's posts and loading flag; retry fetches the listing again.
 */
@Composable
internal fun blogListRoot(activity: BlogListActivity, context: Context) {
    activity.BlogList(
        activity.viewModel.blogPosts,
        activity.viewModel.showLoader.value,
        BlogListRetryAction(activity, context)
    )
}

/**
 * First load of the listing, run once when the screen's content starts.
 */
internal fun launchOnCreate(activity: BlogListActivity, context: Context) {
    activity.viewModel.getBlogListing(context)
}

/**
 * Tap on a blog row: opens the post's detail screen by its link.
 */
internal fun blogListItemClick(context: Context, link: String) {
    NavigationMediator.navigateToBlogDetailScreen(context, link)
}

/**
 * Paging: whenever the last visible row is the last post, pagingEnabled is set and the next page
 * is requested; scrolling away clears the flag.
 */
internal suspend fun LazyListState.observeForNetwork(
    blogsList: List<BlogPostDataDTO?>,
    pagingEnabled: MutableState<Boolean>,
    viewModel: BlogListingViewModel,
    context: Context,
) {
    snapshotFlow { layoutInfo.visibleItemsInfo }
        .collect { visibleItems ->
            pagingEnabled.value = visibleItems.lastOrNull()?.index == blogsList.lastIndex
            if (pagingEnabled.value) {
                viewModel.getBlogListing(context)
            }
        }
}

/**
 * Body of the scaffold: newsletter sheet when due, the posts, the loader on top and the error
 * view with retry over everything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun blogListBody(
    showLoader: Boolean,
    activity: BlogListActivity,
    context: Context,
    subscribeSheetState: SheetState,
    blogRecyclerState: LazyListState,
    showNewsLetterSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    blogsList: List<BlogPostDataDTO?>,
    blogScaffoldPadding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(blogScaffoldPadding)
            .background(color = AppTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        LaunchedEffect(Unit) {
            showNewsletterIfNeeded(activity, showNewsLetterSheet)
        }
        if (showNewsLetterSheet.value) {
            activity.NewsLetterSubscribeBottomSheet(
                textFieldVM = activity.viewModel.getSubscribeTextFieldVM(context),
                bottomSheetState = subscribeSheetState,
                onSubscribeClick = BlogListSubscribeAction(activity, context, showNewsLetterSheet),
                onDismissClick = BlogListShowSheetAction(coroutineScope, showNewsLetterSheet),
            )
        }
        LazyColumn(state = blogRecyclerState) {
            items(blogsList) { post ->
                activity.BlogListItem(
                    title = post?.title ?: "",
                    date = post?.date ?: "",
                    link = post?.link ?: "",
                    image = post?.mediumImage ?: "",
                )
            }
        }
        if (showLoader) {
            ProgressDialog()
        }
        if (activity.viewModel.showError.value) {
            ErrorView(
                message = stringResource(id = R.string.other_error),
                icon = R.drawable.ic_information,
                showButton = true,
                buttonText = stringResource(R.string.retry_text),
                buttonAction = BlogListRetryAction(activity, context),
            )
        }
    }
}

/**
 * Body of the newsletter sheet: title with cancel, description, email field and subscribe button.
 */
@Composable
internal fun ColumnScope.newsLetterSheetContent(
    model: TextFieldViewModel,
    onDismissClick: () -> Unit,
    onSubscribeClick: () -> Unit,
) {
    BlogListActivityNewsLetterSubscribeBottomSheetContent(model, onDismissClick, onSubscribeClick)(this)
}
