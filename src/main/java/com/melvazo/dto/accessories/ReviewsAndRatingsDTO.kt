/*
 * Holds one page of product reviews with paging counts and the average rating. The rating stays
 * text, such as "4.5", rather than a number.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewsAndRatingsDTO : PwItem() {

    @SerializedName("total_count")
    @JsonProperty("total_count")
    var totalCount: Int = 0
        private set

    /**
     * These paging defaults describe a single first page, so a payload without these keys reads as
     * page 1 of 1.
     */
    @SerializedName("current_page")
    @JsonProperty("current_page")
    val currentPage: Int = 1

    @SerializedName("total_pages")
    @JsonProperty("total_pages")
    val totalPages: Int = 1

    @SerializedName("average_rating")
    @JsonProperty("average_rating")
    val averageRating: String = "0.0"

    @SerializedName("product_feedbacks")
    @JsonProperty("product_feedbacks")
    val productFeedbacks: ArrayList<ProductFeedBackDTO> = ArrayList()
}
