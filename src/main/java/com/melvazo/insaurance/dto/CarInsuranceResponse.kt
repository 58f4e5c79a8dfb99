/*
 * Gson reply whose insurance_company object starts as an empty InsuranceCompany, so reads work
 * before any parsing.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName

class CarInsuranceResponse() {
    @SerializedName("insurance_company")
    var insuranceCompany: InsuranceCompany = InsuranceCompany()
}
