/*
 * Jackson-mapped video lists grouped under cars, bikes and accessories; any list absent from the
 * JSON stays null.
 */
package com.melvazo.dto.homescreen.api.video

import com.melvazo.dto.base.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoResponse: PwItemBase() {
    var cars : List<VideoDetails>? = null
    var bikes : List<VideoDetails>? = null
    var accessories : List<VideoDetails>? = null
}
