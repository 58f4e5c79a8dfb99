/*
 * Shows a horizontally scrolling row of video thumbnails and plays the chosen video in a dialog.
 * YouTubeHorizontalSlider walks the top-level video list in a LazyRow and passes only each entry's
 * youtubeId to a VideoThumbNail. Each thumbnail keeps its own remembered showPlayer flag. A tap
 * sets the flag, which shows a Dialog hosting YouTubePlayer, and dismissing the dialog clears it
 * again.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.components.YouTubePlayer
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.BuildURLConfig

/**
 * Four fixed entries that YouTubeHorizontalSlider renders in order; only their youtubeId is read
 * in this file.
 */
val video = arrayListOf<VideoDetails>(
    VideoDetails("q_WXYsp9Z3g", "Honda Civic vs Toyota Corolla", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false),
    VideoDetails("q_WXYsp9Z3g", "Video 2", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false),
    VideoDetails("q_WXYsp9Z3g", "Video 3", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false),
    VideoDetails("q_WXYsp9Z3g", "Video 4", "https://www.youtube.com/watch?v=q_WXYsp9Z3g", false),
)

/**
 * The null default lets the preview render with no arguments.
 */
@Preview
@Composable
fun VideoThumbNail(youtubeId:String?=null){
    // Each thumbnail remembers its own flag, so every item in the row opens and closes its player
    // independently.
    var showPlayer by remember { mutableStateOf(false) }
    // Box draws its children in order, so the play icon is drawn over the image, and the whole box
    // takes the tap.
    Box(modifier = Modifier
        .background(AppTheme.colors.transparent)
        .clickable {
            showPlayer = true
        }, contentAlignment = Alignment.TopStart) {
        // FillBounds stretches the image to exactly 116 by 88 dp regardless of its aspect ratio,
        // and the noimage drawable shows until loading finishes.
        AsyncImage(
            model =ImageRequest.Builder(LocalContext.current).data(BuildURLConfig.getYoutubeThumbnailUrl(youtubeId))
                .data("https://img.youtube.com/vi/${youtubeId}/mqdefault.jpg")
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(116.dp)
                .height(88.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(R.drawable.noimage),
            contentScale = ContentScale.FillBounds,

            )

        Image(
            painter = painterResource(
                id = R.drawable.ic_video_icon),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
                .align(alignment = Alignment.Center)
        )
    }

    if (showPlayer){
        // A back press or a tap outside resets the flag, which removes the dialog and its player
        // on the next recomposition.
        Dialog(onDismissRequest =  {showPlayer = false }) {
            YouTubePlayer(youtubeId?:"")
        }
    }
}



@Preview
@Composable
fun YouTubeHorizontalSlider() {
    LazyRow() {
        // The 12 dp spacer follows every thumbnail, so there is also a trailing gap after the last
        // one.
        items(video) { item ->
            VideoThumbNail(item.youtubeId)
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
