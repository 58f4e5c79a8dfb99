/*
 * Carries a price and a color code read from JSON, ignoring unknown fields.
 */
package com.melvazo.dto.search

import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OfferPriceAndColor : PwItemBase() {
    /**
     * A stored null reads back as 0, and the JSON key is the property name.
     */
    var price: Long? = 0L
        get() = field ?: 0

    @JsonProperty("color_code")
    var colorCode: String? = ""
}
