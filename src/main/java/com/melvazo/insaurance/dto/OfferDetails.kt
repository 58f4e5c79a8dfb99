/*
 * Carries an offer's car id and price, serialized under used_car_id and price.
 */
package com.melvazo.insaurance.dto

import org.codehaus.jackson.annotate.JsonProperty

class OfferDetails(
        @JsonProperty("used_car_id")
        val used_car_id: Int? = null,
        @JsonProperty("price")
        val price: String = ""
)
