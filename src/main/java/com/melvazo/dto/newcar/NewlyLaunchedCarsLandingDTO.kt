package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Extends NewCarPopularCategoryLandingDTO with a launch date for newly launched cars.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NewlyLaunchedCarsLandingDTO : NewCarPopularCategoryLandingDTO() {

    /**
     * The date stays the raw JSON string and is not parsed here.
     */
    @JsonProperty("launch_date")
    @SerializedName("launch_date")
    val launchDate: String? = null

}
