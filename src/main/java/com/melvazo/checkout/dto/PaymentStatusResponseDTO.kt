/*
 * Holds a payment status response: status and message strings, a nested summary, lists of next
 * steps and terms, a source and a redirection URL. Lists and the summary stay null when their keys
 * are absent, so callers check before using them.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import com.melvazo.dto.sifm.SIFMSummaryResponseDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentStatusResponseDTO : PwItem() {
    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("summary")
    var summary: SIFMSummaryResponseDTO? = null

    @JsonProperty("next_steps")
    var next_steps: List<String>? = null

    @JsonProperty("terms_and_conditions")
    var termsAndConditions: List<String>? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("redirection_url")
    var redirectionUrl: String? = null
}
