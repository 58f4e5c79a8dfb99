/*
 * Holds a colour section for a car version. The heading comes from key h2 and the colour list from
 * key data, and both are nullable.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.NewCarVersionColors
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarColorHolderDTO {
    @JsonProperty("h2")
    @SerializedName("h2")
    val heading: String? =null
    /**
     * The list elements are NewCarVersionColors, declared in the parent dto package.
     */
    @JsonProperty("data")
    @SerializedName("data")
    val colors: List<NewCarVersionColors>? = null
}
