/*
 * Jackson-mapped result for an upcoming car model, built on PwItem. Each field is bound to a
 * snake_case key, and unknown keys are ignored. Nested data arrives as an UpcomingDetails object
 * and a list of CarComparisonPictures. The error field carries a failure message alongside the
 * data. All text values are stored raw, with no parsing or checks here.
 */
package com.melvazo.dto.upcomingcars;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.carcomparison.CarComparisonPictures;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpcomingCarResultDTO extends PwItem {
    /**
     * The ids are primitive ints, so a missing key leaves 0 and can't be told apart from a real 0.
     */
    @JsonProperty("make_id")
    private int makeId;
    @JsonProperty("model_id")
    private int modelId;
    @JsonProperty("model_name")
    private String modelName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("exterior")
    private String exterior;
    @JsonProperty("interior")
    private String interior;
    /**
     * The Java name differs from the JSON key, so renaming the field doesn't change the mapping.
     */
    @JsonProperty("engine")
    private String engineAndGearBox;
    @JsonProperty("mileage")
    private String mileage;
    @JsonProperty("competitors")
    private String competitors;
    @JsonProperty("specifications")
    private String specifications;
    @JsonProperty("upcoming_details")
    private UpcomingDetails upcomingDetails;
    @JsonProperty("generation_name")
    private String generationName;
    /**
     * The launch date and price are kept as plain strings; no date or number parsing happens in
     * this class.
     */
    @JsonProperty("launch_date")
    private String launchDate;
    @JsonProperty("price")
    private String price;

    /**
     * The error accessors appear before their field, which is declared further down.
     */
    public String getError() {
        return error;
    }

    /**
     * Unlike the other setters, this one returns this, so it can be chained, for example when
     * building an error-only result.
     */
    public UpcomingCarResultDTO setError(String error) {
        this.error = error;
        return this;
    }

    /**
     * Stays null when the pictures key is absent, so callers must check before iterating.
     */
    @JsonProperty("pictures")
    private List<CarComparisonPictures>pictures;

    @JsonProperty("error")
    private String error;
    /**
     * A missing rating reads as 0, the same as an explicit 0.
     */
    @JsonProperty("review_rating")
    private int reviewRating;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<CarComparisonPictures> getPictures() {
        return pictures;
    }

    public void setPictures(List<CarComparisonPictures> pictures) {
        this.pictures = pictures;
    }

    public int getMakeId() {
        return makeId;
    }

    public void setMakeId(int makeId) {
        this.makeId = makeId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExterior() {
        return exterior;
    }

    public void setExterior(String exterior) {
        this.exterior = exterior;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getEngineAndGearBox() {
        return engineAndGearBox;
    }

    public void setEngineAndGearBox(String engineAndGearBox) {
        this.engineAndGearBox = engineAndGearBox;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getCompetitors() {
        return competitors;
    }

    public void setCompetitors(String competitors) {
        this.competitors = competitors;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public UpcomingDetails getUpcomingDetails() {
        return upcomingDetails;
    }

    public void setUpcomingDetails(UpcomingDetails upcomingDetails) {
        this.upcomingDetails = upcomingDetails;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public String getGenerationName() {
        return generationName;
    }

    public void setGenerationName(String generationName) {
        this.generationName = generationName;
    }

    public int getReviewRating() {
        return reviewRating;
    }

    public void setReviewRating(int reviewRating) {
        this.reviewRating = reviewRating;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    /**
     * Always returns an empty string, whatever was passed to setPrettyUrl.
     */
    public String getPrettyUrl() {
        return "";
    }

    /**
     * The argument is dropped, so a pretty URL can't be stored on this type.
     */
    public void setPrettyUrl(String prettyUrl) {

    }


}
