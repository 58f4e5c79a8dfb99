/*
 * Builds a price payload by copying the initial, estimated and bound prices from a sell form;
 * Jackson writes them under snake_case keys and ignores unknown ones.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import com.melvazo.sell.dto.SellFormCarDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PriceCalculatorDTO (sellFormDTO: SellFormCarDTO) : PwItem() {

    @JsonProperty("initial_price")
    var initialPrice: Int? = null

    @JsonProperty("estimated_price")
    var estimatedPrice: Int? = null

    @JsonProperty("estimated_price_lower_bound")
    var estimatedPriceLowerBound: Int? = null

    @JsonProperty("estimated_price_upper_bound")
    var estimatedPriceUpperBound: Int? = null

    /**
     * Reads the four prices once at construction, so later edits to the sell form do not update
     * this object unless a new one is built.
     */
    init {
        this.initialPrice = sellFormDTO.initialPrice
        this.estimatedPrice = sellFormDTO.estimatedPrice
        this.estimatedPriceLowerBound = sellFormDTO.estimatedPriceLowerBound
        this.estimatedPriceUpperBound = sellFormDTO.estimatedPriceUpperBound
    }
}
