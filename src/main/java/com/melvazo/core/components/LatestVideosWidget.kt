/*
 * Shows a video section: a heading with a "see all" link that opens the video landing screen and
 * then calls the tracking callback, and, when the list has entries, the first video as a large
 * thumbnail. Tapping that thumbnail sets a remembered flag that composes a dialog playing the same
 * video, and dismissing the dialog clears the flag. The first video's title follows, then each
 * remaining video is drawn by LatestVideoItem in list order. A preview renders the widget with
 * four sample videos in light and dark mode.
 */
package com.melvazo.core.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.melvazo.core.R
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.di.LocalAppNavigator
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.Utils

@Composable
fun LatestVideosWidget(
    list: List<VideoDetails>? = arrayListOf(),
    videoWidgetHeading: String,
    eventSource: String,
    trackEvent: () -> Unit
) {
    val colors = AppTheme.colors
    val context = LocalContext.current
    // Kept across recompositions; the thumbnail's click handler sets it and the dialog's dismiss
    // handler clears it, so it alone decides whether the player dialog is composed.
    val showMainPlayer = remember { mutableStateOf(false) }
    val navigator = LocalAppNavigator.current

    Column(
        modifier = Modifier
            .background(colors.backgroundPrimary)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits at top-start and the link is aligned bottom-end inside the same
        // full-width Box, so both share one row whose height comes from the taller child.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            H2(text = videoWidgetHeading)
            Dt(
                text = stringResource(id = R.string.see_all),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable {
                        navigator.navigateToVideoLandingActivity(
                            context,
                            eventSource
                        )
                        // Runs after navigation starts; it takes no arguments, so the caller must
                        // capture any event details itself.
                        trackEvent()
                    },
                color = colors.mainLight
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The isNullOrEmpty contract smart-casts list to non-null here, which lets list[0] be used
        // in this block without a check; a null or empty list shows only the heading row and
        // spacer.
        if (!list.isNullOrEmpty()) {
            if (showMainPlayer.value) {
                // Dismissal by back press or an outside tap resets the flag, which removes the
                // dialog on the next recomposition.
                Dialog(
                    onDismissRequest = { showMainPlayer.value = false }
                ) {
                    YouTubePlayer(videoId = list[0].youtubeId ?: "")
                }
            }
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.clickable { showMainPlayer.value = true }) {
                // The thumbnail URL is built from the first video's id; if loading fails, a light
                // gray box fills the slot instead.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(Utils.getYoutubeThumbnailUrl(list[0].youtubeId))
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(193.dp)
                        .clip(RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp)),
                    error = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.LightGray)
                        )
                    },
                    contentScale = ContentScale.FillBounds
                )
                // Declared after the thumbnail so it draws on top of it, centered in the Box.
                Image(
                    painter = painterResource(id = R.drawable.ic_video_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Para(text = list[0].title.toString(), color = colors.textPrimary)
            Spacer(modifier = Modifier.height(16.dp))
            // subList(1, size) covers every entry after the featured one: four entries give three
            // rows, and a single entry gives subList(1, 1), which is empty, so no rows appear.
            list.subList(1, list.size).forEach {
                LatestVideoItem(video = it)
            }
        }
    }
}

/**
 * The two annotations render the same function twice, with the night-mode flag off and on.
 */
@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun VideoPreview() {
    // Four entries, so the first becomes the featured thumbnail and the other three become item
    // rows.
    val listOfData = mutableListOf<VideoDetails>()
    listOfData.add(
        VideoDetails(
            youtubeId = "q_WXYsp9Z3g",
            title = "Honda Civic vs Toyota Corolla",
            url = "https://www.youtube.com/watch?v=q_WXYsp9Z3g",
            false
        )
    )
    listOfData.add(
        VideoDetails(
            youtubeId = "q_WXYsp9Z3g",
            title = "Video 2",
            url = "https://www.youtube.com/watch?v=q_WXYsp9Z3g",
            false
        )
    )
    listOfData.add(
        VideoDetails(
            youtubeId = "q_WXYsp9Z3g",
            title = "Video 3",
            url = "https://www.youtube.com/watch?v=q_WXYsp9Z3g",
            false
        )
    )
    listOfData.add(
        VideoDetails(
            youtubeId = "q_WXYsp9Z3g",
            title = "Video 4",
            url = "https://www.youtube.com/watch?v=q_WXYsp9Z3g",
            false
        )
    )
    // isSystemInDarkTheme follows each preview's uiMode, so each preview gets the matching theme.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // Passed by position: an empty eventSource and a no-op tracking callback.
        LatestVideosWidget(listOfData, videoWidgetHeading = "landing", "", {})
    }
}
