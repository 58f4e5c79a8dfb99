/*
 * Holds one year entry as a string value with the words that matched it; both stay null when
 * absent.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaYears : PwItem() {
    @SerializedName("matchedWords")
    var matchedWords: List<String>? = null

    @SerializedName("value")
    var value: String? = null
}
