/*
 * Carries user attributes read from JSON, with each field mapped to the same key for both Gson and
 * Jackson, so either library can fill it. Unknown keys are skipped under Jackson. There are no
 * setters, so values arrive only through deserialization and are read back through the getters.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.base.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomDimensions extends PwItemBase {

    @SerializedName("newsletter_subsriber")
    @JsonProperty("newsletter_subsriber")
    private boolean newsLetterSubscriber;

    @SerializedName("user_type")
    @JsonProperty("user_type")
    private String userType;

    /**
     * The three listing fields are strings, so a key absent from the JSON leaves null, while the
     * two booleans fall back to false.
     */
    @SerializedName("car_listings")
    @JsonProperty("car_listings")
    private String carListings;

    @SerializedName("parts_listings")
    @JsonProperty("parts_listings")
    private String partsListings;

    @SerializedName("bike_listings")
    @JsonProperty("bike_listings")
    private String bikeListings;

    @SerializedName(("auction_bidder"))
    @JsonProperty("auction_bidder")
    private boolean isAuctionBidder;

    public boolean isNewsLetterSubscriber() {
        return newsLetterSubscriber;
    }

    public String getUserType() {
        return userType;
    }

    public String getCarListings() {
        return carListings;
    }

    public String getBikeListings() {
        return bikeListings;
    }

    public String getPartsListings() {
        return partsListings;
    }

    public boolean isAuctionBidder(){
        return isAuctionBidder;
    }

}
