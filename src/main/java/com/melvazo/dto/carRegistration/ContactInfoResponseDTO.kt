/*
 * Holds the contact name and mobile number of a lead summary; Jackson skips unknown JSON fields,
 * while Gson reads the annotated keys.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ContactInfoResponseDTO : PwItem() {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("mobile_number")
    var mobileNumber: String? = null
}
