/*
 * Holds the fields of a JSON response, each read under the key named in its JsonProperty
 * annotation. Every field starts as null, so any key missing from the JSON leaves its field null.
 */
package com.melvazo.dto.carMela

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class CarMelaAdPostResponse : PwItem() {
    @JsonProperty("success")
    var success: Boolean? = null

    @JsonProperty("car_mela_lead_id")
    var carMelaLeadId: Int? = null

    @JsonProperty("ad_url")
    var ad_url: String? = null

    @JsonProperty("error")
    var error: String? = null

    @JsonProperty("message")
    var message: String? = null
}
