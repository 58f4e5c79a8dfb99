/*
 * Wraps one VideoDetailNewCar under a "video" key, so each entry of the parent's "data" array
 * holds one nested video.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoParentDTO {
    @SerializedName("video")
    @JsonProperty("video")
    var videosHolder: VideoDetailNewCar? = null
}
