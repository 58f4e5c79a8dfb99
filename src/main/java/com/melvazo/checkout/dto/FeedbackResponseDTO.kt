/*
 * Holds a feedback response with three integer ratings and a free-text comment. Each field stays
 * null until its JSON key appears, and unknown keys are skipped.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FeedbackResponseDTO : PwItemBase(){

    @JsonProperty("product_quality")
    var productQuality : Int? = null

    @JsonProperty("delivery_time")
    var deliveryTime : Int? = null

    @JsonProperty("overall_experience")
    var overallExperience : Int? = null

    @JsonProperty("feedback_comments")
    var feedbackComments : String? = null
}
