/*
 * Embeds the library's YouTubePlayerView in Compose and loads the given video as soon as the
 * player reports ready. The view is released when it leaves composition.
 */
package com.melvazo.core.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays the YouTube video with this id once the player is ready.
 */
@Composable
fun YouTubePlayer(videoId: String) {
    // Keying on videoId recreates the view whenever the id changes. The factory runs only once per
    // key, and its listener captures the id it was built with.
    key(videoId) {
        AndroidView(
            factory = { context ->
                YouTubePlayerView(context).apply {
                    addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            // Loads the video from 0 seconds.
                            youTubePlayer.loadVideo(videoId, 0f)
                        }
                    })
                }
            },
            onRelease = { it.release() }
        )
    }
}
