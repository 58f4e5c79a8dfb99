/*
 * Carries a car finance lead's applicant, vehicle and contact details as Jackson-mapped properties
 * with snake_case JSON keys, and unknown keys are ignored when reading.
 */
package com.melvazo.dto.carfinance

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CarFinanceLead {

    @JsonProperty("address")
    var address: String? = null
    @JsonProperty("car_loan_id")
    var carLoanId: String? = null
    @JsonProperty("cnic")
    var cnic: String? = null
    /**
     * Amounts such as down payment, price and salary, and the make, model and version ids, are
     * kept as text, not numbers.
     */
    @JsonProperty("down_payment")
    var downPayment: String? = null
    @JsonProperty("make_id")
    var makeId: String? = null
    @JsonProperty("mobile")
    var mobile: String? = null
    @JsonProperty("model_id")
    var modelId: String? = null
    @JsonProperty("model_year")
    var modelYear: String? = null
    @JsonProperty("name")
    var name: String? = null
    @JsonProperty("occupation")
    var occupation: String? = null
    @JsonProperty("price")
    var price: String? = null
    /**
     * processingPeriod is the only non-nullable number here, so a missing key or an explicit null
     * can't leave it null.
     */
    @JsonProperty("processing_period")
    var processingPeriod: Int = 0
    @JsonProperty("salary")
    var salary: String? = null
    @JsonProperty("tenure")
    var tenure: String? = null
    @JsonProperty("used_car_id")
    var usedCarId: String? = null
    @JsonProperty("version_id")
    var versionId: String? = null
    /**
     * These boxed numbers default to 0 when their key is absent, but an explicit JSON null sets
     * them to null.
     */
    @JsonProperty("age")
    var age: Int? = 0
    @JsonProperty("city_area_id")
    var cityAreaId: Int? = 0
    @JsonProperty("city_id")
    var cityId: Int? = 0
    @JsonProperty("current_bank")
    var currentBank: Int? = 0
    /**
     * Bound to the JSON key is_filler, although the property is spelled isFiler.
     */
    @JsonProperty("is_filler")
    var isFiler: Boolean? = false
    @JsonProperty("in_debt")
    var inDebt: Boolean? = false
    @JsonProperty("time_to_call")
    var timeToCall: Int? = 0
    @JsonProperty("vehicle_intent")
    var vehicleIntent: Int? = 0

}
