/*
 * Gson-mapped checkout reply in which the success and online-payment flags default to false,
 * alongside a message, action URL, method, payment attributes map and payment ID.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class ProceedCheckoutResponseDTO : PwItem(){

    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("onlinePayment")
    var onlinePayment: Boolean? = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("actionUrl")
    var actionUrl: String? = null

    @SerializedName("method")
    var method: String? = null

    /**
     * String-to-string map that stays null when the reply has no paymentAttributes key.
     */
    @SerializedName("paymentAttributes")
    var paymentAttributes: HashMap<String, String>? = null

    @SerializedName("paymentId")
    var paymentId: String? = null
}
