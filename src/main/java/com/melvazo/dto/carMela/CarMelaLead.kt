/*
 * Wraps lead details under the car_mela_lead key, starting from an empty instance.
 */
package com.melvazo.dto.carMela

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaLead {
    @JsonProperty("car_mela_lead")
    var carMelaLead: CarMelaLeadDetails = CarMelaLeadDetails()
}
