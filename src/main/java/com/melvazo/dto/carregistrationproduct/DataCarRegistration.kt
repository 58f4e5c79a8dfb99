/*
 * Pairs a title and description with an Image, mapped for both Gson and Jackson under identical
 * keys; all three fields start null.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

class DataCarRegistration {
    @SerializedName("image")
    @JsonProperty("image")
    var image: Image? = null

    @SerializedName("title")
    @JsonProperty("title")
    var title: String? = null

    @SerializedName("description")
    @JsonProperty("description")
    var description: String? = null
}
