/*
 * Gson model for a lead's car, given as manufacturer, model and version ids and a model year, with
 * requested service strings and free-text notes.
 */
package com.melvazo.dto.partnerWorkshop

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PartnerWorkshopLead {
    @SerializedName("car_manufacturer_id")
    var carManufacturerId: Int? = null

    @SerializedName("car_model_id")
    var carModelId: Int? = null

    @SerializedName("car_version_id")
    var carVersionId: Int? = null

    @SerializedName("model_year")
    var modelYear: Int? = null

    /**
     * Starts as an empty list rather than null, so callers can add services straight away.
     */
    @SerializedName("services")
    var services: ArrayList<String> = arrayListOf()

    @SerializedName("additional_information")
    var additionalInformation: String? = null
}
