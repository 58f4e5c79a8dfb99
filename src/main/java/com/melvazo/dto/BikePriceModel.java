package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One bike model of a make's price list (BikePriceList "models"): bikes are priced per model, so a
 * model carries the same price fields as a car version and is listed as a PriceDTO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikePriceModel extends PriceDTO {
}
