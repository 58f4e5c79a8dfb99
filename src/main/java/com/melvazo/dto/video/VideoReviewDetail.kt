/*
 * Describes one video entry: its category, title, links, YouTube id and featured and popular
 * flags. Unknown JSON keys are skipped.
 */
package com.melvazo.dto.video

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoReviewDetail : PwItemBase() {

    /**
     * Every field is nullable and starts as null, so an absent key stays null.
     */
    var categoryId: Int? = null
    var categorySlug: String? = null
    var title: String? = null
    var url: String? = null
    var urlSlug: String? = null
    var youtubeId: String? = null
    var isFeatured: Boolean? = null
    var isPopular: Boolean? = null
}
