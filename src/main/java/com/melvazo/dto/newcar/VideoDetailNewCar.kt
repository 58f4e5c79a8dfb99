/*
 * Describes one video for a new car: title, YouTube id, page URL and a popularity flag.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoDetailNewCar {
    @JsonProperty("title")
    @SerializedName("title")
    var title: String? = null

    /**
     * Holds the YouTube video id from key youtube_id, separate from the url field.
     */
    @JsonProperty("youtube_id")
    @SerializedName("youtube_id")
    var youtubeId: String? = null

    @JsonProperty("url")
    @SerializedName("url")
    var url: String? = null

    /**
     * Starts as false, so the flag reads false until a value is assigned.
     */
    @JsonProperty("is_popular")
    @SerializedName("is_popular")
    var isPopular: Boolean? = false


}
