/*
 * Gson model holding a lead's contact name and mobile number plus city and city area ids, all kept
 * as strings rather than numbers.
 */
package com.melvazo.dto.partnerWorkshop

import com.google.gson.annotations.SerializedName

class PartnerWorkshopLeadDTO {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("mobile_number")
    var mobileNumber: String? = null
    @SerializedName("city_id")
    var cityId: String? = null
    @SerializedName("city_area_id")
    var cityAreaId: String? = null

}
