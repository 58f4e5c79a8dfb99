/*
 * Wraps one OfferDetails under the offer key for a request body.
 */
package com.melvazo.insaurance.dto

import org.codehaus.jackson.annotate.JsonProperty

class UserOfferRequestDto(
        @JsonProperty("offer")
        val offer: OfferDetails
)
