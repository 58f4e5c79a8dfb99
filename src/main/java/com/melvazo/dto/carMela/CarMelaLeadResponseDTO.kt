/*
 * Extends DefaultResponse with lead fields read from JSON, including a nested product and a list
 * of ads.
 */
package com.melvazo.dto.carMela

import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.inspection.ProductDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import org.codehaus.jackson.annotate.JsonProperty

class CarMelaLeadResponseDTO : DefaultResponse() {
    /**
     * These keys are camelCase, unlike the snake_case keys of the other lead classes.
     */
    @JsonProperty("carMelaId")
    var carMelaId: Int = 0

    @JsonProperty("isLeadAdded")
    var isLeadAdded: Boolean? = null

    @JsonProperty("carMelaLeadId")
    var carMelaLeadId: Int = 0

    // Getter renamed to avoid clashing with the inherited success accessor
    @JsonProperty("success")
    @get:JvmName("getSuccess_2")
    var success: Boolean = false

    @JsonProperty("userId")
    var userId: Int = 0

    /**
     * ads and product stay null when absent, while carMelaId, carMelaLeadId, userId and message
     * fall back to 0 or empty.
     */
    @JsonProperty("ads")
    var ads: List<AdResultThinVersionDTO>? = null

    @JsonProperty("product")
    var product: ProductDTO? = null

    @JsonProperty("message")
    var message: String = ""
}
