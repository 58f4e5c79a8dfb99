/*
 * Models one saved search alert as the server sends it. Gson and Jackson share the snake_case
 * keys, with JSON names such as mileage, year and alert_title landing in kmDriven, modelYear and
 * heading. The last two fields have no JSON key: an editor id set before an edit request, and a
 * Compose selection flag.
 */
package com.melvazo.dto

import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavedSearchDTO : PwItem() {

    @SerializedName("alert_id")
    @JsonProperty("alert_id")
    var id: Int? = null

    @SerializedName("is_alert")
    @JsonProperty("is_alert")
    var alertEnabled: Boolean? = null

    @SerializedName("duration")
    @JsonProperty("duration")
    var alertDuration: Int? = null

    @SerializedName("alert_type")
    @JsonProperty("alert_type")
    var type: String? = null

    @SerializedName("brand")
    @JsonProperty("brand")
    var brand: String? = null

    @SerializedName("subcategory")
    @JsonProperty("subcategory")
    var subCategory: String? = null

    @SerializedName("price")
    @JsonProperty("price")
    var price: String? = null

    @SerializedName("mileage")
    @JsonProperty("mileage")
    var kmDriven: String? = null

    @SerializedName("year")
    @JsonProperty("year")
    var modelYear: String? = null

    @SerializedName("location")
    @JsonProperty("location")
    var location: String? = null

    @SerializedName("filters_count")
    @JsonProperty("filters_count")
    var filtersCount: Int? = null

    @SerializedName("alert_title")
    @JsonProperty("alert_title")
    var heading: String? = null

    @SerializedName("filter")
    @JsonProperty("filter")
    var filters: String? = null

    /**
     * Id of the user editing this search; set locally before an edit request, not part of the
     * JSON.
     */
    var editedByUserID: Int? = null

    /**
     * Kept as Compose state, so a composable that reads isChecked.value recomposes when isSelected
     * changes it; each parsed item starts unchecked.
     */
    var isChecked = mutableStateOf(false)

    /**
     * Sets the flag instead of toggling it, so passing the current state again leaves it
     * unchanged.
     */
    fun isSelected(checked: Boolean) {
        isChecked.value = checked
    }
}
