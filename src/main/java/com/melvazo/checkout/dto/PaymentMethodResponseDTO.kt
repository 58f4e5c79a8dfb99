/*
 * Groups three lists from one response: payment methods, upsell products and saved payment
 * methods, each null when its key is missing; the saved list uses the camelCase key
 * "savedPayments".
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import com.melvazo.sell.dto.UpsellProduct
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentMethodResponseDTO : PwItem() {
    @JsonProperty("payments")
    var payments: List<PaymentMethodDTO>? = null

    @JsonProperty("products")
    var products: List<UpsellProduct>? = null

    @JsonProperty("savedPayments")
    var savedPayments: List<SavedPaymentMethodDTO>? = null
}
