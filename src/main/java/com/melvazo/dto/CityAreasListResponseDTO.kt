/*
 * Splits city areas into popular and other lists, with an error string that defaults to empty
 * rather than null.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class CityAreasListResponseDTO : PwItem() {
    @JsonProperty("error")
    var error: String? = ""

    @JsonProperty("popular")
    var popular: List<CityAreaResponseDTO>? = null

    @JsonProperty("other")
    var other: List<CityAreaResponseDTO>? = null

}
