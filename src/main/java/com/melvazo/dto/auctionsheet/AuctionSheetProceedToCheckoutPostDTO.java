/*
 * Wraps a checkout request: a new auction sheet id as a String beside the checkout data object,
 * which Jackson nests as an object under auction_sheet_request.
 */
package com.melvazo.dto.auctionsheet;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AuctionSheetProceedToCheckoutPostDTO {


    // MARK: - Setters

    public void setNewAuctionSheetId(String newAuctionSheetId) {
        this.newAuctionSheetId = newAuctionSheetId;
    }

    public void setAuctionSheetProceedToCheckoutData(AuctionSheetProceedToCheckoutData auctionSheetProceedToCheckoutData) {
        this.auctionSheetProceedToCheckoutData = auctionSheetProceedToCheckoutData;
    }

    public AuctionSheetProceedToCheckoutData getAuctionSheetProceedToCheckoutData() {
        return auctionSheetProceedToCheckoutData;
    }

    public String getNewAuctionSheetId() {
        return newAuctionSheetId;
    }

    // MARK: - Private Instance Variables

    @JsonProperty("new_auction_sheet_id")
    private String newAuctionSheetId;

    /**
     * Placing the fields after the methods has no effect; the JSON keys come from these
     * annotations.
     */
    @JsonProperty("auction_sheet_request")
    private AuctionSheetProceedToCheckoutData auctionSheetProceedToCheckoutData;

}
