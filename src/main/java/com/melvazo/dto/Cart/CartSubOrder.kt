package com.melvazo.dto.Cart

import com.melvazo.dto.base.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartSubOrder : PwItemBase() {

    @JsonProperty("items")
    var cartSubOrderItems: List<CartSubOrderItem>? = ArrayList()

    @JsonProperty("shipping_charges")
    var shippingCharges: Int? = 0

    /**
     * Never returns null: a missing charge is stored and returned as 0.
     */
    val shippingCharges_2: Int
        get() {
            if (shippingCharges == null) {
                shippingCharges = 0
            }
            return shippingCharges as Int
        }




    // returns the sub-order items, creating an empty list when missing
    val cartSubOrderItems_2: ArrayList<CartSubOrderItem>
        get() {
            // Replaces a null list, for example from an explicit JSON null, with an empty one that
            // is kept.
            if (this.cartSubOrderItems == null) {
                this.cartSubOrderItems = java.util.ArrayList()
            }
            // Expects an ArrayList; any other List type makes this cast throw.
            return this.cartSubOrderItems as ArrayList<CartSubOrderItem>
        }


}
