/*
 * Carries the fields for proceeding with checkout: s_id and s_type, a product id, the chosen
 * payment method id, an optional discount code, a saved payment credentials number and a voluntary
 * contribution amount. Every field starts null, so Jackson sends whatever the caller leaves unset
 * as null.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProceedCheckoutDTO {

    @JsonProperty("s_id")
    var s_id: String? = null

    @JsonProperty("s_type")
    var s_type: String? = null

    @JsonProperty("product_id")
    var product_id: String? = null

    @JsonProperty("payment_method_id")
    var payment_method_id: Int? = null

    @JsonProperty("discount_code")
    var discount_code: String? = null

    @JsonProperty("saved_payment_credentials")
    var saved_payment_credentials: Int? = null

    /**
     * The only Long field; the other numbers are Int.
     */
    @JsonProperty("voluntary_contribution_amount")
    var voluntary_contribution_amount: Long? = null

}
