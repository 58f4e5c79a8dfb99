/*
 * Holds feedback for one sub-order: three integer ratings for delivery time, product quality and
 * overall experience, plus free text sent under the key "comment".
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PostOrderFeedbackDTO {

    @JsonProperty("sub_order_id")
    var subOrderId: String? = null

    @JsonProperty("delivery_time")
    var deliveryTime: Int? = null

    @JsonProperty("product_quality")
    var productQuality: Int? = null

    @JsonProperty("overall_experience")
    var overallExperience: Int? = null

    @JsonProperty("comment")
    var feedbackComments: String? = null

}
