/*
 * Represents one sub-order of a cart as read by Jackson: its items and shipping charge, with
 * unknown keys ignored. Both accessors store their default back into the field.
 */
package com.melvazo.dto.Cart

import com.melvazo.dto.base.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartSubOrder : PwItemBase() {

    @JsonProperty("items")
    var items: List<CartSubOrderItem>? = ArrayList()

    @JsonProperty("shipping_charges")
    var shipping_Charges: Int? = 0

    val shippingCharges: Int
        get() {
            // A null charge is saved as 0, so later reads of shipping_Charges also see 0.
            if (shipping_Charges == null) {
                shipping_Charges = 0
            }
            return shipping_Charges as Int
        }




    // returns the sub-order items, creating an empty list when missing
    val cartSubOrderItems: ArrayList<CartSubOrderItem>
        get() {
            if (this.items == null) {
                this.items = java.util.ArrayList()
            }
            return this.items as ArrayList<CartSubOrderItem>
        }


}
