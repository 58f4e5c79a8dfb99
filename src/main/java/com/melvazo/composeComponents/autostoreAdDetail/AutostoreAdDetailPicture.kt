/*
 * Shows an ad's pictures as a horizontal pager, with an optional video thumbnail as the first page
 * and a fallback image when there is nothing to show. Overlays are stacked on top of the pager
 * inside one Box: a "sold" band across the middle when requested, and a "current / total" page
 * counter in the bottom-left corner. The pager state is created once per composition and read both
 * by the pager and by the counter, which lets the counter follow swipes. Taps on any page are
 * passed back to the caller through a single callback that takes an index.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.Picture
import com.melvazo.utils.BuildURLConfig

/**
 * Renders the picture slider for one ad; showImageCarsolActivity receives the tapped pager page,
 * and isShowingSoldAd treats null the same as false.
 */
@Composable
fun ImageSliderLayout(
    response: Array<Picture>,
    videoId: String,
    showImageCarsolActivity: (index: Int) -> Unit,
    isShowingSoldAd: Boolean? = false,
) {

    val pictureCount = response.size
    // A non-empty videoId adds one extra page in front of the pictures, so 3 pictures plus a video
    // give 4 pages and no pictures with no video give 0.
    val totalPages =
        if (videoId.isNotEmpty()) pictureCount + 1 else pictureCount
    // The page count is read through a lambda, so the pager asks for it when it needs it rather
    // than keeping a copied number.
    val pagerState = rememberPagerState(pageCount = { totalPages })

    // The context is read here because the remember block around the image request cannot read
    // composition locals itself.
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxWidth()) {
        // Forcing left-to-right keeps page 0 at the left edge and keeps swipe direction the same
        // in right-to-left locales.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // With zero pages the pager is skipped and only the static fallback image is shown.
            if (totalPages > 0) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) { page: Int ->

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {

                        // The video thumbnail, if any, occupies the first page
                        if (videoId.isNotEmpty() && page == 0) {
                            Box(
                                modifier = Modifier
                                    .background(AppTheme.colors.transparent)
                                    .clickable {
                                        // The video page always reports index 0 to the callback.
                                        showImageCarsolActivity(0)
                                    }
                            ) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(BuildURLConfig.getYoutubeThumbnailUrl(videoId))
                                        .data(
                                            StringUtils.getYoutubeVideoThumbnail(
                                                videoId
                                            )
                                        )
                                        .build(),
                                    placeholder = painterResource(R.drawable.noimage),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(281.dp)
                                        .clip(RoundedCornerShape(4.dp)),
                                    contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                                )
                                // The play icon is drawn after the thumbnail in the same Box, so
                                // it sits centred on top of it.
                                Image(
                                    painter = painterResource(R.drawable.ic_video_icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.Center)
                                )
                            }
                        } else {
                            // Subtracting one when a video is present maps pager pages onto
                            // picture indices, for example page 2 of 4 shows response[1]; without
                            // a video the page and the index are the same.
                            val index =
                                if (videoId.isNotEmpty()) page - 1 else page

                            // Each picture page builds its request once and keeps it across
                            // recompositions; the loading and error slots are empty, so nothing is
                            // drawn in their place.
                            SubcomposeAsyncImage(
                                model = remember {
                                    ImageRequest.Builder(context)
                                        .data(response[index].original)
                                        .crossfade(true)
                                        .build()
                                },
                                loading = {
                                },
                                error = {
                                },
                                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {
                                            showImageCarsolActivity(page)
                                        }
                                    )
                                    .fillMaxWidth()
                                    .height(281.dp),

                                )

                        }


                    }


                }
            } else {
                // The fallback drawable keeps the same 281 dp height as the pages, so the layout
                // does not jump between the empty and filled cases.
                Image(
                    painter = painterResource(R.drawable.no_image_available_detail),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(281.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        // This is drawn after the pager in the enclosing Box, so the band appears on top of
        // whichever page is showing.
        if (isShowingSoldAd == true) {
            // The band fills the width but only wraps the text's height, which gives a horizontal
            // strip centred over the image.
            Box(
                modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.overlay)
                    .align(Alignment.Center)
            ) {
                Text(
                    text = stringResource(R.string.sold_out_word),
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.Center),
                    color = AppTheme.colors.mainWhite,
                    fontSize = 14.dp.dpToSp(),
                )
            }

        }

        // Anchored to the bottom-start corner of the enclosing Box and inset by 12 dp from the
        // start and 16 dp from the bottom.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 12.dp,
                    bottom = 16.dp
                )
                .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.Start
        ) {

            // The pager state keeps a page count even when the pager itself is not composed, so
            // this check hides the counter when there are no pages.
            if (
                pagerState.pageCount > 0
            ) {
                // Clipping before the background gives the counter's dark backing rounded 4 dp
                // corners.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .padding(
                            top = 0.dp,
                            start = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .background(
                            AppTheme.colors.overlay
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Left-to-right here keeps the counter's layout direction the same as the
                    // pager's.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // currentPage is zero-based, so one is added; on the video page of a
                        // 4-page pager this reads "1 / 4".
                        Text(
                            text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
                            modifier = Modifier.padding(
                                start = 7.dp,
                                top = 2.dp,
                                end = 7.dp,
                                bottom = 2.dp
                            ),
                            color = AppTheme.colors.mainWhite,
                            fontSize = 14.dp.dpToSp(),
                        )
                    }
                }
            }

        }
    }
}
