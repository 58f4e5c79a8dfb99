/*
 * Holds a cart's totals and sub-orders as read from JSON by Jackson, which skips unknown keys. The
 * total accessors strip commas from the string amounts. The sub-order list is replaced in place by
 * an empty list when null, so addSubOrder can always append.
 */
package com.melvazo.dto.Cart

import com.melvazo.dto.base.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartDTO : PwItem() {

    @JsonProperty("items_count")
    var itemsCount: Int = 0

    @JsonProperty("cart_id")
    var cartId = "0"

    @JsonProperty("sub_orders")
    var subOrders: List<CartSubOrder>? = ArrayList()

    @JsonProperty("items_total")
    var itemsTotal: String? = ""

    @JsonProperty("total_shipping_cahrges")
    var totalShippingCharges: String? = ""

    @JsonProperty("discount")
    var discount: Int? = 0

    @JsonProperty("grand_total")
    var grandTotal: String? = ""

    /**
     * Only itemsCount decides emptiness; the sub-order list is not checked.
     */
    fun isEmpty(): Boolean {
        return itemsCount == 0
    }

    /**
     * Removes thousands separators, for example "1,250" becomes "1250"; a null grandTotal throws.
     */
    val cartItemsGrandTotal: String
        get() = grandTotal!!.replace(",","")


    fun getCartItemsTotal() : String {
        return itemsTotal!!.replace(",","")
    }

    // returns the sub-orders, creating an empty list when missing
    val cartSubOrders: ArrayList<CartSubOrder>
        get() {
            if (this.subOrders == null) {
                this.subOrders = java.util.ArrayList()
            }
            return this.subOrders as ArrayList<CartSubOrder>
        }

    fun addSubOrder(cartSubOrder: CartSubOrder) {
        cartSubOrders.add(cartSubOrder)
    }

}
