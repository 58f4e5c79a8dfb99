/*
 * Holds the buyer and listing details for proceeding to checkout on an auction sheet. They are
 * written under snake_case keys and nested in the post wrapper under auction_sheet_request.
 */
package com.melvazo.dto.auctionsheet;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AuctionSheetProceedToCheckoutData {

    /**
     * Stays at 0 if the setter is never called, and that 0 is still written out.
     */
    @JsonProperty("auction_sheet_id")
    private int auctionSheetId;

    @JsonProperty("display_name")
    private String displayName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("mobile_phone")
    private String mobilePhone;

    @JsonProperty("used_car_id")
    private String usedCarId;


    // MARK: - Setters

    public void setAuctionSheetId(int auctionSheetId) {
        this.auctionSheetId = auctionSheetId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    // MARK: - Getters

    public int getAuctionSheetId() {
        return auctionSheetId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setUsedCarId(String usedCarId) {
        this.usedCarId = usedCarId;
    }

}
