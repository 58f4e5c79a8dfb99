/*
 * Models the server reply for a registration transfer lead: its identifiers, the mobile
 * verification state, a nested summary, the province list and the success and error strings.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class CarRegistrationResponseDTO : PwItem() {
    @SerializedName("user_id")
    var userID: Int? = null

    @SerializedName("car_registration_transfer_lead_id")
    var leadID: Int? = null

    @SerializedName("mobile_uuid")
    var mobileUUID: String? = null

    /**
     * Stays false when the key is absent from the JSON.
     */
    @SerializedName("mobile_verified")
    var mobileVerified: Boolean = false

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("summary")
    var summaryData: SummaryResponseDTO? = null

    /**
     * Each entry pairs a province id with its name.
     */
    @SerializedName("province_list")
    var provinces: Array<ProvinceListResponseDTO>? = null

    @SerializedName("success")
    var success: String? = null

    @SerializedName("error")
    var error: String? = null
}
