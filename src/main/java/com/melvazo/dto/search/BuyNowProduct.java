/*
 * Jackson-mapped id and quantity pair whose setters return this, so an item can be built in one
 * chained expression; unknown JSON keys are ignored when reading.
 */
package com.melvazo.dto.search;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyNowProduct {

    @JsonProperty(value = "id")
    private int id;

    @JsonProperty(value = "quantity")
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public BuyNowProduct setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public int getId() {
        return id;
    }

    public BuyNowProduct setId(int id) {
        this.id = id;
        return this;
    }
}
