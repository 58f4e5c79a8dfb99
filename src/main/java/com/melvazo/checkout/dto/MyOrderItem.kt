/*
 * Describes one item of an order, declaring each key for both Gson and Jackson so either library
 * maps the same JSON names. Price and quantity are held as strings, not numbers. The
 * product_feedbacks key fills a ProductFeedback object, and canTakeProductFeedback stays false
 * when its key is absent.
 */
package com.melvazo.checkout.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class MyOrderItem : PwItemBase()
{


    @SerializedName("id")
    @JsonProperty("id")
    var id : Int? = null

    @SerializedName("image")
    @JsonProperty("image")
    var image : String? = null

    @SerializedName("product_feedbacks")
    @JsonProperty("product_feedbacks")
    var productFeedback : ProductFeedback? = null

    @SerializedName("title")
    @JsonProperty("title")
    var title : String? = null

    @SerializedName("price")
    @JsonProperty("price")
    var price : String? = null

    @SerializedName("quantity")
    @JsonProperty("quantity")
    var quantity : String? = null

    @SerializedName("can_take_product_feedbacks")
    @JsonProperty("can_take_product_feedbacks")
    var canTakeProductFeedback : Boolean? = false

}
