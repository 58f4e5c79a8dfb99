/*
 * Counts of credits by kind, nested inside CreditDetails for both the user and the dealership
 * blocks. Each field is bound to a snake_case JSON key with identical Jackson and Gson names and
 * is exposed only through a getter, so an instance is filled by deserialisation and read
 * afterwards. Any key absent from the payload leaves its count at 0, and Jackson ignores unknown
 * keys.
 */
package com.melvazo.dto.user;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCredits extends PwItem {

    /**
     * Feature credits are kept per ad kind (car, bike, accessory), apart from the normal listing
     * credits further down.
     */
    @JsonProperty("car_feature_credits")
    @SerializedName("car_feature_credits")
    private int carFeatureCredits;

    @JsonProperty("bike_feature_credits")
    @SerializedName("bike_feature_credits")
    private int bikeFeatureCredits;

    @JsonProperty("boost_ad_credits")
    @SerializedName("boost_ad_credits")
    private int boostAdCredits;

    @JsonProperty("in_transit_credits")
    @SerializedName("in_transit_credits")
    private int inTransitCredits;

    @JsonProperty("certification_credits")
    @SerializedName("certification_credits")
    private int certificationCredits;

    @JsonProperty("auction_sheet_credits")
    @SerializedName("auction_sheet_credits")
    private int auctionSheetCredits;

    /**
     * Normal listing credits per ad kind; each one has a free counterpart below, held in its own
     * field.
     */
    @JsonProperty("normal_used_car_credits")
    @SerializedName("normal_used_car_credits")
    private int normalUsedCarCredits;

    @JsonProperty("accessory_feature_credits")
    @SerializedName("accessory_feature_credits")
    private int accessoryFeatureCredits;

    @JsonProperty("ad_video_credits")
    @SerializedName("ad_video_credits")
    private int adVideoCredits;

    @JsonProperty("normal_used_bike_credits")
    @SerializedName("normal_used_bike_credits")
    private int normalUsedBikeCredits;

    @JsonProperty("normal_accessory_credits")
    @SerializedName("normal_accessory_credits")
    private int normalAccessoryCredits;

    /**
     * Free counterparts of the normal listing credits; the class keeps them apart from the normal
     * counts, so a total needs both getters, for example normalUsedCarCredits 3 and
     * freeNormalUsedCarCredits 2 give 5.
     */
    @JsonProperty("free_normal_used_car_credits")
    @SerializedName("free_normal_used_car_credits")
    private int freeNormalUsedCarCredits;

    @JsonProperty("free_normal_used_bike_credits")
    @SerializedName("free_normal_used_bike_credits")
    private int freeNormalUsedBikeCredits;

    @JsonProperty("free_normal_accessory_credits")
    @SerializedName("free_normal_accessory_credits")
    private int freeNormalAccessoryCredits;


    /**
     * Getters return the stored count as is; no method here sums or checks the counts, so whatever
     * number the payload carries is passed through.
     */
    public int getCarFeatureCredits() {
        return carFeatureCredits;
    }

    public int getBikeFeatureCredits() {
        return bikeFeatureCredits;
    }

    public int getBoostAdCredits() {
        return boostAdCredits;
    }

    public int getInTransitCredits() {
        return inTransitCredits;
    }

    public int getCertificationCredits() {
        return certificationCredits;
    }

    public int getAuctionSheetCredits() {
        return auctionSheetCredits;
    }

    public int getNormalUsedCarCredits() {
        return normalUsedCarCredits;
    }

    public int getAccessoryFeatureCredits() {
        return accessoryFeatureCredits;
    }

    public int getAdVideoCredits() {
        return adVideoCredits;
    }

    public int getNormalUsedBikeCredits() {
        return normalUsedBikeCredits;
    }

    public int getNormalAccessoryCredits() {
        return normalAccessoryCredits;
    }

    public int getFreeNormalUsedCarCredits() {
        return freeNormalUsedCarCredits;
    }

    public int getFreeNormalUsedBikeCredits() {
        return freeNormalUsedBikeCredits;
    }

    public int getFreeNormalAccessoryCredits() {
        return freeNormalAccessoryCredits;
    }
}
