/*
 * Jackson-mapped server reply with a message and a success flag; unknown JSON keys are skipped
 * instead of failing.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class GenericResponseDTO : PwItem() {
    @JsonProperty("message")
    var message: String?=null

    @JsonProperty("success")
    var success: Boolean? = null
}
