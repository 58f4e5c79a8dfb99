/*
 * Holds a car finance lead as a Jackson-mapped object whose properties are bound to the snake_case
 * JSON keys named in each @JsonProperty. It is filled by copying a CarFinanceLead field by field,
 * and RequestNewCarFinanceDTO carries it under car_finance_lead. JSON keys with no matching
 * property are skipped when reading.
 */
package com.melvazo.dto.carfinance

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarFinanceLead {

    @JsonProperty("age")
    var age: Int? = 0

    @JsonProperty("car_loan_id")
    var carLoanId: String? = null

    @JsonProperty("city_area_id")
    var cityAreaId: Int? = 0

    @JsonProperty("city_id")
    var cityId: Int? = 0

    @JsonProperty("current_bank")
    var currentBank: Int? = 0

    @JsonProperty("down_payment")
    var downPayment: String? = null

    @JsonProperty("in_debt")
    var inDebt: Boolean? = false

    /**
     * The JSON key is is_filler even though the property is isFiler; Jackson reads and writes the
     * annotated key.
     */
    @JsonProperty("is_filler")
    var isFiler: Boolean? = false

    @JsonProperty("mobile")
    var mobile: String? = null

    @JsonProperty("model_id")
    var modelId: String? = null

    @JsonProperty("model_year")
    var modelYear: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("time_to_call")
    var timeToCall: Int? = 0

    @JsonProperty("tenure")
    var tenure: String? = null

    @JsonProperty("used_car_id")
    var usedCarId: String? = null

    @JsonProperty("vehicle_intent")
    var vehicleIntent: Int? = 0

    @JsonProperty("version_id")
    var versionId: String? = null

    @JsonProperty("address")
    var address: String? = null

    @JsonProperty("cnic")
    var cnic: String? = null

    @JsonProperty("occupation")
    var occupation: String? = null

    /**
     * Unlike the other numeric fields, this one is a non-nullable Int, so it can hold 0 but never
     * null.
     */
    @JsonProperty("processing_period")
    var processingPeriod: Int = 0

    @JsonProperty("salary")
    var salary: String? = null


    @JsonProperty("make_id")
    var makeId: String? = null

    // Constructor
    constructor(source: CarFinanceLead) {
        this.makeId = source.makeId
        this.modelId = source.modelId
        this.versionId = source.versionId
        this.modelYear = source.modelYear
        this.tenure = source.tenure
        this.downPayment = source.downPayment
        this.carLoanId = source.carLoanId
        this.name = source.name
        this.mobile = source.mobile
        this.usedCarId = source.usedCarId
        this.address = source.address
        this.age = source.age
        this.cityAreaId = source.cityAreaId
        this.cityId = source.cityId
        this.cnic = source.cnic
        this.currentBank = source.currentBank
        this.isFiler = source.isFiler
        this.inDebt = source.inDebt
        this.occupation = source.occupation
        this.processingPeriod = source.processingPeriod
        this.salary = source.salary
        this.timeToCall = source.timeToCall
        this.vehicleIntent = source.vehicleIntent
    }
}
