/*
 * Maps one city's JSON fields. Numbers default to 0 and strings to empty, though each field may
 * still hold null.
 */
package com.melvazo.dto.carMela

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaCity {
    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("position")
    var position: Int? = 0

    @JsonProperty("url_slug")
    var url_slug: String? = ""

    @JsonProperty("province_slug")
    var province_slug: String? = ""
}
