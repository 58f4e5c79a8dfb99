/*
 * PwItem summarising a submitted lead: contact info, car description, requested services, notes,
 * next steps and a location read from "city_city_area".
 */
package com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import java.util.ArrayList

class Summary : PwItem() {
    @SerializedName("contact_info")
    var contactInfo: ContactInfo? = ContactInfo()

    @SerializedName("car_info")
    var carInfo: String? = null

    @SerializedName("service_requested")
    var serviceRequested: ArrayList<String> = arrayListOf()



    @SerializedName("additional_information")
    var additionalInformation: String? = null

    @SerializedName("next_steps")
    var nextSteps: ArrayList<String> = arrayListOf()

    /**
     * A non-null String that defaults to empty, though Gson can still set null here because it
     * writes fields by reflection.
     */
    @SerializedName("city_city_area")
    var location: String = ""
}
