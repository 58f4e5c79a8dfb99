package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Reply of the contact-seller info request: the seller's contact details under "seller_info".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerInfoContactInfoDTO : PwItem() {

    @JsonProperty("seller_info")
    @SerializedName("seller_info")
    var sellerInfo: SellerInfoDTO? = null
}
