/*
 * Models the whole cart as returned by the server, split into CartSubOrder entries; Jackson fills
 * it, skipping unknown keys, and fields missing from the JSON keep the defaults set here.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CartDTO : PwItem() {

    @JsonProperty("items_count")
    var itemsCount = 0


    @JsonProperty("sales_tax")
    var salesTax: OrderTaxDTO? = null

    /**
     * CONTAINS CART ID
     */
    @JsonProperty("cart_id")
    var cartId = "0"

    @JsonProperty("sub_orders")
    var subOrders: List<CartSubOrder>? = ArrayList()

    @JsonProperty("items_total")
    var itemsTotal: String? = "0"

    @JsonProperty("total_shipping_charges")
    var totalShippingCharges: Int? = 0

    @JsonProperty("discount")
    var discount: Int? = 0

    @JsonProperty("voucher_discount")
    var voucherDiscount: Int? = 0

    @JsonProperty("grand_total")
    var grandTotal: String? = ""

    @JsonProperty("you_saved")
    var youSaved: String? = ""

    @JsonProperty("original_items_total")
    var originalItemTotal: String? = "0"

    @JsonProperty("original_shipping_charges")
    var originalShippingCharges: Int? = 0

    @JsonProperty("out_of_stock_count")
    var outOfStockCount: Double? = 0.0

    /**
     * Looks only at itemsCount, so a cart whose itemsCount is 0 counts as empty even if subOrders
     * still holds entries.
     */
    val isEmpty: Boolean
        get() = itemsCount == 0

    val cartSubOrders: ArrayList<CartSubOrder>
        get() {
        if (subOrders != null)
            return subOrders as ArrayList
        // A null list is replaced and stored, so addSubOrder writes into the list the DTO keeps;
        // e.g. with subOrders null, addSubOrder(x) leaves subOrders = [x].
        subOrders = ArrayList<CartSubOrder>()
        return subOrders as ArrayList<CartSubOrder>
    }

    fun addSubOrder(cartSubOrder: CartSubOrder){
        cartSubOrders.add(cartSubOrder)
    }
}
