/*
 * Wraps a reviews section. The review list comes from key data and the heading from key h2.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarReviewsHolderDTO {
    /**
     * The elements reuse CarReviewDetailDTO from the carreviews package instead of a
     * new-car-specific type.
     */
    @JsonProperty("data")
    @SerializedName("data")
    val reviews: List<CarReviewDetailDTO>? = null

    @JsonProperty("h2")
    @SerializedName("h2")
    val heading:String? =null
}
