/*
 * Models the package list response, which extends DefaultResponse. Jackson fills
 * insurancePackagesList from the insurance_packages key and ignores unknown keys.
 */
package com.melvazo.insaurance.dto

import com.melvazo.dto.DefaultResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsurancePackagesListDTO : DefaultResponse(){

	@JsonProperty("insurance_packages")
    var insurancePackagesList: List<InsurancePackageDTO>? = null
}
