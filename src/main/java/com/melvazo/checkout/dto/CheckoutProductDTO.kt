/*
 * Product id and quantity for a checkout request, where @field puts each JSON name on the
 * property's backing field.
 */
package com.melvazo.checkout.dto

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutProductDTO(@field:JsonProperty("id") var id: Int, @field:JsonProperty("quantity") var quantity: Int) : Serializable
