/*
 * Describes one payment method as sent by the server: numeric id, name, logo and a bank-deposit
 * flag.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentMethodDTO : Serializable {
    /**
     * Unlike the other fields, id starts at 0, not null.
     */
    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("bank_deposit")
    var bank_deposit: Boolean? = null
}
