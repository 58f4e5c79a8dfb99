/*
 * Uses the same three keys as RequestCarFinanceDTO, but car_finance_lead holds a
 * NewCarFinanceLead; all three fields start null.
 */
package com.melvazo.dto.carfinance

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class RequestNewCarFinanceDTO: PwItemBase() {


    @JsonProperty("user")
    var user: User? = null

    @JsonProperty("car_finance_lead")
    var carFinanceLead: NewCarFinanceLead? = null

    @JsonProperty("id")
    var carFianceLeadID: Int? = null
}
