/*
 * One car color with English and Urdu names, a hex code and a mapped name; each defaults to an
 * empty string.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class CarColorDTO : PwItem() {

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("name_ur")
    var urduName: String? = ""

    @JsonProperty("hex_code")
    var hexCode: String? = ""

    @JsonProperty("mapped_name")
    var mappedName: String? = ""
}
