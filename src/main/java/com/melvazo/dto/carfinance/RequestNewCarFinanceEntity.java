/*
 * Same shape as RequestCarFinanceEntity, but it carries a NewCarFinanceLead; getUrl returns the
 * same configured finance-request address, and the setter returns this for chaining.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.utils.BuildURLConfig;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestNewCarFinanceEntity  extends PwItemBase{
    private NewCarFinanceLead carFinanceLead;

    public NewCarFinanceLead getCarFinanceLead() {
        return carFinanceLead;
    }

    public RequestNewCarFinanceEntity setCarFinanceLead(NewCarFinanceLead carFinanceLead) {
        this.carFinanceLead = carFinanceLead;
        return this;
    }

    public String getUrl() {
        return BuildURLConfig.getUrlForCarFinanceRequest();
    }
}
