/*
 * Wraps a CarFinanceLead for a finance request. getUrl returns the configured finance-request
 * address unchanged, with none of the car_finance_lead pairs the calculator entities add, and
 * unknown JSON keys are ignored.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.utils.BuildURLConfig;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCarFinanceEntity extends PwItemBase {
    private CarFinanceLead carFinanceLead;

    public CarFinanceLead getCarFinanceLead() {
        return carFinanceLead;
    }

    public RequestCarFinanceEntity setCarFinanceLead(CarFinanceLead carFinanceLead) {
        this.carFinanceLead = carFinanceLead;
        return this;
    }

    public String getUrl() {
        return BuildURLConfig.getUrlForCarFinanceRequest();
    }
}
