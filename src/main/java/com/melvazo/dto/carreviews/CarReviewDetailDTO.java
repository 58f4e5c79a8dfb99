/*
 * Describes a single car review as read from JSON: the review text and owner, creation time, five
 * aspect ratings plus an overall rating, header texts, two links and a set of picture strings. It
 * is the element type of the review lists in CarModelReviewResultsDTO and
 * CarReviewGetObjectLandingPage, and the nested review in CarReviewDetailGetObject. Every field is
 * named for both Gson and Jackson with the same key, unknown keys are ignored by Jackson, and
 * every setter returns this for chaining.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CarReviewDetailDTO extends PwItem {
    // Description
    @SerializedName("description")
    @JsonProperty("description")
    private String description;
    @SerializedName("owner")
    @JsonProperty("owner")
    private String owner;
    /**
     * created_at is kept as the raw string from the payload; no date parsing happens here, so any
     * formatting or comparison is left to the caller.
     */
    @SerializedName("created_at")
    @JsonProperty("created_at")
    private String createdAt;

    // Rating
    @SerializedName("style")
    @JsonProperty("style")
    private int ratingStyle;
    @SerializedName("comfort")
    @JsonProperty("comfort")
    private int ratingComfort;
    @SerializedName("performance")
    @JsonProperty("performance")
    private int ratingPerformance;
    /**
     * overall_rating is an int like the aspect ratings; a missing key leaves 0, which cannot be
     * told apart from an actual zero score.
     */
    @SerializedName("overall_rating")
    @JsonProperty("overall_rating")
    private int overAllRating;
    @SerializedName("value_for_money")
    @JsonProperty("value_for_money")
    private int ratingValueForMoney;
    @SerializedName("fuel_economy")
    @JsonProperty("fuel_economy")
    private int ratingFuelEconomy;
    /**
     * The id key is read as a String, so values pass through unchanged with no numeric conversion.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private String reviewId;
    // header
    @SerializedName("title")
    @JsonProperty("title")
    private String title;
    @SerializedName("sub_title")
    @JsonProperty("sub_title")
    private String subTitle;
    /**
     * url and detail_url are two separate links kept side by side; neither is derived from the
     * other in this class.
     */
    @SerializedName("url")
    @JsonProperty("url")
    private String url;
    @SerializedName("detail_url")
    @JsonProperty("detail_url")
    private String detailUrl;
    /**
     * The nested pictures object is decoded into PictureCarReviewDTO with its thumbnail, medium
     * and original keys; the field stays null when the key is missing.
     */
    @SerializedName("pictures")
    @JsonProperty("pictures")
    private PictureCarReviewDTO pictureCarReviewDTO;
    public String getDetailUrl() {
        return detailUrl;
    }

    public CarReviewDetailDTO setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        return this;
    }

    /**
     * Stores the given picture object by reference, so edits to it after this call are seen
     * through getPictureCarReviewDTO.
     */
    public CarReviewDetailDTO setPictureCarReviewDTO(PictureCarReviewDTO pictureCarReviewDTO) {
        this.pictureCarReviewDTO = pictureCarReviewDTO;
        return this;
    }

    public String getReviewId() {
        return reviewId;
    }

    public CarReviewDetailDTO setReviewId(String reviewId) {
        this.reviewId = reviewId;
        return this;
    }

    public PictureCarReviewDTO getPictureCarReviewDTO() {
        return pictureCarReviewDTO;
    }


    public String getUrl() {
        return url;
    }

    public CarReviewDetailDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getOwner() {
        return owner;
    }

    public CarReviewDetailDTO setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CarReviewDetailDTO setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CarReviewDetailDTO setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getOverAllRating() {
        return overAllRating;
    }

    public CarReviewDetailDTO setOverAllRating(int overAllRating) {
        this.overAllRating = overAllRating;
        return this;
    }

    public int getRatingStyle() {
        return ratingStyle;
    }

    public CarReviewDetailDTO setRatingStyle(int ratingStyle) {
        this.ratingStyle = ratingStyle;
        return this;
    }

    public int getRatingComfort() {
        return ratingComfort;
    }

    public CarReviewDetailDTO setRatingComfort(int ratingComfort) {
        this.ratingComfort = ratingComfort;
        return this;
    }

    public int getRatingFuelEconomy() {
        return ratingFuelEconomy;
    }

    public CarReviewDetailDTO setRatingFuelEconomy(int ratingFuelEconomy) {
        this.ratingFuelEconomy = ratingFuelEconomy;
        return this;
    }

    public int getRatingPerformance() {
        return ratingPerformance;
    }

    public CarReviewDetailDTO setRatingPerformance(int ratingPerformance) {
        this.ratingPerformance = ratingPerformance;
        return this;
    }

    public int getRatingValueForMoney() {
        return ratingValueForMoney;
    }

    public CarReviewDetailDTO setRatingValueForMoney(int ratingValueForMoney) {
        this.ratingValueForMoney = ratingValueForMoney;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public CarReviewDetailDTO setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarReviewDetailDTO setTitle(String title) {
        this.title = title;
        return this;
    }
}
