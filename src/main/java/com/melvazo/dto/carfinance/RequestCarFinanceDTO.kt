/*
 * Wraps an id, a User and a CarFinanceLead under the JSON keys id, user and car_finance_lead, on
 * top of PwItemBase.
 */
package com.melvazo.dto.carfinance

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class RequestCarFinanceDTO : PwItemBase() {
    @JsonProperty("id")
    var carFianceLeadID: Int? = null

    @JsonProperty("user")
    var user: User? = null

    @JsonProperty("car_finance_lead")
    var carFinanceLead: CarFinanceLead? = null
}
