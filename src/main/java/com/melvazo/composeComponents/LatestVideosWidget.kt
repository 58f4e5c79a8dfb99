/*
 * Shows a video section: a heading with a "see all" link, and, when videos are present, the first
 * video as a featured thumbnail with its title, followed by the remaining videos as rows. Tapping
 * "see all" passes the context and eventSource to NavigationMediator. Tapping the thumbnail sets a
 * remembered flag that puts a dialog with a YouTubePlayer for the first video's youtubeId into the
 * composition. Dismissing the dialog clears the flag. A preview wraps the widget in AppTheme with
 * a four-item list.
 */
package com.melvazo.composeComponents

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.H2
import com.melvazo.dto.homescreen.api.video.VideoDetails
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig

/**
 * Nothing is drawn below the heading row unless the list has at least one entry, so an empty list
 * still shows the heading and "see all" link.
 */
@Composable
fun LatestVideosWidget(videoDetails: List<VideoDetails>? = ArrayList(),videoWidgetHeading:String,eventSource:String,) {
    var context: Context = LocalContext.current
    // Wrapped in remember so the open or closed state survives recomposition. The thumbnail click
    // sets it to true and the dialog's dismiss handler sets it back to false.
    val showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.appBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A Box stacks its children, so the link is aligned to the bottom end and overlaps the
        // heading's row rather than being placed beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            H2(
                videoWidgetHeading
            )
            Text(
                stringResource(R.string.see_all),
                color = AppTheme.colors.tertiaryText,
                fontSize = dpToSp(12.dp),
                style = TextStyles.tertiaryButtonText,

                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable(
                        onClick = {
                            NavigationMediator.navigatetoVideLandingPage(
                                context,
                                eventSource
                            )
                        }
                    ),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Only index 0 is featured. With four videos, item 0 gets the thumbnail and title, and
        // items 1 to 3 become rows.
        if (videoDetails!!.isNotEmpty())
        {
            if (showDialog.value) {
                // The dialog exists only while the flag is true. A dismiss request removes it from
                // the composition on the next recomposition.
                Dialog(onDismissRequest = { showDialog.value = false }) {
                    // A missing youtubeId is replaced with an empty string, so the player always
                    // gets a non-null id.
                    val youtubeVideoId = videoDetails[0].youtubeId ?: ""
                    YouTubePlayer(videoId =youtubeVideoId  )
                }
            }
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = { showDialog.value = true }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The thumbnail URL is built from the first item's youtubeId. FillBounds stretches
                // the image to the fixed 193dp height. The empty error slot draws nothing if
                // loading fails, but the play icon still appears.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(BuildURLConfig.getYoutubeThumbnailUrl(videoDetails[0].youtubeId))
                        .build(),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(193.dp)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                                bottomEnd = 10.dp,
                                bottomStart = 10.dp
                            )
                        ),
                    error = {},
                )
                // This is declared after the image inside the Box, so it is drawn on top of it,
                // centred.
                Image(
                    painter = painterResource(id = R.drawable.ic_video_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            androidx.compose.material3.Text(
                videoDetails[0].title.toString(),
                color = AppTheme.colors.primaryText,
                fontSize = dpToSp(14.dp),
                style = TextStyles.para,
            )
            Spacer(modifier = Modifier.height(16.dp))


            // subList(1, size) skips the featured item. With a single video this is subList(1, 1),
            // which is empty, so no rows are drawn.
            for (showcaseItem in videoDetails.subList(1, videoDetails.size)) {
                LatestVideoItem(item = showcaseItem)
            }

        }
    }
}

@Preview(name = "Light Mode")
@Composable
fun VideoPreview()
{
    // This is declared as a read-only List but created as an ArrayList, which is why the first add
    // needs the cast. The later adds rely on the smart cast that follows it.
    val showcaseData:List<VideoDetails> = ArrayList()
    val video1 = VideoDetails("q_WXYsp9Z3g", "Honda Civic vs Toyota Corolla", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false)
    val video2 = VideoDetails("q_WXYsp9Z3g", "Video 2", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false)
    val video3 = VideoDetails("q_WXYsp9Z3g", "Video 3", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false)
    val video4 = VideoDetails("q_WXYsp9Z3g", "Video 4", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false)
    (showcaseData as ArrayList<VideoDetails>).add(video1)
    showcaseData.add(video2)
    showcaseData.add(video3)
    showcaseData.add(video4)

    // The theme follows the system dark setting, and the preview passes an empty eventSource.
    AppTheme(isDarkMode = isSystemInDarkTheme(), content = { LatestVideosWidget(showcaseData,"landing","") })

}
