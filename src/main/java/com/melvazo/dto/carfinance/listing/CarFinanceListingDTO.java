/*
 * Wraps the list under the car_finance_listing key and ignores other keys; with no setter, the
 * list is set only by Jackson and stays null when the key is absent.
 */
package com.melvazo.dto.carfinance.listing;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarFinanceListingDTO extends PwItem {

    @JsonProperty("car_finance_listing")
    private List<CarFinanceListingItemDTO> carFinanceListing;

    public List<CarFinanceListingItemDTO> getCarFinanceListing() {
        return carFinanceListing;
    }
}
