/*
 * Shows an ad's pictures as a full-screen swipeable gallery with a top bar, a page counter and
 * optional contact buttons. A pager state starts at selectedIndex. Each page shows one picture's
 * original URL in a zoomable image whose swipe callbacks move the pager one page through a
 * remembered coroutine scope. The counter reads the pager's current page, so it follows each page
 * change.
 */
package com.melvazo.composeActivities.galleryView.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.ZoomableImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture

import kotlinx.coroutines.launch

@Composable
fun GalleryView(
    result: AdResult?,
    pictures: Array<Picture>,
    selectedIndex: Int,
    onDismiss: () -> Unit,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    onChatClick: () -> Unit,
    onBackPress: () -> Unit,
    showContactButtons: Boolean,
    showProgressDialog: Boolean,
) {
    // pageCount is a lambda, so the pager takes its count from whatever array is passed in. For
    // example, selectedIndex 3 with 10 pictures opens on the fourth picture and the counter shows
    // 4/10.
    val pagerState = rememberPagerState(initialPage = selectedIndex, pageCount = { pictures.size })
    // animateScrollToPage suspends, so the swipe callbacks need this scope. It is tied to the
    // composition, so its animations are cancelled when GalleryView leaves it.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            CustomTopBar(
                title = stringResource(id = R.string.lbl_gallery),
                backEnabled = true,
                backAction = onBackPress,
                actionItemIcon = R.drawable.ic_cross_svg,
                actionItemClick = onDismiss
            )
        },
        backgroundColor = AppTheme.colors.mainDark,
    ) { innerPadding ->
        if (showProgressDialog)
            // The dialog is drawn on top of the gallery, not in place of it, so the pictures stay
            // composed underneath.
            ProgressDialog()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // weight(1f) gives the pager and counter all the height left after the contact
            // buttons, so those buttons stay at the bottom.
            Box(modifier = Modifier
                .fillMaxSize()
                .weight(1f)) {
                // beyondViewportPageCount = 2 composes two pages on each side of the visible one, so
                // nearby images can load before they are swiped into view.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageSize = PageSize.Fill,
                    beyondViewportPageCount = 2
                ) { page ->
                    ZoomableImage(
                        modifier = Modifier.fillMaxSize(),
                        url = pictures[page].original!!,
                        contentScale = ContentScale.Fit,
                        onSwipeRight = {
                            if (pagerState.currentPage > 0) {
                                // The check keeps the target at 0 or above, so a right swipe on
                                // the first page does nothing.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            }
                        },
                        onSwipeLeft = {
                            if (pagerState.currentPage < pictures.size - 1) {
                                // With 5 pictures the last index is 4, so a left swipe on page 4
                                // fails this check and does nothing.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        }
                    )
                }

                // currentPage is zero-based, so page 0 of 5 pictures shows as 1/5.
                Para(
                    text = "${pagerState.currentPage + 1}/${pictures.size}",
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .background(
                            color = AppTheme.colors.overlay,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .align(Alignment.BottomCenter),
                    color = AppTheme.colors.mainWhite
                )
            }

            // A null result hides the buttons, and the null check lets result be passed on as
            // non-null. The arguments below are positional, so their order must match
            // GalleryViewContactButtons' parameters.
            if (showContactButtons && result != null && result.isAdActive && result.isLoggedInUserAd.not())
                GalleryViewContactButtons(
                    result,
                    onCallClick,
                    onSmsClick,
                    onChatClick,
                    onWhatsAppClick
                )
        }
    }
}
