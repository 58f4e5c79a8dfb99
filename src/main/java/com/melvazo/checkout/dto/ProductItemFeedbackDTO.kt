/*
 * Collects a rating, comment and pictures for one cart item as feedback; Jackson maps the fields
 * to snake_case keys and skips unknown ones.
 */
package com.melvazo.checkout.dto

import okhttp3.MultipartBody
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductItemFeedbackDTO {

    @JsonProperty("cart_item_id")
    var carItemId: Int? = null

    @JsonProperty("comment")
    var comments: String? = null

    @JsonProperty("rating")
    var rating: Int? = null

    @JsonProperty("product_feedback_pictures")
    var productFeedbackPictures: MultipartBody? = null
}
