/*
 * One insurance company entry read from JSON, mapping "logo_path" and "url"; both stay null when
 * the keys are missing.
 */
package com.melvazo.insaurance.dto

import com.melvazo.dto.base.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsuranceCompanyUrlAndLogo: PwItemBase() {
    @JsonProperty("logo_path")
    var logoPath:String? = null
    @JsonProperty("url")
    var url:String? = null
}
