package com.melvazo.widgets.bannerpager.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * One promotional banner of the home screen carousel: the image to show and the link a tap opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionalBanner {

    @JsonProperty(value = "bannerImageUrl")
    @SerializedName(value = "bannerImageUrl")
    var bannerImageUrl: String? = null

    @JsonProperty(value = "bannerRedirectUrl")
    @SerializedName(value = "bannerRedirectUrl")
    var bannerRedirectUrl: String? = null
}
