/*
 * Holds the server's reply to a discount request; Jackson fills each field from its snake_case
 * key, ignores unknown keys, and leaves any absent field null.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ApplyDiscountResponseDTO : PwItem() {

    @JsonProperty("discount")
    var discount: Int? = null

    @JsonProperty("discount_amount")
    var discount_amount: Int? = null

    @JsonProperty("discount_type")
    var discount_type: String? = null

    @JsonProperty("error")
    var error: String? = null

    @JsonProperty("total")
    var total: Int? = null
}
