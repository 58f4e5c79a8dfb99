/*
 * Dealer city lookup result with a success flag defaulting to false, a message defaulting to
 * empty, and a city that stays null when absent.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DealerCityResponseDTO : PwItem() {

    @JsonProperty("success")
    var success: Boolean? = false

    @JsonProperty("message")
    var message: String? = ""

    @JsonProperty("city")
    var city: CityThinDTO? = null
}
