/*
 * Gson model pairing a "completed" flag with the car and service details of a partner workshop
 * lead.
 */
package com.melvazo.dto.partnerWorkshop

import com.google.gson.annotations.SerializedName

class PartnerWorkShopCompleteLeadDTO {
    @SerializedName("completed")
    var completed: Boolean? = null
    @SerializedName("partner_workshop_lead")
    var partnerWorkshopLead: PartnerWorkshopLead? = PartnerWorkshopLead()
}
