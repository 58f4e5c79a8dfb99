/*
 * Order-detail response that adds one order object to DefaultResponse, with the key "order"
 * declared for both Gson and Jackson.
 */
package com.melvazo.checkout.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.DefaultResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MyOrderDetailResponseDTO() : DefaultResponse() {


    @SerializedName("order")
    @JsonProperty("order")
    var order: MyOrderStatusDTO? = null

}
