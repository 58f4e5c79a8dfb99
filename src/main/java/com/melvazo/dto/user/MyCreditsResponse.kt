/*
 * Holds credit details from a response. The Gson names map snake_case keys, and Jackson's
 * ignoreUnknown skips keys not listed here.
 */
package com.melvazo.dto.user

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MyCreditsResponse : PwItem() {

    @SerializedName("credit_details_label")
    var creditDetailsLabel: String? = null
        private set

    @SerializedName("credit_details")
    var creditDetails: CreditDetails? = null
        private set
}
