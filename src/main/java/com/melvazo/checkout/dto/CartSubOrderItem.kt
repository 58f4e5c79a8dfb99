/*
 * Holds one cart sub-order line item that Jackson reads from JSON, mapping keys through
 * @JsonProperty and skipping unknown keys. Most fields start as an empty string, zero or false, so
 * a missing key looks the same as a zero value. Only id and productId start null. The no-argument
 * constructor gives Jackson a way to create instances.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class CartSubOrderItem : PwItemBase{


    @JsonProperty("url_slug")
    var urlSlug: String? = ""

    @JsonProperty("title")
    var title: String? = ""

    @JsonProperty("price")
    var price: Int? = 0

    @JsonProperty("original_price")
    var originalPrice : Int? = 0

    @JsonProperty("quantity")
    var quantity: Int? = 0

    @JsonProperty("out_of_stock")
    var outOfStock: Boolean? = false

    @JsonProperty("picture_thumbnail")
    var pictureThumbnail: String? = ""

    @JsonProperty("shipping_charges")
    var shipping_Charges : Int? = 0

    @JsonProperty("discounted")
    var discounted : Boolean? = false

    @JsonProperty("discount")
    var discount : Double? = 0.0

    @JsonProperty("id")
    var id : Int? = null

    @JsonProperty("product_id")
    var productId : Int? = null






    /**
     * Copies id, productId, urlSlug, title, price, quantity, outOfStock and pictureThumbnail. The
     * copy keeps the defaults for originalPrice (0), shipping_Charges (0), discounted (false) and
     * discount (0.0).
     */
    constructor(cartSubOrderItem: CartSubOrderItem)
    {
        this.id = cartSubOrderItem.id
        this.productId = cartSubOrderItem.productId
        this.urlSlug = cartSubOrderItem.urlSlug
        this.title = cartSubOrderItem.title
        this.price = cartSubOrderItem.price
        this.quantity = cartSubOrderItem.quantity
        this.outOfStock = cartSubOrderItem.outOfStock
        this.pictureThumbnail = cartSubOrderItem.pictureThumbnail
    }



    constructor() {

    }

}
