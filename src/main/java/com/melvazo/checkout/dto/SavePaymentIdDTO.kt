/*
 * Carries one payment id under the payment_id key, starting empty rather than null.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavePaymentIdDTO {
    @JsonProperty("payment_id")
    var paymentId: String? = ""
}
