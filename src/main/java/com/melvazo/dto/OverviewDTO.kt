/*
 * Carries a description and a heading text, mapped under the same keys by both Gson and Jackson
 * annotations.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OverviewDTO {

    @SerializedName("description")
    @JsonProperty("description")
    val description :String? = null

    /**
     * The JSON key is h2, exposed here as heading.
     */
    @SerializedName("h2")
    @JsonProperty("h2")
    val heading :String? = null
}
