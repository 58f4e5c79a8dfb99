/*
 * Shows a titled, horizontally scrolling strip of video thumbnails and plays the tapped video in a
 * modal dialog. VideoLayout holds two pieces of remembered state: whether the player is open and
 * which YouTube id to play. Each VideoItem only reports its click through a callback, and the
 * parent sets both values in response. Thumbnails load asynchronously from a URL built from the
 * same id, with a play icon drawn over them, and a Modifier extension collapses an element to zero
 * size when hidden.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.dto.newcar.VideoParentDTO
import com.melvazo.utils.BuildURLConfig

@Composable
fun VideoLayout(heading: String?, videos: List<VideoParentDTO>?) {

    // Remembered state survives recomposition but resets when VideoLayout leaves the composition,
    // so the dialog starts closed each time.
    var showVideoPlayer by remember { mutableStateOf(false) }
    var selectedVideoID by remember { mutableStateOf<String?>(null) }

    if (showVideoPlayer) {

        // Dismissing only clears the flag, so selectedVideoID keeps its last value until the next
        // click overwrites it.
        Dialog(onDismissRequest = { showVideoPlayer = false}) {
            // A video with no id reaches the player as an empty string rather than null.
            YouTubePlayer(selectedVideoID ?: "")
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.backgroundPrimary)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ){

        // A null heading is rendered as empty text, not hidden.
        H2(text = heading.orEmpty(),modifier = Modifier.padding(top = 12.dp))
        Spacer(Modifier.height(16.dp))

        // A null list drops the row entirely while the heading still shows, and an empty list
        // gives a row with no items.
        if (videos != null) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                items(videos) { video ->
                    Row {
                        VideoItem(video) {
                            // Both writes land before the next recomposition, so the dialog opens
                            // with this item's id. A video whose videosHolder is null opens the
                            // player with a null id.
                            selectedVideoID = video.videosHolder?.youtubeId
                            showVideoPlayer = true
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun VideoItem(videoParentDTO: VideoParentDTO, onVideoClick: () -> Unit){

    // The end padding is the gap between cards, and the last card keeps it as trailing space.
    val modifierBy = Modifier
        .wrapContentWidth()
        .wrapContentHeight()
        .padding(end = 12.dp)

    // Because padding comes before clickable in the chain, the 12dp gap lies outside the touch
    // area.
    Card(
        modifier = modifierBy.clickable {
            onVideoClick.invoke()
        },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = Color(0xFFF0F0F0)
    ) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is fixed at 128 by 88 dp, and FillBounds stretches each thumbnail to that
            // box whatever its aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(BuildURLConfig.getYoutubeThumbnailUrl(videoParentDTO.videosHolder?.youtubeId))
                    .placeholder(R.drawable.easypaisa_loading)
                    .error(R.drawable.no_image_small)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(width = 128.dp, height = 88.dp),
                placeholder = painterResource(R.drawable.no_image_small),
                contentScale = ContentScale.FillBounds
            )

            // Declared after the thumbnail inside the Box, so it draws on top, centred over the
            // image.
            Image(
                painter = painterResource(R.drawable.play_button_red),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 17.dp, height = 13.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

// Collapses the element to zero size when it should not be visible.
@Composable
fun Modifier.visibility(visible: Boolean): Modifier {
    // When visible, the chain is returned in effect unchanged. When hidden, the element stays
    // composed and keeps its state but takes no space.
    return if (visible) { this.then(Modifier) } else { this.then(Modifier.size(0.dp)) }
}
