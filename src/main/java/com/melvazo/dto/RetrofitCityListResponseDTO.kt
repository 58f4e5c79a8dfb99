/*
 * Gson model of a city list reply that splits cities into "popular" and "other" lists beside an
 * "error" string, which starts empty rather than null.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class RetrofitCityListResponseDTO: PwItem() {

    @SerializedName("error")
    var error: String? = ""

    @SerializedName("popular")
    var popular: List<RetrofitCityResponseDTO>? = null

    @SerializedName("other")
    var other: List<RetrofitCityResponseDTO>? = null
}
