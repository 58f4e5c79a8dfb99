/*
 * Holds a parsed suggestion response: a nullable list of hits plus a hit count that stays 0 when
 * the key is missing.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaSuggestionHolder : PwItem() {
    @SerializedName("hits")
    var hits: List<AlgoliaSuggestionBase>? = null

    @SerializedName("nbHits")
    var numberOfHits: Int = 0
}
