/*
 * One province option, an id and a name, listed in CarRegistrationResponseDTO.provinces.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class ProvinceListResponseDTO : PwItem() {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null
}
