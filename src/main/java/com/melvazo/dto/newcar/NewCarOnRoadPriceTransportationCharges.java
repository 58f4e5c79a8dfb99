/*
 * Holds the freight charge of an on-road price, read by Jackson from the key "Freight Charges". A
 * missing key leaves 0, and the setter returns this for chaining.
 */
package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarOnRoadPriceTransportationCharges {

    @JsonProperty("Freight Charges")
    private int freightCharges;

    public int getFreightCharges() {
        return freightCharges;
    }

    public NewCarOnRoadPriceTransportationCharges setFreightCharges(int freightCharges) {
        this.freightCharges = freightCharges;
        return this;
    }
}
