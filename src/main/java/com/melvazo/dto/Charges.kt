/*
 * One price entry with an original and a current price, description lines and a name; every setter
 * is private.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class Charges {

    /**
     * Defaults to 0, so a missing key and an explicit zero look the same.
     */
    @JsonProperty("original_price")
    var originalPrice: Int = 0
        private set

    @JsonProperty("price")
    var price: Int = 0
        private set

    @JsonProperty("description")
    var description: List<String>? = null
        private set

    @JsonProperty("name")
    var name: String? = null
        private set

}
