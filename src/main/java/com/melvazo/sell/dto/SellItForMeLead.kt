/*
 * Carries the ad_id of a lead from JSON and is Serializable, so instances can be written with Java
 * serialization.
 */
package com.melvazo.sell.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class SellItForMeLead : Serializable {
    @JsonProperty("ad_id")
    var adId: Int? = null
}
