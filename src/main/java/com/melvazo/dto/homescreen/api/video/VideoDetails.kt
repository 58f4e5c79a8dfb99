/*
 * One video entry mapped by Jackson, with unknown JSON keys ignored. The no-arg constructor leaves
 * the strings null and isPopular false so Jackson can create the object, while the second
 * constructor sets all four fields.
 */
package com.melvazo.dto.homescreen.api.video

import com.melvazo.dto.base.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoDetails : PwItemBase {

    var youtubeId: String? = null
    var title: String? = null
    var url: String? = null
    var isPopular: Boolean? = false

    constructor() : super()
    constructor(youtubeId: String, title: String, url: String, isPopular: Boolean) {
        this.youtubeId = youtubeId
        this.title = title
        this.url = url
        this.isPopular = isPopular
    }
}
