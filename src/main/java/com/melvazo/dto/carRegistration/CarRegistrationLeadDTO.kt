/*
 * Wraps one CarRegistrationDataDTO under the car_registration_transfer_lead key, alongside a
 * completed flag that defaults to false.
 */
package com.melvazo.dto.carRegistration

import com.google.gson.annotations.SerializedName

class CarRegistrationLeadDTO {
    @SerializedName("car_registration_transfer_lead")
    var car_registration_transfer_lead: CarRegistrationDataDTO? = null

    @SerializedName("completed")
    var completed: Boolean = false
}
