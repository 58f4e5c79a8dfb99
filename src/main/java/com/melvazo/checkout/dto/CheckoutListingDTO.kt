/*
 * Serializable checkout payload holding a price and a product list, with an optional discountCode
 * that stays null unless set.
 */
package com.melvazo.checkout.dto

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutListingDTO(var price: Int, var products: List<CheckoutProductDTO>) : Serializable {
    var discountCode: String? = null
}
