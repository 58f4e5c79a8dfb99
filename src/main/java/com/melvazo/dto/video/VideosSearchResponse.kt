/*
 * Holds one page of video search results and its paging counts, with error for a message.
 */
package com.melvazo.dto.video

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VideosSearchResponse : PwItem() {

    var error: String? = null
    var results: List<VideoReviewDetail>? = null
    /**
     * The counts start at 0 when absent, but an explicit JSON null can still make them null.
     */
    var pageNo: Int? = 0
    var totalPages: Int? = 0
    var resultCount: Int? = 0
    var totalVideos: Int? = 0
}
