/*
 * Parses a should_show flag and an optional error message from JSON; should_show stays false when
 * the key is absent.
 */
package com.melvazo.sell.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ShouldShowResponseDTO : PwItem() {

    @JsonProperty("error")
    var error: String? = null
    @JsonProperty("should_show")
    var should_show: Boolean? = false


}
