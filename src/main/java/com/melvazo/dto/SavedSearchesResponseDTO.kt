/*
 * Envelope for the saved-search list, whose entries arrive under the generic key "array"; searches
 * stays null when that key is missing.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavedSearchesResponseDTO : PwItem() {

    @SerializedName("array")
    @JsonProperty("array")
    var searches: List<SavedSearchDTO>? = null

}
