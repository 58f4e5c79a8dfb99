/*
 * Nests a CarMelaLeadDTO under the car_mela_lead key; it starts null.
 */
package com.melvazo.dto.carMela

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaRequestPostDTO {
    @JsonProperty("car_mela_lead")
    var carMelaLead: CarMelaLeadDTO? = null
}
