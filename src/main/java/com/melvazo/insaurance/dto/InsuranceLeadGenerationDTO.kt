/*
 * Jackson model of the reply to a lead submission: success and error strings, lead id, mobile
 * number and its verification state. Every argument defaults to null, which gives Jackson a
 * no-argument constructor. The mobile field reads the key mobile, not mobile_number.
 */
package com.melvazo.insaurance.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsuranceLeadGenerationDTO(
    @JsonProperty("success")
    var success: String? = null,

    @JsonProperty("error")
    var error: String? = null,

    @JsonProperty("id")
    var id: Int? = null,

    @JsonProperty("mobile")
    var mobileNumber: String? = null,

    @JsonProperty("mobile_verified")
    var isMobileVerified: Boolean? = null,

    @JsonProperty("mobile_uuid")
    var mobileUUID: String? = null,
) : PwItem()
