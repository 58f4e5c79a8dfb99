/*
 * Jackson 1.x target holding two FinanceLimitEntity ranges, one per car type, read from the
 * "new_car_finance_limits" and "used_car_finance_limits" keys.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class CarFinanceLimitDTO extends PwItem {

    @JsonProperty("new_car_finance_limits")
    public FinanceLimitEntity newCarFinanceLimits;

    @JsonProperty("used_car_finance_limits")
    public FinanceLimitEntity usedCarFinanceLimits;
}
