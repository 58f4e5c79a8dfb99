/*
 * Holds the fields of a car review to be submitted: the car identifiers (manufacturer, model,
 * version, generation and model year), five aspect ratings, a familiarity value, and the review
 * title and body. CarReviewPostObjectDTO nests it under the car_review key. All keys come from
 * Gson's @SerializedName only, and the class does not extend PwItem. Every value, ratings
 * included, is a String, unlike the int ratings read back in CarReviewDetailDTO, so callers pass
 * numbers as text; setters return this for chaining.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CarReviewObject {
    /**
     * The JSON key is model_year while the field and its accessors spell it modelyear; only the
     * key is used on the wire.
     */
    @SerializedName("model_year")
    private String modelyear;
    @SerializedName("car_manufacturer_id")
    private String carManufacturerId;
    @SerializedName("car_model_id")
    private String carModelId;
    @SerializedName("car_version_id")
    private String carVersionId;
    @SerializedName("car_model_generation_id")
    private String carModelGenerationId;
    /**
     * Ratings are strings here: a value such as "4" is stored as given, with no range or number
     * check in this class.
     */
    @SerializedName("style_rating")
    private String styleRating;
    @SerializedName("comfort_rating")
    private String comfortRating;
    @SerializedName("performance_rating")
    private String performanceRating;
    @SerializedName("value_for_money_rating")
    private String valueForMoneyRating;
    @SerializedName("fuel_economy_rating")
    private String fuelEconomyRating;
    /**
     * familiarity is a free string; this class sets no list of allowed values and does no
     * validation.
     */
    @SerializedName("familiarity")
    private String familiarity;

    @SerializedName("title")
    private String title;
    /**
     * body holds the full review text and is included whole in toString, so logged output grows
     * with the review length.
     */
    @SerializedName("body")
    private String body;

    public String getModelyear() {
        return modelyear;
    }

    public CarReviewObject setModelyear(String modelyear) {
        this.modelyear = modelyear;
        return this;
    }

    public String getCarManufacturerId() {
        return carManufacturerId;
    }

    public CarReviewObject setCarManufacturerId(String carManufacturerId) {
        this.carManufacturerId = carManufacturerId;
        return this;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public CarReviewObject setCarModelId(String carModelId) {
        this.carModelId = carModelId;
        return this;
    }

    public String getCarVersionId() {
        return carVersionId;
    }

    public CarReviewObject setCarVersionId(String carVersionId) {
        this.carVersionId = carVersionId;
        return this;
    }

    public String getCarModelGenerationId() {
        return carModelGenerationId;
    }

    public CarReviewObject setCarModelGenerationId(String carModelGenerationId) {
        this.carModelGenerationId = carModelGenerationId;
        return this;
    }

    public String getStyleRating() {
        return styleRating;
    }

    public CarReviewObject setStyleRating(String styleRating) {
        this.styleRating = styleRating;
        return this;
    }

    public String getComfortRating() {
        return comfortRating;
    }

    public CarReviewObject setComfortRating(String comfortRating) {
        this.comfortRating = comfortRating;
        return this;
    }

    public String getPerformanceRating() {
        return performanceRating;
    }

    public CarReviewObject setPerformanceRating(String performanceRating) {
        this.performanceRating = performanceRating;
        return this;
    }

    public String getValueForMoneyRating() {
        return valueForMoneyRating;
    }

    public CarReviewObject setValueForMoneyRating(String valueForMoneyRating) {
        this.valueForMoneyRating = valueForMoneyRating;
        return this;
    }

    public String getFuelEconomyRating() {
        return fuelEconomyRating;
    }

    public CarReviewObject setFuelEconomyRating(String fuelEconomyRating) {
        this.fuelEconomyRating = fuelEconomyRating;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarReviewObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getBody() {
        return body;
    }

    public CarReviewObject setBody(String body) {
        this.body = body;
        return this;
    }

    public String getFamiliarity() {
        return familiarity;
    }

    public CarReviewObject setFamiliarity(String familiarity) {
        this.familiarity = familiarity;
        return this;
    }

    /**
     * Prints every field with its value in single quotes; familiarity comes last although it is
     * declared before title.
     */
    @Override
    public String toString() {
        // A null field prints as 'null': with modelyear "2015" and nothing else set, the output
        // begins CarReviewObject{modelyear='2015', carManufacturerId='null', and ends with
        // familiarity='null'}.
        return "CarReviewObject{" +
                "modelyear='" + modelyear + '\'' +
                ", carManufacturerId='" + carManufacturerId + '\'' +
                ", carModelId='" + carModelId + '\'' +
                ", carVersionId='" + carVersionId + '\'' +
                ", carModelGenerationId='" + carModelGenerationId + '\'' +
                ", styleRating='" + styleRating + '\'' +
                ", comfortRating='" + comfortRating + '\'' +
                ", performanceRating='" + performanceRating + '\'' +
                ", valueForMoneyRating='" + valueForMoneyRating + '\'' +
                ", fuelEconomyRating='" + fuelEconomyRating + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", familiarity='" + familiarity + '\'' +
                '}';
    }
}
