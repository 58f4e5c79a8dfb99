/*
 * Holds one bank's page content as nullable text fields, bound to JSON keys by Jackson, plus
 * custom dimensions, on a PwItem base.
 */
package com.melvazo.dto.carfinance

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class BankPageDTO(

    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("logoPath")
    var logoPath: String? = null,
    @JsonProperty("about")
    var about: String? = null,
    @JsonProperty("features")
    var features: String? = null,
    @JsonProperty("documents")
    var documents: String? = null,
    @JsonProperty("eligibility")
    var eligibility: String? = null,
    @JsonProperty("custom_dimensions")
    var customDimensions: CustomDimensions? = CustomDimensions()) : PwItem()
