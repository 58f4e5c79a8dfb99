/*
 * Describes one stored payment method read by Jackson; ids default to 0, other fields to null, and
 * the class is Serializable.
 */
package com.melvazo.checkout.dto

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavedPaymentMethodDTO : Serializable {
    @JsonProperty("id")
     var id: Int? = 0
    @JsonProperty("paymentMethodId")
    var paymentMethodId: Int? = 0
    var isSelected = false

    @JsonProperty("bank_deposit")
    var bank_deposit: Boolean? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("url")
    var url: String? = null

    /**
     * Returns paymentMethodId unchanged, giving callers a method form of the property.
     */
    fun paymentMethodId(): Int? {
        return paymentMethodId
    }
}
