/*
 * Holds one ad statistic with a label, a value and a logo, mapped from JSON by Gson.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class AdStats : PwItem() {
    @SerializedName("label")
    var label: String? = null
    @SerializedName("value")
    var value: String? = null
    @SerializedName("logo")
    var logo: String? = null
}
