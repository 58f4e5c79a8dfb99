/*
 * Jackson body that carries a phone number and a chassis number under snake_case keys; both stay
 * null until set.
 */
package com.melvazo.insaurance.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AuctionSheetQueryPostDTO {

    @JsonProperty("phone_number")
    var phoneNo: String? = null

    @JsonProperty("chassis_number")
    var chassisNo: String? = null
}
