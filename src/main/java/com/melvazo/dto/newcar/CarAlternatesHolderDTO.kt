/*
 * Wraps a section of alternate cars. The heading comes from key h2 and the entries from key data,
 * and each one stays null when its key is absent.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarAlternatesHolderDTO {
    /**
     * The Gson and Jackson names match, so either library reads the same JSON keys.
     */
    @SerializedName("h2")
    @JsonProperty("h2")
    val heading: String? = null
    @SerializedName("data")
    @JsonProperty("data")
    val alternates: List<CarAlternateDTO>? =null
}
