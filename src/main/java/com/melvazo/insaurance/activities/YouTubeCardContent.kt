package com.melvazo.insaurance.activities

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter
import com.melvazo.R
import com.melvazo.core.components.YouTubePlayer

/**
 * Represents the YouTube card content for displaying a video thumbnail with a play button.
 *
 * @property videoId The ID of the YouTube video.
 * @property showPlayer A mutable state indicating whether the video player should be displayed.
 */
class YouTubeCardContent(
    private val videoId: String?,
    private val showPlayer: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            /**
             * The modifier for the box containing the video thumbnail.
             */
            val boxModifier = Modifier
                .fillMaxWidth()
                .then(
                    if (videoId != null) Modifier.clickable {
                        // Setting this state makes the dialog below appear on the next
                        // recomposition.
                        showPlayer.value = true
                    } else Modifier
                )

            /**
             * The box containing the video thumbnail and play button.
             */
            Box(
                modifier = boxModifier.height(200.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // With no videoId the box stays an empty 200dp area and is not clickable.
                if (videoId != null) {
                    // Load and display the thumbnail image.
                    val thumbnailUrl = "https://img.youtube.com/vi/$videoId/hqdefault.jpg"
                    // The thumbnail URL is rebuilt from videoId on every recomposition, so the
                    // remembered painter reloads only when the ID changes.
                    val painter = rememberAsyncImagePainter(model = thumbnailUrl)

                    Image(
                        painter = painter,
                        contentDescription = "Video Thumbnail",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // Play button.
                    val playButtonPainter = rememberAsyncImagePainter(R.drawable.ic_play_button)

                    // Drawn after the thumbnail so the play icon sits on top of it, centered at
                    // 48dp.
                    Image(
                        painter = playButtonPainter,
                        contentDescription = "Play Video",
                        modifier = Modifier
                            .align(androidx.compose.ui.Alignment.Center)
                            .size(48.dp)
                    )
                }

                // Display YouTube player in a dialog box if showPlayer is true and videoId is not null.
                if (showPlayer.value && videoId != null) {
                    // Dismissing resets the shared state, so a later tap can reopen the player.
                    Dialog(onDismissRequest = {
                        showPlayer.value = false
                    }) {
                        // The player is shown only while showPlayer is true, so dismissing removes
                        // it from composition.
                        YouTubePlayer(videoId)
                    }
                }
            }
        }
    }
}
