/*
 * Maps a suggestion's "_highlightResult" object and keeps only its "years" entry, as an
 * AlgoliaYears value.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaHighlightResult : PwItem() {
    @SerializedName("years")
    var years: AlgoliaYears? = null
}
