/*
 * One city area with id, name, city id, URL slug, position and zone.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class CityAreaResponseDTO {

    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("name")
    var cityName: String? = ""

    @JsonProperty("city_id")
    var cityId: Int? = 0

    @JsonProperty("url_slug")
    var urlSlug: String? = ""

    @JsonProperty("position")
    var position: Int? = 0

    /**
     * Unlike the other fields, defaults to null, so a missing zone differs from zone 0.
     */
    @JsonProperty("zone")
    var zone: Int? = null

}
