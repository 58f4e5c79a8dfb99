/*
 * Carries a car insurance lead: vehicle ids, owner contact details, car value, year and
 * registration, under snake_case keys that both Gson and Jackson map. Most fields are nullable
 * strings that start null. A few start with values so they hold something even when nothing sets
 * them.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarInsuranceLead : PwItemBase() {

    @SerializedName("manufacturer_id")
    @JsonProperty("manufacturer_id")
    var manufacturerId: String? = null

    @SerializedName("model_id")
    @JsonProperty("model_id")
    var modelId: String? = null

    @SerializedName("name")
    @JsonProperty("name")
    var name: String? = null

    @SerializedName("mobile_number")
    @JsonProperty("mobile_number")
    var mobileNumber: String? = null

    @SerializedName("email")
    @JsonProperty("email")
    var email: String? = null

    @SerializedName("company")
    @JsonProperty("company")
    var company: String? = null

    @SerializedName("version_id")
    @JsonProperty("version_id")
    var versionId: String? = null

    @SerializedName("cnic")
    @JsonProperty("cnic")
    var cnic: String? = null

    @SerializedName("city_id")
    @JsonProperty("city_id")
    var cityId: String? = null

    @SerializedName("car_value")
    @JsonProperty("car_value")
    var carValue: String? = null

    @SerializedName("year")
    @JsonProperty("year")
    var year: String? = null

    /**
     * Nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("tracker")
    @JsonProperty("tracker")
    var tracker: Boolean? = null

    @SerializedName("generation_id")
    @JsonProperty("generation_id")
    var generationId: String? = null

    /**
     * Int rather than String, unlike the other ids, so it serializes as a JSON number.
     */
    @SerializedName("insurance_company_id")
    @JsonProperty("insurance_company_id")
    var insuranceCompanyId: Int? = null

    /**
     * Starts at 0 rather than null, so a lead with no engine capacity set carries 0.
     */
    @SerializedName("engine_capacity")
    @JsonProperty("engine_capacity")
    var engineCapacity: Int? = 0

    /**
     * Starts as an empty string, not null.
     */
    @SerializedName("car_registration_number")
    @JsonProperty("car_registration_number")
    var registrationNumber: String? = ""

    /**
     * An Int code that starts at 1, so a lead that never sets it carries 1.
     */
    @SerializedName("registration_status")
    @JsonProperty("registration_status")
    var registrationStatus: Int? = 1
}
