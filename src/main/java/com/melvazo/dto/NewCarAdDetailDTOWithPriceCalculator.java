/*
 * Car post details that also send a PriceCalculatorDTO, built from the same sell form, under
 * "price_calculator_params". NewCarAdDTO chooses this class when its flag is true.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormCarDTO;

import org.codehaus.jackson.annotate.JsonProperty;

public class NewCarAdDetailDTOWithPriceCalculator extends NewCarAdDetailDTO {
    @JsonProperty("price_calculator_params")
    private PriceCalculatorDTO priceCalculatorParams;

    public NewCarAdDetailDTOWithPriceCalculator(SellFormCarDTO sellFormCarDTO) {
        super(sellFormCarDTO);
        priceCalculatorParams = new PriceCalculatorDTO(sellFormCarDTO);
    }
}
