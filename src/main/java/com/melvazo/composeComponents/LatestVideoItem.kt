package com.melvazo.composeComponents

import androidx.compose.runtime.Composable
import com.melvazo.dto.homescreen.api.video.VideoDetails

// One row of the latest-videos list for the home-screen video DTO: shown by the shared
// core LatestVideoItem, which takes the core video type.
@Composable
fun LatestVideoItem(item: VideoDetails) {
    val video = com.melvazo.core.data.video.VideoDetails().apply {
        youtubeId = item.youtubeId
        title = item.title
        url = item.url
        isPopular = item.isPopular
    }
    com.melvazo.core.components.LatestVideoItem(video = video)
}
