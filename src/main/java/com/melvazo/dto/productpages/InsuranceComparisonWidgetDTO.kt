/*
 * Models an insurance comparison widget: a heading, plus a list of insurers, each with a logo,
 * rate, link and flags. Gson @SerializedName maps the keys, and the Jackson annotation on each
 * class makes Jackson skip keys it does not know.
 */
package com.melvazo.dto.productpages

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class InsuranceComparisonWidgetDTO : PwItem() {
    @SerializedName("data")
    var insuraceCompanyList: List<InsuranceCompany>? = null

    @SerializedName("h2")
    var insuranceComparisonWidgetHeading: String? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class InsuranceCompany : PwItem() {
        @SerializedName("logo")
        var logo: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("rate")
        var rate: Float? = null

        @SerializedName("tracker_rate")
        var tracker_rate: Int? = null

        @SerializedName("url")
        var url: String? = null

        /**
         * featured and rateVaries start as false rather than null.
         */
        @SerializedName("featured")
        var featured: Boolean? = false

        @SerializedName("rate_varies_with_make_model")
        var rateVaries: Boolean? = false

        /**
         * Non-null, and starts as an empty string.
         */
        @SerializedName("slug")
        var slug: String = ""
    }
}
