/*
 * Models a video landing payload: videos grouped by category, plus a featured list. Setters are
 * private, so outside code only reads them.
 */
package com.melvazo.dto.video

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoLandingResponse : PwItem() {

    /**
     * The LinkedHashMap keeps categories in the order they are inserted.
     */
    @JsonProperty("byCategory")
    var byCategory: LinkedHashMap<String, List<VideoReviewDetail>>? = null
        private set

    @JsonProperty("featured")
    var featured: List<VideoReviewDetail>? = null
        private set
}
