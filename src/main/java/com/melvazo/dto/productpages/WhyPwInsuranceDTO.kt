/*
 * Wraps the list found under the why_pw_insurance JSON key.
 */
package com.melvazo.dto.productpages

import org.codehaus.jackson.annotate.JsonProperty

data class WhyPwInsuranceDTO(
    @JsonProperty("why_pw_insurance")
    val whyPwInsuranceList: List<WhyPwInsuranceItemDTO>?
)
