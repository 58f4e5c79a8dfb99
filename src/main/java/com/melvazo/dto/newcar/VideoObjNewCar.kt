/*
 * Wraps a VideoDetailNewCar under key video.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

/**
 * There is no ignoreUnknown here, so Jackson's handling of extra keys depends on how the mapper is
 * configured.
 */
class VideoObjNewCar {

    @JsonProperty("video")
    @SerializedName("video")
    val video: VideoDetailNewCar? = null
}
