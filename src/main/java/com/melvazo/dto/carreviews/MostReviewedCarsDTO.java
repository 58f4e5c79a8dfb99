/*
 * Describes one entry in the landing page's most_reviewed_cars list: an overall rating, a picture
 * set, a title, a link and a review count. Field names differ from the JSON keys, for example
 * count_reviews lands in countReviewMostReviewedCars and overall_rating in ratingMostReviewedCars.
 * The annotations, not the field names, fix the wire format, and setters return this for chaining.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true)
public class MostReviewedCarsDTO  {
    /**
     * Both int fields default to 0 when their key is missing, so an entry without count_reviews
     * reports 0 reviews and one without overall_rating a rating of 0.
     */
    @SerializedName("overall_rating")
    @JsonProperty("overall_rating")
    private int ratingMostReviewedCars;

    /**
     * Reuses PictureCarReviewDTO, the same picture shape used on individual reviews.
     */
    @SerializedName("pictures")
    @JsonProperty("pictures")
    private PictureCarReviewDTO pictureMostReviewedCars;

    @SerializedName("title")
    @JsonProperty("title")
    private String titleMostReviewedCars;
    /**
     * url is kept as the raw string from the payload; no link building or checking happens here.
     */
    @SerializedName("url")
    @JsonProperty("url")
    private String urlMostReviewedCars;

    @SerializedName("count_reviews")
    @JsonProperty("count_reviews")
    private int countReviewMostReviewedCars;

    public String getTitleMostReviewedCars() {
        return titleMostReviewedCars;
    }

    public MostReviewedCarsDTO setTitleMostReviewedCars(String titleMostReviewedCars) {
        this.titleMostReviewedCars = titleMostReviewedCars;
        return this;
    }

    public PictureCarReviewDTO getPictureMostReviewedCars() {
        return pictureMostReviewedCars;
    }

    public MostReviewedCarsDTO setPictureMostReviewedCars(PictureCarReviewDTO pictureMostReviewedCars) {
        this.pictureMostReviewedCars = pictureMostReviewedCars;
        return this;
    }

    public int getRatingMostReviewedCars() {
        return ratingMostReviewedCars;
    }

    public MostReviewedCarsDTO setRatingMostReviewedCars(int ratingMostReviewedCars) {
        this.ratingMostReviewedCars = ratingMostReviewedCars;
        return this;
    }

    public int getCountReviewMostReviewedCars() {
        return countReviewMostReviewedCars;
    }

    public MostReviewedCarsDTO setCountReviewMostReviewedCars(int countReviewMostReviewedCars) {
        this.countReviewMostReviewedCars = countReviewMostReviewedCars;
        return this;
    }

    public String getUrlMostReviewedCars() {
        return urlMostReviewedCars;
    }

    public MostReviewedCarsDTO setUrlMostReviewedCars(String urlMostReviewedCars) {
        this.urlMostReviewedCars = urlMostReviewedCars;
        return this;
    }
}
