/*
 * Holds one video entry read from JSON, skipping unknown fields; Jackson fills it through the
 * empty constructor and setters, while the four-argument constructor builds entries in code.
 */
package com.melvazo.core.data.video

import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoDetails() : PwItemBase() {
    var youtubeId: String? = null
    var title: String? = null
    var url: String? = null
    /**
     * Starts as false, not null, so a missing field reads as false.
     */
    var isPopular: Boolean? = false

    constructor(
        youtubeId: String,
        title: String,
        url: String,
        isPopular: Boolean
    ) : this() {
        this.youtubeId = youtubeId
        this.title = title
        this.url = url
        this.isPopular = isPopular
    }
}
