/*
 * Gathers payment details under snake_case Gson keys: identifiers, payment method, product, an
 * optional contribution amount, a discount code and saved credentials.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class PostPaymentDTO : PwItem(){

    @SerializedName("s_id")
    var sId: String? = null

    @SerializedName("s_type")
    var sType: String? = null

    @SerializedName("payment_method_id")
    var paymentMethodId : String? = null

    @SerializedName("product_id")
    var productId: String? = null

    /**
     * Gson skips null fields by default, so null leaves the amount out of the JSON.
     */
    @SerializedName("voluntary_contribution_amount")
    var voluntaryContributionAmount: Int? = null

    @SerializedName("discount_code")
    var discountCode: String? = null

    @SerializedName("saved_payment_credentials")
    var savedPaymentCredentials: String? = null
}
