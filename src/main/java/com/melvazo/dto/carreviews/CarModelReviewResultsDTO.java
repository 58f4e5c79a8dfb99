/*
 * Holds one page of reviews for a car model as read from JSON: the overall and per-aspect ratings,
 * a review count, a title, pagination info and the list of individual reviews. Each field carries
 * the same key for Gson (@SerializedName) and Jackson (@JsonProperty), so either library maps the
 * payload the same way. @JsonIgnoreProperties makes Jackson skip keys not declared here. Setters
 * return this so several can be chained in one expression.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties ( ignoreUnknown = true)
public class CarModelReviewResultsDTO extends PwItem {

    // An int field reads as 0 when overall_rating is missing, so a missing rating and a real zero
    // score look the same to callers.
    @SerializedName("overall_rating")
    @JsonProperty("overall_rating")
    private int overAllRating;
    @SerializedName("review_count")
    @JsonProperty("review_count")
    private int reviewsCount;
    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    @SerializedName("pagination_info")
    @JsonProperty("pagination_info")
    private CarReviewPaginationInfoDTO paginationInfoDTO;

    // Each element is a full CarReviewDetailDTO, the same type used for recent reviews on the
    // landing page; the list is null, not empty, when model_reviews is absent, because nothing
    // initializes it.
    @SerializedName("model_reviews")
    @JsonProperty("model_reviews")
    private List<CarReviewDetailDTO> carReviewDetailDTOs;

    // Rating
    @SerializedName("style")
    @JsonProperty("style")
    private int ratingStyle;
    // The aspect ratings use the same keys as in CarReviewDetailDTO, so one JSON shape describes
    // both a model's summary and a single review.
    @SerializedName("comfort")
    @JsonProperty("comfort")
    private int ratingComfort;
    @SerializedName("performance")
    @JsonProperty("performance")
    private int ratingPerformance;

    @SerializedName("value_for_money")
    @JsonProperty("value_for_money")
    private int ratingValueForMoney;
    @SerializedName("fuel_economy")
    @JsonProperty("fuel_economy")
    private int ratingFuelEconomy;

    public CarReviewPaginationInfoDTO getPaginationInfoDTO() {
        return paginationInfoDTO;
    }

    public CarModelReviewResultsDTO setPaginationInfoDTO(CarReviewPaginationInfoDTO paginationInfoDTO) {
        this.paginationInfoDTO = paginationInfoDTO;
        return this;
    }

    public List<CarReviewDetailDTO> getCarReviewDetailDTOs() {
        return carReviewDetailDTOs;
    }

    // Stores the list reference it is given, so later changes to that list show through
    // getCarReviewDetailDTOs.
    public CarModelReviewResultsDTO setCarReviewDetailDTOs(List<CarReviewDetailDTO> carReviewDetailDTOs) {
        this.carReviewDetailDTOs = carReviewDetailDTOs;
        return this;
    }

    public int getOverAllRating() {
        return overAllRating;
    }

    public CarModelReviewResultsDTO setOverAllRating(int overAllRating) {
        this.overAllRating = overAllRating;
        return this;
    }

    public int getRatingStyle() {
        return ratingStyle;
    }

    public CarModelReviewResultsDTO setRatingStyle(int ratingStyle) {
        this.ratingStyle = ratingStyle;
        return this;
    }

    public int getRatingComfort() {
        return ratingComfort;
    }

    public CarModelReviewResultsDTO setRatingComfort(int ratingComfort) {
        this.ratingComfort = ratingComfort;
        return this;
    }

    public int getRatingFuelEconomy() {
        return ratingFuelEconomy;
    }

    public CarModelReviewResultsDTO setRatingFuelEconomy(int ratingFuelEconomy) {
        this.ratingFuelEconomy = ratingFuelEconomy;
        return this;
    }

    public int getRatingPerformance() {
        return ratingPerformance;
    }

    public CarModelReviewResultsDTO setRatingPerformance(int ratingPerformance) {
        this.ratingPerformance = ratingPerformance;
        return this;
    }

    public int getRatingValueForMoney() {
        return ratingValueForMoney;
    }

    public CarModelReviewResultsDTO setRatingValueForMoney(int ratingValueForMoney) {
        this.ratingValueForMoney = ratingValueForMoney;
        return this;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public CarModelReviewResultsDTO setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
        return this;
    }

    // No setter exists for title; its value comes only from the title key when the JSON is read.
    public String getTitle() {
        return title;
    }
}
