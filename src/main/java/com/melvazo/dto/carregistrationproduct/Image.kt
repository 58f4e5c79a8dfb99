/*
 * Path and alt strings for an image, keyed identically for Gson and Jackson, nested under
 * DataCarRegistration.image.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

class Image {
    @SerializedName("path")
    @JsonProperty("path")
    var path: String? = null

    @SerializedName("alt")
    @JsonProperty("alt")
    var alt: String? = null
}
