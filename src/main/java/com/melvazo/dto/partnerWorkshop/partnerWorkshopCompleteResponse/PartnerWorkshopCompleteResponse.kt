/*
 * Gson model for the reply to a submitted lead, carrying error or success text, user and lead ids,
 * mobile verification state, offered services and a Summary.
 */
package com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import java.util.ArrayList

class PartnerWorkshopCompleteResponse : PwItem() {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("success")
    var success: String? = null

    @SerializedName("user_id")
    var userId: Int? = null

    @SerializedName("partner_workshop_lead_id")
    var partnerWorkshopLeadId: Int? = null

    /**
     * Null when the key is absent, which is distinct from false.
     */
    @SerializedName("mobile_verified")
    var mobileVerified: Boolean? = null

    @SerializedName("mobile_uuid")
    var mobileUuid: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * Services has only Jackson annotations, so Gson maps its items by field name, which here
     * equals each JSON key.
     */
    @SerializedName("services")
    var services: ArrayList<Services> = arrayListOf()

    @SerializedName("summary")
    var summary: Summary? = Summary()
}
