/*
 * Wraps one on-road price response as a PwItem, pairing the itemised breakdown under on_road_price
 * with the filer and non-filer totals under total_price; each stays null when its key is absent.
 */
package com.melvazo.dto.newcar;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarGetOnRoadPriceDetailDTO extends PwItem {

    /**
     * The public no-argument constructor lets Jackson create the object before filling its fields.
     */
    public NewCarGetOnRoadPriceDetailDTO() {
    }


    @JsonProperty("on_road_price")
    private NewCarGetOnRoadPriceDTO onRoadPrice;


    @JsonProperty("total_price")
    private NewCarGetOnRoadPriceTotalPriceDTO totalPrice;


    public NewCarGetOnRoadPriceDTO getOnRoadPrice() {
        return onRoadPrice;
    }

    public void setOnRoadPrice(NewCarGetOnRoadPriceDTO onRoadPrice) {
        this.onRoadPrice = onRoadPrice;
    }

    public NewCarGetOnRoadPriceTotalPriceDTO getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(NewCarGetOnRoadPriceTotalPriceDTO totalPrice) {
        this.totalPrice = totalPrice;
    }
}
