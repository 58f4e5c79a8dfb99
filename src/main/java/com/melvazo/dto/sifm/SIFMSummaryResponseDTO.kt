/*
 * A mutable order-summary model filled from JSON. Gson binds each field to the snake_case key in
 * its SerializedName, and the Jackson annotation lets unknown keys be skipped.
 */
package com.melvazo.dto.sifm

import com.google.gson.annotations.SerializedName
import com.melvazo.checkout.dto.OrderTaxDTO
import com.melvazo.core.data.PwItem
import com.melvazo.dto.accessories.SummaryItems
import java.util.ArrayList
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SIFMSummaryResponseDTO : PwItem() {

    @SerializedName("order_id")
    var order_id: String? = null

    @SerializedName("items")
    var items: ArrayList<SummaryItems>? = null

    /**
     * subTotal is the only camelCase property, yet it still binds to sub_total; it is an Int while
     * total is a String.
     */
    @SerializedName("sub_total")
    var subTotal: Int? = null

    /**
     * Unlike the other fields it starts at 0.0, so it reads 0.0 when the key is absent.
     */
    @SerializedName("shipping_charges")
    var shipping_charges: Double? = 0.0

    @SerializedName("estimated_delivery_time")
    var estimated_delivery_time: String? = null

    @SerializedName("total")
    var total: String? = null

    @SerializedName("sales_tax")
    var sales_tax: OrderTaxDTO? = null

    @SerializedName("number")
    var number: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("selected_date")
    var selected_date: String? = null

    @SerializedName("selected_slot")
    var selected_slot: String? = null

    @SerializedName("make")
    var make: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("version")
    var version: String? = null

    @SerializedName("year")
    var year: String? = null

    @SerializedName("name")
    var name: String? = null
}
