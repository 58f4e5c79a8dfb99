/*
 * Question-and-answer entry in Faqs.data, mapped for both Gson and Jackson; expanded has no key
 * annotation, so it uses its own name.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

class Data {
    @SerializedName("question")
    @JsonProperty("question")
    var question: String? = null

    @SerializedName("answer")
    @JsonProperty("answer")
    var answer: String? = null

    var expanded: Boolean = false
}
