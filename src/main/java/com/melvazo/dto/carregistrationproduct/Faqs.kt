/*
 * Holds the h2 string and a list of Data question-answer entries, under matching keys for Gson and
 * Jackson.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

class Faqs {
    @SerializedName("h2")
    @JsonProperty("h2")
    var h2: String? = null

    @SerializedName("data")
    @JsonProperty("data")
    var data: List<Data>? = null
}
