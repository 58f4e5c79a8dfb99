/*
 * Maps a JSON object with an "h2" heading and a "data" array of VideoParentDTO entries, and Gson
 * and Jackson can both read it.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Jackson skips unknown keys here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class VideoObjectNewCar {
    @SerializedName("h2")
    @JsonProperty("h2")
    val heading: String? = null

    @SerializedName("data")
    @JsonProperty("data")
    var videosParent: List<VideoParentDTO>? = null
}
