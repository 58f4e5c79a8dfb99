/*
 * Gson model of one city entry, where "name" maps to cityName and "url_slug" to urlSlug; ids and
 * position start at 0 and zone at null.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName

class RetrofitCityResponseDTO {

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("name")
    var cityName: String? = ""

    @SerializedName("zone")
    var zone: Int? = null

    @SerializedName("url_slug")
    var urlSlug: String? = ""

    @SerializedName("position")
    var position: Int? = 0

    @SerializedName("city_id")
    var cityId: Int? = 0
}
