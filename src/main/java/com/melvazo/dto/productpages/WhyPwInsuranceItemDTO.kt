/*
 * Holds one titled entry with a description and an image, each bound to its JSON key by name.
 */
package com.melvazo.dto.productpages

import org.codehaus.jackson.annotate.JsonProperty

data class WhyPwInsuranceItemDTO(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("image")
    val image: ImageDTO?,
)
