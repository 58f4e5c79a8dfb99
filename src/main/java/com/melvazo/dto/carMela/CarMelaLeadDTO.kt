/*
 * Carries lead fields under snake_case JSON keys. No field is nullable: the ids default to 0 and
 * the text fields to empty strings.
 */
package com.melvazo.dto.carMela

import org.codehaus.jackson.annotate.JsonProperty

class CarMelaLeadDTO {
    @JsonProperty("city_id") var cityId: Int = 0

    @JsonProperty("manufacturer_id") var manufacturerId: Int = 0

    @JsonProperty("model_id") var modelId: Int = 0

    @JsonProperty("version_id") var versionId: Int = 0

    @JsonProperty("name") var name: String = ""

    @JsonProperty("mobile") var mobile: String = ""

    @JsonProperty("registration_number") var registrationNumber: String = ""
}
