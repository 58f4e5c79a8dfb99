/*
 * Holds one popular-model entry read from JSON and skips unknown keys. The picturePath getter is
 * bound to the snake_case key picture_path.
 */
package com.melvazo.dto.search

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccessoriesByPopularModel(
    var count: Int? = 0,
    var link: String? = "",
    var name: String? = "",
    @get:JsonProperty("picture_path") var picturePath: String? = "",
    var price: String? = "",
    var tooltip: Any? = Any()
)
