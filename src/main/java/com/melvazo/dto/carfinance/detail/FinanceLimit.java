/*
 * Holds the tenure and down payment bounds read by Jackson; CarFinanceDetailDTO.isValidLimits
 * requires each min to be no greater than its max.
 */
package com.melvazo.dto.carfinance.detail;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class FinanceLimit implements Serializable {
    @JsonProperty("min_tenure")
    public int tenureMin;
    @JsonProperty("max_tenure")
    public int tenureMax;
    @JsonProperty("min_down_payment")
    public int downpaymentMin;
    @JsonProperty("max_down_payment")
    public int downpaymentMax;
}
