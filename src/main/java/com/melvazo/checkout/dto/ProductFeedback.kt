/*
 * Models one product review read from snake_case JSON; each field carries matching Jackson and
 * Gson names, so either library maps the same keys, and Jackson skips unknown ones.
 */
package com.melvazo.checkout.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import com.melvazo.dto.OrderReviewPillItem
import java.util.ArrayList
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class ProductFeedback() : PwItemBase() {

    @SerializedName("id")
    @JsonProperty("id")
    var id: Long? = null

    @SerializedName("comment")
    @JsonProperty("comment")
    var comment: String? = null

    @SerializedName("rating")
    @JsonProperty("rating")
    var rating: Double? = null

    @SerializedName("delivery_service")
    @JsonProperty("delivery_service")
    var deliveryService: Double? = null

    /**
     * Starts empty instead of null, so callers can iterate the pictures without a null check when
     * the key is absent.
     */
    @SerializedName("product_feedback_pictures")
    @JsonProperty("product_feedback_pictures")
    var productFeedbackPictures: ArrayList<String> =
        ArrayList()

    @SerializedName("seller_service")
    @JsonProperty("seller_service")
    var sellerService: Double? = null

    @SerializedName("tags")
    @JsonProperty("tags")
    var tags: List<OrderReviewPillItem>? = null
}
