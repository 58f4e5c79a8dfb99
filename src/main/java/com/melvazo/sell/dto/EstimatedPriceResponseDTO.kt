/*
 * Holds an estimated price and its bounds parsed from JSON, plus an optional error message;
 * unknown keys are ignored.
 */
package com.melvazo.sell.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class EstimatedPriceResponseDTO : PwItem() {

    @JsonProperty("error")
    var error: String? = null

    /**
     * Defaults to 0, so a missing key reads as zero rather than null.
     */
    @JsonProperty("estimated")
    var estimated: Int? = 0

    @JsonProperty("lower_bound")
    var lower_bound: Int? = 0

    @JsonProperty("upper_bound")
    var upper_bound: Int? = 0


}
