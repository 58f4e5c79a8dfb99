/*
 * Gson binds the "h2" string and the "data" list of DataCarRegistration entries, and both stay
 * null when missing.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName

class WhyCarRegistration {
    @SerializedName("h2")
    var h2: String? = null

    @SerializedName("data")
    var data: List<DataCarRegistration>? = null

}
