/*
 * Carries a proceed-checkout reply bound by Jackson; each property reads the camel-case JSON key
 * of its own name, and unknown keys are skipped.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import java.util.HashMap
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProceedCheckoutResponseDTO : PwItem() {
    @JsonProperty("actionUrl")
    var actionUrl: String? = null

    @JsonProperty("error")
    var error: String? = null

    /**
     * onlinePayment and success both default to false, so a reply missing either key reads as
     * false, not null.
     */
    @JsonProperty("onlinePayment")
    var onlinePayment: Boolean? = false

    @JsonProperty("paymentAttributes")
    var paymentAttributes: HashMap<String, String>? = null

    @JsonProperty("paymentId")
    var paymentId: String? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("success")
    var success: Boolean? = false

    @JsonProperty("method")
    var method: String? = null
}
