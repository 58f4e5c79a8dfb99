/*
 * Holds a car comparison response, with the comparisons under the data key and a heading under h2,
 * mapped for both Gson and Jackson.
 */
package com.melvazo.dto.carcomparison

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarComparisonDTO : PwItem() {

    /**
     * Declared as a val, so Kotlin code cannot reassign it; it stays null when data is absent.
     */
    @SerializedName("data")
    @JsonProperty("data")
    val comparisonsList: List<CarComparisonMainComparison>? = null

    @SerializedName("h2")
    @JsonProperty("h2")
    var heading: String? = null
}
