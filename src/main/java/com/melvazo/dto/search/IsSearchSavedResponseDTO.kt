/*
 * Maps a JSON reply saying whether a search is saved, skipping unknown fields.
 */
package com.melvazo.dto.search

import com.melvazo.core.data.PwItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class IsSearchSavedResponseDTO : PwItem() {
    /**
     * The -1 and false defaults remain when the reply omits these keys.
     */
    @JsonProperty("id")
    var searchID: Int? = -1

    @JsonProperty("is_saved")
    var isSaved: Boolean? = false
}
