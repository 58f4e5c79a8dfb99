package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Body of the edit saved search request: turns the search's alert on or off (the "is_alert" flag
 * of [SavedSearchDTO]) at its frequency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EditSavedSearchDTO {

    @SerializedName("is_alert")
    @JsonProperty("is_alert")
    var subscriptionEnabled: Boolean? = null

    /** The alert frequency in days (1 daily, 7 weekly), the "duration" of [SavedSearchDTO]. */
    @SerializedName("duration")
    @JsonProperty("duration")
    var duration: Int? = null
}
