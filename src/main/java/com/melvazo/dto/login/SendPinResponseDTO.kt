/*
 * Reads a send-pin reply: resend time, success and error text, and the pin id.
 */
package com.melvazo.dto.login

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SendPinResponseDTO : PwItem() {

    @JsonProperty("resend_code_at")
    var resendAt: String? = null

    /**
     * Unlike resendAt, these fields stay empty rather than null when absent from the JSON.
     */
    @JsonProperty("success")
    var success: String? = ""

    @JsonProperty("error")
    var error: String? = ""

    @JsonProperty("pin_id")
    var pinId: String? = ""
}
