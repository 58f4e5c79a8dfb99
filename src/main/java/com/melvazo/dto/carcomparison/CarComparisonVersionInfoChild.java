/*
 * Maps a nested JSON object holding an integer review field, a list of selected versions and a URL
 * string. It declares the same snake_case keys for both Gson and Jackson, so either library binds
 * the same payload the same way. Setters return this for chaining.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CarComparisonVersionInfoChild {

    /**
     * As a primitive int, review reads as 0 when the key is missing, which cannot be told apart
     * from an explicit 0.
     */
    @JsonProperty("review")
    @SerializedName("review")
    private int review;

    /**
     * The setter keeps the list reference it is given, so later changes to that list show through
     * the getter; the field is null when the key is absent.
     */
    @JsonProperty("selected_version")
    @SerializedName("selected_version")
    private List<CarComparisonSelectedVersionDTO> carComparisonSelectedVersionDTOs;

    @JsonProperty("used_car_pretty_url")
    @SerializedName("used_car_pretty_url")
    private String prettyUrl;

    public List<CarComparisonSelectedVersionDTO> getCarComparisonSelectedVersionDTOs() {
        return carComparisonSelectedVersionDTOs;
    }

    public CarComparisonVersionInfoChild setCarComparisonSelectedVersionDTOs(List<CarComparisonSelectedVersionDTO> carComparisonSelectedVersionDTOs) {
        this.carComparisonSelectedVersionDTOs = carComparisonSelectedVersionDTOs;
        return this;
    }

    public int getReview() {
        return review;
    }

    public CarComparisonVersionInfoChild setReview(int review) {
        this.review = review;
        return this;
    }

    public String getPrettyUrl() {
        return prettyUrl;
    }

    public CarComparisonVersionInfoChild setPrettyUrl(String prettyUrl) {
        this.prettyUrl = prettyUrl;
        return this;
    }
}
