/*
 * Shows a YouTube video in Compose by hosting the library's YouTubePlayerView through AndroidView.
 * A view is built for each videoId. When its player reports that it is ready, the view loads that
 * id, and when Compose drops the view, onRelease frees the player.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@Composable
fun YouTubePlayer(videoId: String) {
    // The factory runs only once, so the view is keyed on videoId and rebuilt when the video changes.
    key(videoId) { AndroidView(
        factory = { context ->
            YouTubePlayerView(context).apply {
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        super.onReady(youTubePlayer)
                        // loadVideo starts playback at 0 seconds, so the video plays as soon as
                        // the player is ready instead of waiting for a tap.
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                })
            }
        },
        onRelease = { it.release() }
    ) }
}


@Preview
@Composable
fun youtubePlayerPreview(){
    YouTubePlayer(videoId = "q_WXYsp9Z3g")
}
