/*
 * Jackson response that reads the "insurance_companies" JSON array into companiesList and ignores
 * any other unknown fields.
 */
package com.melvazo.insaurance.dto

import com.melvazo.dto.DefaultResponse

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsuranceCompaniesResponseDTO: DefaultResponse() {
    @JsonProperty("insurance_companies")
    var companiesList:List<InsuranceCompanyUrlAndLogo>? = null
}
