/*
 * PwItem carrying the name and mobile number shown as contact info inside a Summary.
 */
package com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class ContactInfo : PwItem() {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("mobile_number")
    var mobileNumber: String? = null
}
