/*
 * Shows an optional heading over a horizontally scrolling row of YouTube video thumbnails, and
 * plays a video in a dialog when its thumbnail is tapped. VideoLayoutAccessories lays out the
 * heading and the row, and hands each VideoDetails to VideoAccessoriesItem. Each item keeps its
 * own remembered showPlayer flag. Tapping the card sets the flag, and dismissing the dialog clears
 * it.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.components.YouTubePlayer
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.utils.BuildURLConfig

@Composable
fun VideoLayoutAccessories(heading: String?, videos: List<VideoDetails>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Video Heading
        heading?.let { H1(text = it, color = AppTheme.colors.textPrimary) }

        // The 16dp gap is added even when heading is null, so the row always starts 16dp below the
        // top padding.
        Spacer(modifier = Modifier.height(16.dp))

        // Video List inside rows
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(videos) { video ->
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    // Each item is passed only its own VideoDetails, so player state never leaks
                    // between thumbnails.
                    VideoAccessoriesItem(videoParentDTO = video)
                }
            }
        }
    }
}

@Composable
fun VideoAccessoriesItem(videoParentDTO: VideoDetails) {
    // Remembered per item, so at most this item's dialog reacts to its own tap; it resets to false
    // if the item leaves composition.
    var showPlayer by remember { mutableStateOf(false) }

    // Padding comes before clickable in the chain, so the 12dp end gap spaces cards in the row but
    // is not part of the tappable area.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(end = 12.dp)
            .clickable { showPlayer = true },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = Color(0xFFF0F0F0) // Light background color for the card
    ) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            val clippedImageModifier = Modifier.clip(RoundedCornerShape(4.dp))

            // The thumbnail URL is built from youtubeId; if loading fails, Coil shows the noimage
            // drawable instead.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(BuildURLConfig.getYoutubeThumbnailUrl(videoParentDTO.youtubeId))  // Use YouTube thumbnail URL
                .error(R.drawable.noimage)
                .build()

            // The same noimage drawable serves as the loading placeholder, so a loading thumbnail
            // and a failed one look alike.
            val painter = painterResource(id = R.drawable.noimage)

            // Fixed at 120x80dp with FillBounds, so the thumbnail is stretched to that box
            // whatever its aspect ratio, and the wrapping card takes this size.
            AsyncImage(
                model = request,
                contentDescription = "",
                modifier = Modifier
                    .width(120.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painter,
                contentScale = ContentScale.FillBounds,
            )

            // Play Button Icon
            Image(
                painter = painterResource(id = R.drawable.play_button_red),
                contentDescription = null,
                modifier = Modifier
                    .size(17.dp, 13.dp)
                    .align(Alignment.Center)
            )
        }
    }

    // The Dialog and its player exist only while showPlayer is true; a back press or outside tap
    // calls onDismissRequest, which removes them.
    if (showPlayer) {
        Dialog(onDismissRequest = { showPlayer = false }) {
            YouTubePlayer(videoId = videoParentDTO.youtubeId ?: "")
        }
    }
}
