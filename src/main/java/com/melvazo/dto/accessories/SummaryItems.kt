/*
 * Holds one name and price pair, mapped by Gson key only, and the price stays text, not a number.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SummaryItems : PwItem() {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: String? = null
}
