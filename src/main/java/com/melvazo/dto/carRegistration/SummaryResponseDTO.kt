/*
 * Summarises a submitted lead: its type, car, place of registration, contact details and the list
 * of next steps. Jackson ignores any unknown JSON fields, and Gson maps the annotated snake_case
 * keys.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SummaryResponseDTO : PwItem() {
    @SerializedName("lead_type")
    var leadType: String? = null

    @SerializedName("car_info")
    var carInfo: String? = null

    @SerializedName("place_of_registration")
    var placeOfRegistration: String? = null

    @SerializedName("next_steps")
    var nextSteps: Array<String>? = null

    @SerializedName("contact_info")
    var contactInfo: ContactInfoResponseDTO? = null
}
