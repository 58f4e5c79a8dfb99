/*
 * Holds the nested tax entry of an order: a title and an amount kept as an unparsed string.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderTaxDTO: Serializable {
    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("tax_amount")
    var tax_amount: String? = null
}
