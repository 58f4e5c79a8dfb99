/*
 * Holds the federal government charges section, where only the filer withholding tax is mapped,
 * kept as the raw string from the JSON.
 */
package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarGetOnRoadPriceFederalGovtChargesDTO {

    @JsonProperty("With Holding Tax (Filer)")
    private String withHoldingTax;

    public String getWithHoldingTax() {
        return withHoldingTax;
    }

    public void setWithHoldingTax(String withHoldingTax) {
        this.withHoldingTax = withHoldingTax;
    }
}
