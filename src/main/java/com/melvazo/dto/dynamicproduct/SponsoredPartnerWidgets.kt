/*
 * A Jackson-mapped PwItem for one sponsored partner entry, holding a logo, title, sub-title,
 * product image and a link URL with its text.
 */
package com.melvazo.dto.dynamicproduct

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class SponsoredPartnerWidgets : PwItem() {
    @JsonProperty("logo")
    var logo: String? = null


    @JsonProperty("title")
    var title: String? = null


    @JsonProperty("product_image")
    var productImage: String? = null


    /**
     * Nullable like every field here, so a link URL may arrive without its text.
     */
    @JsonProperty("link_url")
    var linkUrl: String? = null


    @JsonProperty("link_text")
    var linkText: String? = null


    @JsonProperty("sub_title")
    var subTitle: String? = null
}
