/*
 * Groups video entries into car, bike and accessory lists; each list stays null when the JSON
 * omits it.
 */
package com.melvazo.core.data.video

import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoResponse : PwItemBase() {
    var cars: List<VideoDetails>? = null
    var bikes: List<VideoDetails>? = null
    var accessories: List<VideoDetails>? = null
}
