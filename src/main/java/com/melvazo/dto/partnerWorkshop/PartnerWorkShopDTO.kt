/*
 * Gson model nesting a lead's name, mobile and city fields under the "partner_workshop_lead" key.
 */
package com.melvazo.dto.partnerWorkshop

import com.google.gson.annotations.SerializedName

class PartnerWorkShopDTO {
    @SerializedName("partner_workshop_lead")
    var partnerWorkshopLead: PartnerWorkshopLeadDTO? = PartnerWorkshopLeadDTO()
}
