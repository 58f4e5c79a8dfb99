package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Unknown JSON keys are skipped under Jackson; Gson uses SerializedName for the same names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerInfoDTO : PwItem() {

    @JsonProperty("mobile_verified")
    @SerializedName("mobile_verified")
    var mobileVerified: Boolean? = null

    @JsonProperty("phone")
    @SerializedName("phone")
    var phone: String? = null

    @JsonProperty("text_message")
    @SerializedName("text_message")
    var textMessage: String? = null

    @JsonProperty("whatsapp")
    @SerializedName("whatsapp")
    var whatsapp: String? = null

    /**
     * Defaults to empty rather than null, so a response without "error" still reads as a non-null
     * string.
     */
    @JsonProperty("error")
    @SerializedName("error")
    var error: String? = ""

}
