/*
 * Holds a lead's ad_id and id, both null until set.
 */
package com.melvazo.dto.carMela

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaLeadDetails {

    @JsonProperty("ad_id")
    var ad_id: Int? = null

    @JsonProperty("id")
    var id: Int? = null
}
