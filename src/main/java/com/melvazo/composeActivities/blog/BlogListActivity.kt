/*
 * Shows a list of blog posts on a Compose screen inside a Hilt-injected activity. onCreate reads
 * the launch extras first, then sets content that builds the newsletter helper, runs a one-time
 * startup routine and renders the root layout under the app theme. BlogList ties a lazy list state
 * to a network observer that works through the view model. It passes that state, the newsletter
 * sheet flag and the sheet state on to the list body. Each row opens its link on tap, and the
 * newsletter sheet sends both its dismiss request and its dismiss button to one callback.
 */
package com.melvazo.composeActivities.blog

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.helper.NewsLetterShowHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class BlogListActivity : Hilt_BlogListActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * and is the one handed to the list observer.
     */
    val viewModel: BlogListingViewModel by viewModels()

    /**
     * Assigned only inside setContent in onCreate, so reading it before that first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newsLetterShowHelper: NewsLetterShowHelper

    @Composable
    fun BlogList(
        blogsList: List<BlogPostDataDTO?>,
        showLoader: Boolean,
        onReloadClick: () -> Unit
    ) {

        val context = LocalContext.current
        val blogRecyclerState = rememberLazyListState()

        // Held as remembered mutable state so observeForNetwork can read and change it across
        // recompositions. It starts as false.
        val pagingEnabled = remember { mutableStateOf(false) }


        // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
        // at a half-expanded state.
        val subscribeSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // Passed to the body so click handlers can launch suspend work. That work is cancelled
        // when BlogList leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // The body reads and writes this flag to decide whether the newsletter sheet is shown. It
        // is false on first composition.
        val showNewsLetterSheet = remember { mutableStateOf(false) }

        // Keyed on the remembered list state, which stays the same object across recompositions.
        // The observer therefore starts once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(key1 = blogRecyclerState) {
            blogRecyclerState.observeForNetwork(
                blogsList = blogsList,
                pagingEnabled = pagingEnabled,
                viewModel = viewModel,
                context = context,
            )
        }

        // navigationBarsPadding keeps the scaffold clear of the system navigation bar.
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = stringResource(R.string.blog),
                    backAction = { onBackPressedDispatcher.onBackPressed() }
                )
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
            content = { blogScaffoldPadding ->
                blogListBody(
                    showLoader = showLoader,
                    activity = this@BlogListActivity,
                    context = context,
                    subscribeSheetState = subscribeSheetState,
                    blogRecyclerState = blogRecyclerState,
                    showNewsLetterSheet = showNewsLetterSheet,
                    coroutineScope = coroutineScope,
                    blogsList = blogsList,
                    blogScaffoldPadding = blogScaffoldPadding,
                )
            }
        )
    }

    @Composable
    fun NewsLetterSubscribeBottomSheet(
        textFieldVM: TextFieldViewModel,
        bottomSheetState: SheetState,
        onSubscribeClick: () -> Unit,
        onDismissClick: () -> Unit
    ) {
        // A swipe or outside tap and the sheet's own dismiss action both end in onDismissClick, so
        // callers hide the sheet in one place.
        ModalBottomSheet(
            onDismissRequest = onDismissClick,
            sheetState = bottomSheetState,
            containerColor = AppTheme.colors.backgroundSecondary
        ) {
            newsLetterSheetContent(
                model = textFieldVM,
                onDismissClick = onDismissClick,
                onSubscribeClick = onSubscribeClick
            )
        }
    }

    @Composable
    fun BlogListItem(
        title: String,
        date: String,
        link: String,
        image: String
    ) {

        val context = LocalContext.current

        // The whole item, including image, texts and divider, forms a single tap target that
        // passes the post link to blogListItemClick.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .clickable {
                    blogListItemClick(context, link)
                }
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                // Fixed 120 by 80 dp thumbnail. clip comes after size, so the 4 dp rounding
                // follows those final bounds.
                RemoteImage(
                    url = image,
                    modifier = Modifier
                        .size(width = 120.dp, height = 80.dp)
                        .clip(RoundedCornerShape(4.dp))
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // A long title is cut to two lines with an ellipsis, so it cannot make the row
                    // taller than that.
                    Para(
                        text = title,
                        maxLines = 2,
                        modifier = Modifier
                            .padding(start = 12.dp, bottom = 12.dp),
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                    )

                    Dt(
                        text = date,
                        modifier = Modifier.padding(start = 12.dp),
                        color = AppTheme.colors.textPrimary
                    )

                }
            }

            Divider(
                modifier = Modifier
                    .padding(top = 16.dp),
                color = AppTheme.colors.borderDisabled,
                thickness = 1.dp
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read before setContent, so they are already in place when the first
        // composition runs.
        extractExtras()

        setContent {

            val context = LocalContext.current

            // This line runs on every recomposition of this content scope, so it creates a fresh
            // helper each time and overwrites the field.
            newsLetterShowHelper = NewsLetterShowHelper(context)

            // Keyed on Unit, so launchOnCreate runs once when the content first enters composition
            // and not on later recompositions.
            LaunchedEffect(key1 = Unit) {
                launchOnCreate(activity = this@BlogListActivity, context = context)
            }

            AppTheme(
                darkTheme = darkTheme.value,
            ) {
                blogListRoot(activity = this@BlogListActivity, context = context)
            }
        }
    }

    /**
     * Renders one item with sample text and empty link and image strings, so only layout and
     * typography are previewed.
     */
    @Preview
    @Composable
    fun BlogListPreview() {
        AppTheme(isSystemInDarkTheme()) {
            BlogListItem(
                title = "Changan Pakistan launching new variant of M9 sherpa",
                date = "Aug. 02, 2020",
                link = "",
                image = ""
            )
        }
    }
}
