/*
 * Carries the headline specs of a new car: mileage, engine, transmission and engine type. All four
 * are mutable nullable strings.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarSpecsDTO {
    /**
     * Mileage is kept as text, exactly as sent, and no number is parsed from it here.
     */
    @JsonProperty("mileage")
    @SerializedName("mileage")
    var mileage:String? =null
    /**
     * The JSON key engine fills the property engineCC.
     */
    @JsonProperty("engine")
    @SerializedName("engine")
    var engineCC:String? =null
    /**
     * Because these fields are var, code can replace or fill them after parsing.
     */
    @JsonProperty("transmission")
    @SerializedName("transmission")
    var transmission: String? =null
    @JsonProperty("engine_type")
    @SerializedName("engine_type")
    var engineType:String? =null

}
