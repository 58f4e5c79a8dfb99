/*
 * Holds two pay-order prices for a car, one for filers and one for non-filers. Jackson reads them
 * from keys that contain spaces and parentheses, and the setters return this for chaining.
 */
package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarOnRoadExShowRoomPriceDTO {

    /**
     * Keys must match exactly, spaces and brackets included. A key spelled any other way is
     * dropped by ignoreUnknown and leaves the field at 0.
     */
    @JsonProperty("Payorder Price(Non-Filer)")
    private int payOrderPriceNonFiler;

    @JsonProperty("Payorder Price(Filer)")
    private int payOrderPriceFiler;

    public int getPayOrderPriceNonFiler() {
        return payOrderPriceNonFiler;
    }

    public NewCarOnRoadExShowRoomPriceDTO setPayOrderPriceNonFiler(int payOrderPriceNonFiler) {
        this.payOrderPriceNonFiler = payOrderPriceNonFiler;
        return this;
    }

    public int getPayOrderPriceFiler() {
        return payOrderPriceFiler;
    }

    public NewCarOnRoadExShowRoomPriceDTO setPayOrderPriceFiler(int payOrderPriceFiler) {
        this.payOrderPriceFiler = payOrderPriceFiler;
        return this;
    }
}
