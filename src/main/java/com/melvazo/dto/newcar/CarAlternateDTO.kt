/*
 * Maps one alternate car from JSON, with its price, link, rating and three image URLs.
 * CarAlternatesHolderDTO carries these in its list.
 */
package com.melvazo.dto.newcar

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarAlternateDTO(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("price") val price: String,
    @JsonProperty("link") val link: String,
    @JsonProperty("rating") val rating: Int,
    @JsonProperty("medium") val medium: String,
    @JsonProperty("original") val original: String,
    @JsonProperty("thumbnail") val thumbnail: String
)
