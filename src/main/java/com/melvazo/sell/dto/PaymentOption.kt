/*
 * Describes one payment option from JSON; name and id map by property name, bankDeposit from
 * bank_deposit.
 */
package com.melvazo.sell.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentOption {

    var name: String? = null
    var id: Int? = 0

    @JsonProperty("bank_deposit")
    var bankDeposit: Boolean? = false
}
