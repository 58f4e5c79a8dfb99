/*
 * Carries a spam report's comments, report time and reported phone as nullable strings, each
 * mapped to a snake_case JSON key for both Jackson and Gson.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Jackson skips unknown JSON fields here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SpamReportDTO {

    @JsonProperty("comments")
    @SerializedName("comments")
    var comments: String? = null

    @JsonProperty("reported_at")
    @SerializedName("reported_at")
    var reportedAt: String? = null

    @JsonProperty("reported_phone")
    @SerializedName("reported_phone")
    var reportedPhone: String? = null
}
