/*
 * Pairs an image path with its alt text; either may be null.
 */
package com.melvazo.dto.productpages

import org.codehaus.jackson.annotate.JsonProperty

data class ImageDTO(
    @JsonProperty("path")
    val path: String?,
    @JsonProperty("alt")
    val alt: String?
)
