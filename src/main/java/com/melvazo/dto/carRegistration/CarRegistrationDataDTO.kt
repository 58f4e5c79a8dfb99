/*
 * Holds the car and owner details of a registration transfer lead, and is nested in
 * CarRegistrationLeadDTO under car_registration_transfer_lead.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName

class CarRegistrationDataDTO {
    /**
     * Each property maps to the snake_case JSON key in its annotation; all of them start as null,
     * so any absent key stays null.
     */
    @SerializedName("car_manufacturer_id")
    var makeID: Int? = null

    @SerializedName("car_model_id")
    var modelID: Int? = null

    @SerializedName("car_version_id")
    var versionID: Int? = null

    @SerializedName("model_year")
    var modelYear: Int? = null

    @SerializedName("registered_in_id")
    var registeredIn: Int? = null

    @SerializedName("filer_status")
    var filer_status: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("mobile_number")
    var mobile_number: String? = null

    @SerializedName("service_type")
    var serviceType: Int? = null
}
