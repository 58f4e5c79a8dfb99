/*
 * Response with a success flag, false by default, and a nullable list of colors.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import java.util.ArrayList
import org.codehaus.jackson.annotate.JsonProperty

class CarColorsResponseDTO : PwItem() {

    @JsonProperty("success")
    var success: Boolean? = false

    @JsonProperty("colors")
    var colors: ArrayList<CarColorDTO>? = null
}
