/*
 * Holds six user attributes read from JSON, bound by both Jackson and Gson annotations so either
 * library can fill it, and Jackson skips keys not listed here. The class has getters but no
 * setters, so values only arrive through deserialization; a key missing from the payload leaves a
 * string null and a boolean false.
 */
package com.melvazo.core.data;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomDimensions extends PwItemBase {

    @JsonProperty("user_type")
    @SerializedName("user_type")
    private String userType;

    /**
     * The key string must stay exactly as written for both libraries to bind this field.
     */
    @JsonProperty("newsletter_subsriber")
    @SerializedName("newsletter_subsriber")
    private boolean newsLetterSubscriber;

    /**
     * The listing fields are kept as strings rather than numbers, so callers parse them
     * themselves.
     */
    @JsonProperty("car_listings")
    @SerializedName("car_listings")
    private String carListings;

    @JsonProperty("bike_listings")
    @SerializedName("bike_listings")
    private String bikeListings;

    @JsonProperty("parts_listings")
    @SerializedName("parts_listings")
    private String partsListings;

    @JsonProperty("auction_bidder")
    @SerializedName("auction_bidder")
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

    public boolean isAuctionBidder() {
        return isAuctionBidder;
    }

}
