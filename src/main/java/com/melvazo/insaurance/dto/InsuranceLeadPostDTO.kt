/*
 * Request body that nests a CarInsuranceLead under car_insurance_lead beside an optional numeric
 * id, with names for both Gson and Jackson. Both fields start null.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsuranceLeadPostDTO : PwItemBase() {

    @SerializedName("id")
    @JsonProperty("id")
    var id : Int? = null

    @SerializedName("car_insurance_lead")
    @JsonProperty("car_insurance_lead")
    var carInsuranceLead: CarInsuranceLead? = null
}
