/*
 * Holds one order as parsed from JSON: its id, line items, vendor and customer contact details,
 * money amounts, status, timestamps and tracking history. Each field carries a Gson
 * @SerializedName and a Jackson @JsonProperty with the same key, so either library maps the
 * snake_case keys onto these camelCase properties. Every property defaults to null, and a key
 * missing from the payload leaves it null, so readers must null-check.
 */
package com.melvazo.checkout.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.DefaultResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Jackson skips any key this class does not declare instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MyOrderStatusDTO : DefaultResponse() {
    @SerializedName("id")
    @JsonProperty("id")
    var id: String? = null

    @SerializedName("items")
    @JsonProperty("items")
    var items: ArrayList<MyOrderItem>? = null

    @SerializedName("vendor_name")
    @JsonProperty("vendor_name")
    var vendorName: String? = null

    @SerializedName("shipping_address")
    @JsonProperty("shipping_address")
    var shippingAddress: String? = null

    @SerializedName("customer_name")
    @JsonProperty("customer_name")
    var customerName: String? = null

    @SerializedName("customer_mobile_number")
    @JsonProperty("customer_mobile_number")
    var customerMobileNumber: String? = null

    /**
     * Shipping fee, subtotal, total and savings are kept as the strings sent, so arithmetic on
     * them needs parsing first.
     */
    @SerializedName("shipping_fee")
    @JsonProperty("shipping_fee")
    var shippingFee: String? = null

    @SerializedName("sub_total")
    @JsonProperty("sub_total")
    var subTotal: String? = null

    @SerializedName("total")
    @JsonProperty("total")
    var total: String? = null

    @SerializedName("status")
    @JsonProperty("status")
    var status: String? = null

    @SerializedName("payment_type")
    @JsonProperty("payment_type")
    var paymentType: String? = null

    @SerializedName("shipping_company")
    @JsonProperty("shipping_company")
    var shippingCompany: String? = null

    /**
     * Tax is a nested object carrying its own title and amount.
     */
    @SerializedName("sales_tax")
    @JsonProperty("sales_tax")
    var salesTax: OrderTaxDTO? = null

    @SerializedName("you_saved")
    @JsonProperty("you_saved")
    var youSaved: String? = null

    @SerializedName("created_at")
    @JsonProperty("created_at")
    var createdAt: String? = null

    @SerializedName("completed_at")
    @JsonProperty("completed_at")
    var completedAt: String? = null

    @SerializedName("order_tracking")
    @JsonProperty("order_tracking")
    var orderTrackingList: ArrayList<OrderTracking>? = null

    @SerializedName("tracking_link")
    @JsonProperty("tracking_link")
    var trackingLink: String? = null

}
