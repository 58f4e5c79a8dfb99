/*
 * Holds a "how it works" section read from JSON: key h2 fills title, with a list of steps and a
 * nested video block.
 */
package com.melvazo.dto.productpages

import org.codehaus.jackson.annotate.JsonProperty

data class HowItWorks(
    @JsonProperty("h2")
    val title: String?,
    @JsonProperty("steps")
    val steps: List<String>?,
    @JsonProperty("video")
    val video: VideoDTO?
) {
    data class VideoDTO(
        @JsonProperty("picture")
        val picture: String?,
        @JsonProperty("video_url")
        val videoUrl: String?
    )
}
