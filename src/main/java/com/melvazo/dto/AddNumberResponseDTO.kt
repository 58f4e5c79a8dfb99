/*
 * Maps a JSON response with a mobile number, a pin id, an error text and a flag for a number that
 * already exists. Jackson skips any other keys.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AddNumberResponseDTO: PwItem() {

    @JsonProperty("mobile_number")
    var mobileNumber : String? = null

    @JsonProperty("pin_id")
    var pinID : String? = null

    @JsonProperty("error")
    var error: String? = null

    @JsonProperty("number_already_exist")
    var numberExists: Boolean? = null

}
