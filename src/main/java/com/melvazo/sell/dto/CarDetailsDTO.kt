/*
 * Flattens a SellFormCarDTO into JSON-ready vehicle attributes, copying each value once when the
 * object is built, so later reassignments on the form are not reflected. Nested make, model, model
 * year and engine type objects are reduced to a name or label, and a null nested object simply
 * yields a null field.
 */
package com.melvazo.sell.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarDetailsDTO(sellFormDTO: SellFormCarDTO) {
    @JsonProperty("model")
    var model = sellFormDTO.model?.name
    @JsonProperty("make")
    var make = sellFormDTO.make?.name
    @JsonProperty("color")
    var color: String? = sellFormDTO.bodyColor
    @JsonProperty("engine_capacity")
    var engine_capacity: String? = sellFormDTO.engineCapacity
    @JsonProperty("battery_capacity")
    var battery_capacity: String? = sellFormDTO.batteryCapacity
    @JsonProperty("assembly")
    var assembly: String? = sellFormDTO.assembly
    @JsonProperty("engine_type")
    var engine_type = sellFormDTO.engineType?.label
    @JsonProperty("transmission")
    var transmission: String? = sellFormDTO.transmission
    @JsonProperty("mileage")
    var mileage: String? = sellFormDTO.mileage
    @JsonProperty("city")
    var city: String? = sellFormDTO.registrationCityLabel
    @JsonProperty("model_year")
    var model_year = sellFormDTO.modelYear?.name
    /**
     * Sends the version's id rather than a name.
     */
    @JsonProperty("version")
    var version = sellFormDTO.version?.id
}
