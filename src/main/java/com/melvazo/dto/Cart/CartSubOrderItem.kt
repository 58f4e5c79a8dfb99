/*
 * Describes one product line in a cart sub-order as mapped from JSON. Every field is nullable, so
 * absent keys stay null. The class is open, and its copy constructor lets a subclass start from an
 * existing item.
 */
package com.melvazo.dto.Cart

import com.melvazo.dto.base.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class CartSubOrderItem : PwItemBase {

    @JsonProperty("id") var id: Int? = null
    @JsonProperty("product_id") var productId: Int? = null
    @JsonProperty("url_slug") var urlSlug: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("price") var price:Int? = null
    @JsonProperty("quantity") var quantity: Int? = null
    @JsonProperty("out_of_stock") var outOfStock: Boolean? = null
    @JsonProperty("picture_thumbnail") var pictureThumbnail: String? = null


    // default ctor
    constructor()

    // copy ctor
    constructor(cartSubOrderItem: CartSubOrderItem) {
        // Copies all eight mapped fields; the values are immutable boxes and strings, so the two
        // items share nothing that can change.
        this.id = cartSubOrderItem.id
        this.productId = cartSubOrderItem.productId
        this.urlSlug = cartSubOrderItem.urlSlug
        this.title = cartSubOrderItem.title
        this.price = cartSubOrderItem.price
        this.quantity = cartSubOrderItem.quantity
        this.outOfStock = cartSubOrderItem.outOfStock
        this.pictureThumbnail = cartSubOrderItem.pictureThumbnail
    }

}
