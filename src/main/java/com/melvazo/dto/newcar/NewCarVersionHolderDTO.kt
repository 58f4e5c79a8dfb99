/*
 * Wraps one detailed version under key car_version. PriceBlockDTO.car_versions holds a list of
 * these wrappers.
 */
package com.melvazo.dto.newcar

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarVersionHolderDTO() {
    @JsonProperty("car_version")
    var version: NewCarVersionDetailedDTO? =null
}
