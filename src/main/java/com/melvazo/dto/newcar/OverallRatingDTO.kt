/*
 * Maps five category scores (style, comfort, fuel economy, performance and value for money) as
 * Float, with Jackson names only.
 */
package com.melvazo.dto.newcar

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OverallRatingDTO {
    @JsonProperty("style")
    var style: Float? = null
    @JsonProperty("comfort")
    var comfort: Float? = null
    @JsonProperty("fuel_economy")
    var fuelEconomy: Float? = null
    @JsonProperty("performance")
    var performance: Float? = null
    @JsonProperty("value_for_money")
    var valueForMoney: Float? = null

    /**
     * The init block runs after the null initializers, so every score starts at 0f instead of
     * null. Any score whose key is absent therefore reads as 0f and not null.
     */
    init {
        style = 0f
        comfort = 0f
        fuelEconomy = 0f
        performance = 0f
        valueForMoney = 0f
    }
}
