package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Body of the edit saved search request: turns the search's alert on or off (the "is_alert" flag
 * of [SavedSearchDTO]).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EditSavedSearchDTO {

    @SerializedName("is_alert")
    @JsonProperty("is_alert")
    var subscriptionEnabled: Boolean? = null
}
