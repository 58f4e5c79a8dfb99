/*
 * Minimal city reference with id and name; a missing id reads as -1 and a missing name as empty.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CityThinDTO : PwItem() {

    @JsonProperty("id")
    var id: Int? = -1

    @JsonProperty("name")
    var name: String? = ""

}
