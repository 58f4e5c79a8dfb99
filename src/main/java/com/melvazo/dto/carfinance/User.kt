/*
 * Jackson-mapped user record nested under the user key of both request DTOs; every field starts
 * null, and unknown JSON keys are skipped on read.
 */
package com.melvazo.dto.carfinance

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class User {
    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("mobile_number")
    var mobileNumber: String? = null

    @JsonProperty("mobile_uuid")
    var mobileUuid: String? = null

    @JsonProperty("mobile_verified")
    var mobileVerified: Boolean? = null

    @JsonProperty("user_id")
    var userId: String? = null
}
