/*
 * Maps a dealer dashboard response from JSON with Jackson: the dealership under "dealership" and a
 * list under "auctionedCars". Unknown keys are skipped. It extends PwItem, and the auctioned-car
 * list passes through a filtering setter.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerDashBoardResponseDTO extends PwItem {

    @JsonProperty("dealership")
    private DealerShipResponseDTO dealerShipResponseDTO;

    @JsonProperty("auctionedCars")
    private List<AdResultThinVersionDTO> auctionedCars;

    public DealerShipResponseDTO getDealerShipResponseDTO() {
        return dealerShipResponseDTO;
    }

    public DealerDashBoardResponseDTO setDealerShipResponseDTO(DealerShipResponseDTO dealerShipResponseDTO) {
        this.dealerShipResponseDTO = dealerShipResponseDTO;
        return this;
    }

    public void setAuctionedCars(List<AdResultThinVersionDTO> auctionedCars) {
        // Builds a new list holding only ads whose getAuction() is non-null, in their original
        // order. For example, three ads where the middle one has no auction store a list of two.
        // The argument and its elements must be non-null, or the loop throws NullPointerException.
        List<AdResultThinVersionDTO> finalList = new ArrayList<>();
        for (AdResultThinVersionDTO ad : auctionedCars) {
            if(ad.getAuction() != null)
                finalList.add(ad);
        }
        this.auctionedCars = finalList;
    }

    public List<AdResultThinVersionDTO> getAuctionedCars() {
        return auctionedCars;
    }
}
