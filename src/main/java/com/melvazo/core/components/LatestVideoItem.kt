/*
 * Renders one tappable list row for a video: a 120×90 thumbnail loaded from YouTube's image host
 * with a play icon on top, the title to its right, and a thin divider along the bottom. A
 * remembered flag links the row to the player: tapping anywhere sets it, which composes a dialog
 * holding YouTubePlayer, and dismissing the dialog clears it. The preview builds sample
 * VideoDetails and wraps the row in AppTheme for light and dark modes.
 */
package com.melvazo.core.components

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.melvazo.core.R
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

@Composable
fun LatestVideoItem(
    video: VideoDetails
) {
    // Kept with remember, so it survives recomposition but resets to false if the composable
    // leaves the tree or the activity is recreated.
    var showPlayer by remember { mutableStateOf(false) }

    // The Box lets the divider be placed over the bottom edge while the Row alone sets the height.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.colors.transparent)
            .clickable(enabled = true, onClick = {
                 showPlayer = true
             }),
        contentAlignment = Alignment.TopStart
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The spacers above and below the thumbnail make the row 12 + 90 + 12 = 114dp tall
                // when the title is shorter than that.
                Spacer(Modifier.height(12.dp))
                Box(contentAlignment = Alignment.TopStart) {
                    // A null youtubeId is concatenated as the text "null", so the request fails
                    // and the error slot is shown.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(
                            "https://img.youtube.com/vi/" + video.youtubeId + "/mqdefault.jpg"
                        )
                        .build()

                    // With no loading slot, nothing is drawn until the image arrives. FillBounds
                    // stretches any source to exactly 120×90, ignoring its aspect ratio.
                    SubcomposeAsyncImage(
                        model = request,
                        contentDescription = "",
                        modifier = Modifier
                            .width(120.dp)
                            .height(90.dp)
                            .clip(shape = RoundedCornerShape(4.dp)),
                        error = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(AppTheme.colors.borderDisabled)
                            )
                        },
                        contentScale = ContentScale.FillBounds
                    )
                    // Drawn after the image, so it sits on top, centred within the thumbnail's
                    // bounds.
                    Image(
                        painter = painterResource (R.drawable.ic_video_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.Center)
                    )
                }
                Spacer(Modifier.height(12.dp))

            }
            Spacer(Modifier.width(12.dp))
            // fillMaxWidth here takes only the width left after the 120dp thumbnail and 12dp gap.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(Modifier.height(12.dp))
                val color = AppTheme.colors.textPrimary
                // A null or blank title such as "  " skips both the text and its spacer, leaving
                // the column empty.
                video.title.takeIf { !it.isNullOrBlank() }?.let {
                    Para(text = it, color =  color)
                    Spacer(Modifier.height(6.dp))
                }
            }
        }

        // Aligned to the bottom of the Box, the 1dp line overlaps the row's last pixel row rather
        // than adding height.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = AppTheme.colors.borderDisabled,
            thickness = 1.dp
        )
    }
    if (showPlayer) {
        // Composed outside the clickable Box, so taps inside the dialog do not reopen it.
        Dialog(onDismissRequest = { showPlayer = false }) {
            YouTubePlayer(
                videoId = video.youtubeId ?: "",
            )
        }
    }
}

@Preview(name = "Light Mode", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", showBackground = false, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun VideoItemPreview() {
    val video = VideoDetails(
        youtubeId = "q_WXYsp9Z3g",
        title = "Honda Civic vs Toyota Corolla",
        url = "https://www.youtube.com/watch?v=q_WXYsp9Z3g",
        isPopular = false
    )
    // darkTheme follows the system setting, which the Dark Mode preview's uiMode switches on.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        LatestVideoItem(video)
    }
}
