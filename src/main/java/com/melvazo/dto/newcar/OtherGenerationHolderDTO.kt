/*
 * Holds a section listing the other generations of a model. The heading comes from key h2 and the
 * list from key data.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OtherGenerationHolderDTO {
    @JsonProperty("h2")
    @SerializedName("h2")
    val heading:String? =null
    /**
     * The elements are typed as NewCarUpComingCategoryLandingDTO, so other generations share the
     * upcoming-car landing shape.
     */
    @JsonProperty("data")
    @SerializedName("data")
    val otherGenerations: List<NewCarUpComingCategoryLandingDTO>? =null
}
