/*
 * Serializable min and max bounds for down payment and tenure, bound by Jackson 1.x from
 * snake_case keys; a field whose key is absent stays 0.
 */
package com.melvazo.dto.carfinance;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class FinanceLimitEntity  implements Serializable{
    @JsonProperty("downpayment_max")
    public int downpaymentMax;

    @JsonProperty("downpayment_min")
    public int downpaymentMin;

    @JsonProperty("tenure_max")
    public int tenureMax;

    @JsonProperty("tenure_min")
    public int tenureMin;
}
