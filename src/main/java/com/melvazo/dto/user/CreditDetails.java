/*
 * Holds a user's credit balances as read from JSON, with Jackson and Gson annotations using the
 * same snake_case keys so that either library maps the same payload. Three flat counts sit beside
 * two nested UserCredits blocks, one for the user and one for a dealership, which share one shape.
 * Jackson ignores unknown keys, a missing count stays 0, and a missing block stays null.
 */
package com.melvazo.dto.user;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditDetails extends PwItem {

    @JsonProperty("car_credits")
    @SerializedName("car_credits")
    private int carCredits;

    @JsonProperty("bike_credits")
    @SerializedName("bike_credits")
    private int bikeCredits;

    @JsonProperty("bump_ad_credits")
    @SerializedName("bump_ad_credits")
    private int bumpAdCredits;

    @JsonProperty("user_credits")
    @SerializedName("user_credits")
    private UserCredits userCredits;

    /**
     * Has the same UserCredits type as userCredits, so both blocks expose the same set of counts;
     * check either block for null before reading it.
     */
    @JsonProperty("dealership_credits")
    @SerializedName("dealership_credits")
    private UserCredits dealershipCredits;

    public int getCarCredits() {
        return carCredits;
    }

    public void setCarCredits(int carCredits) {
        this.carCredits = carCredits;
    }

    public int getBikeCredits() {
        return bikeCredits;
    }

    public void setBikeCredits(int bikeCredits) {
        this.bikeCredits = bikeCredits;
    }

    public int getBumpAdCredits() {
        return bumpAdCredits;
    }

    public void setBumpAdCredits(int bumpAdCredits) {
        this.bumpAdCredits = bumpAdCredits;
    }

    public UserCredits getUserCredits() {
        return userCredits;
    }

    public void setUserCredits(UserCredits userCredits) {
        this.userCredits = userCredits;
    }

    public UserCredits getDealershipCredits() {
        return dealershipCredits;
    }

    public void setDealershipCredits(UserCredits dealershipCredits) {
        this.dealershipCredits = dealershipCredits;
    }
}
