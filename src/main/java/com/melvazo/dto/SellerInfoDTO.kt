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

    /**
     * The seller's description text sent with the contact details; the ad detail copies it onto
     * the ad.
     */
    @JsonProperty("textual_desc")
    @SerializedName("textual_desc")
    var textualDesc: String? = null

    /**
     * Name shown with the phone number; the ad detail only offers contact options when it is set.
     */
    @JsonProperty("phone_display_name")
    @SerializedName("phone_display_name")
    var phoneDisplayName: String? = null

    /**
     * Set on the client once the phone-count request for this seller succeeded; not part of the
     * JSON.
     */
    @Transient
    var isCallApiHitSuccess: Boolean = false

}
