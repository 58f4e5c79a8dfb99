/*
 * Wraps the car details built from a SellFormCarDTO under a single vehicle_attributes key,
 * creating them eagerly in the constructor.
 */
package com.melvazo.sell.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarDetailsEstimatedPriceDTO(sellFormCarDTO: SellFormCarDTO) {
    @JsonProperty("vehicle_attributes")
    var vehicle_attributes: CarDetailsDTO? = CarDetailsDTO(sellFormCarDTO)
}
