/*
 * Wraps the list of recently verified car ads that Jackson reads from the
 * recentAuctionSheetVerifiedCars key. The list is null when that key is absent, and the setter
 * replaces the whole list.
 */
package com.melvazo.dto.auctionsheet;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentAuctionSheetVerifiedCarsListDTO extends PwItem {
    @JsonProperty("recentAuctionSheetVerifiedCars")
    private List<AdResultThinVersionDTO> recentAuctionSheetVerifiedCars;

    public List<AdResultThinVersionDTO> getRecentAuctionSheetVerifiedCars() {
        return recentAuctionSheetVerifiedCars;
    }

    public void setRecentAuctionSheetVerifiedCars(List<AdResultThinVersionDTO> recentAuctionSheetVerifiedCars) {
        this.recentAuctionSheetVerifiedCars = recentAuctionSheetVerifiedCars;
    }
}
