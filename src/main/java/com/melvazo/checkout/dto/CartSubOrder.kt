/*
 * Models one sub-order of a cart: its items plus subtotal, shipping and receive_between values
 * read by Jackson from snake_case keys. The extra constructors build entries by hand, each tagging
 * them with a valueType. The nullable list and shipping charge are read through getters that
 * replace null with an empty list or 0 and keep that replacement.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItemBase
import com.melvazo.core.utilities.DebugHelper
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CartSubOrder : PwItemBase {

    @JsonProperty("items")
    var items: List<CartSubOrderItem>? = ArrayList()

    @JsonProperty("vendor_name")
    var vendor_Name: String? = ""

    @JsonProperty("discounted")
    var discounted: Boolean? = false

    @JsonProperty("sub_total")
    var sub_total: Int? = 0

    @JsonProperty("original_sub_total")
    var original_sub_total: Int? = 0

    @JsonProperty("shipping_charges")
    var shipping_Charges: Int? = 0

    @JsonProperty("receive_between")
    var receive_between: String? = ""

    var valueType : Int? = 0
    constructor() {}
    constructor(name: String?, type: Int) {
        vendor_Name = name
        valueType = type
    }
    constructor(receiveBetween: String?, subTotal: Int?, originalSubTotal: Int?, shippingCharges: Int?, type: Int) {
        receive_between = receiveBetween
        sub_total = subTotal
        original_sub_total = originalSubTotal
        shipping_Charges = shippingCharges
        valueType = type
    }
    constructor(name: List<CartSubOrderItem>?, type: Int) {
        items = name
        valueType = type
    }

    val shippingCharges: Int
        get() {
        if(shipping_Charges != null)
            return shipping_Charges!!
        // Storing 0 here means later reads of shipping_Charges also see 0 instead of null.
        shipping_Charges = 0
        return shipping_Charges as Int
    }

    val cartSubOrderItems: ArrayList<CartSubOrderItem>
        get() {
        if (items != null) return items as ArrayList
        else {
            items = ArrayList<CartSubOrderItem>()
            return items as ArrayList<CartSubOrderItem>
        }
    }

    /**
     * Returns the first item whose productId equals productID, or null; goes through
     * cartSubOrderItems, so a null items list becomes an empty stored list.
     */
    fun getMatchingItem(productID: Int): CartSubOrderItem? {
        for (cartSubOrderItem in cartSubOrderItems) {
            if (cartSubOrderItem.productId == productID) return cartSubOrderItem
        }
        return null
    }

    fun getAllProductIds(): ArrayList<Int> {
        val ids : ArrayList<Int> = ArrayList()
        try {
            if (items != null){
                for (cartSubOrderItem in items!!) {
                    // A null productId makes this throw, caught below, so ids stops at that point:
                    // ids 5, null, 7 give [5].
                    ids.add(cartSubOrderItem.productId!!)
                }
            }
        }
        catch (ex : Exception){
            DebugHelper.printException(ex)
        }
        return ids
    }

}
