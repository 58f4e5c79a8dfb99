/*
 * Jackson-mapped holder for one step's "img" and "point" strings, both null when absent.
 */
package com.melvazo.dto.carregistrationproduct

import org.codehaus.jackson.annotate.JsonProperty

class Steps {
    @JsonProperty("img")
    var img: String? = null
    @JsonProperty("point")
    var point: String? = null
}
