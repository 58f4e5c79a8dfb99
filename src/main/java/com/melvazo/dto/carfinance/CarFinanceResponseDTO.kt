/*
 * Reads a reply that carries a car finance lead id, error and success text and a user, ignoring
 * unknown JSON keys; success is judged from the error field alone.
 */
package com.melvazo.dto.carfinance

import com.melvazo.core.data.PwItem
import com.melvazo.core.helpers.ValueVerificationHelper
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarFinanceResponseDTO : PwItem() {
    @JsonProperty("car_finance_lead_id")
    var car_finance_lead_id: Int? = null
    @JsonProperty("error")
    var error: String? = null
    @JsonProperty("success")
    var success: String? = null
    @JsonProperty("user")
    var user: User? = null

    // Check if the request made was successfull
    val isRequestSuccessfull: Boolean
        get() = ValueVerificationHelper.isValueMissing(error)
    /**
     * Prints only error and success, under the label DefaultResponse.
     */
    override fun toString(): String {
        return "DefaultResponse [error=$error, success=$success]"
    }
}
