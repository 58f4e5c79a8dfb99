/*
 * Holds a list of price entries; the setter is private, so outside code can only read it.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaCharges {

    @JsonProperty("prices")
    var prices: List<Charges>? = null
        private set
}
