/*
 * Holds one product review: reviewer name, rating, comment, picture URLs and the review time as
 * raw text. ReviewsAndRatingsDTO carries a list of these.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductFeedBackDTO : PwItem() {

    /**
     * The id stays -1 when the payload has none.
     */
    @SerializedName("id")
    @JsonProperty("id")
    val id: Int = -1

    @SerializedName("comment")
    @JsonProperty("comment")
    var comment: String? = null
        private set

    @SerializedName("rating")
    @JsonProperty("rating")
    var rating: Int? = null
        private set

    /**
     * This name shows only if deserialization leaves the field untouched. Unlike the other fields
     * here, it has a public setter.
     */
    @SerializedName("reviewer_name")
    @JsonProperty("reviewer_name")
    var reviewerName: String? = "Anonymous User"


    @SerializedName("product_feedback_pictures")
    @JsonProperty("product_feedback_pictures")
    val pictures: ArrayList<String> = ArrayList()

    @SerializedName("reviewed_at")
    @JsonProperty("reviewed_at")
    val reviewedAt: String = ""
}
