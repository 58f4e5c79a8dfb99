/*
 * Holds a vehicle inspection report: an overall condition, ratings, color codes for drawing the
 * rating circles, the report link, the creation time and a list of per-category results. Each
 * field carries both a Gson @SerializedName and a Jackson @JsonProperty with the same key, so
 * either library maps the same JSON. Jackson skips unknown keys. Setters return this for chaining.
 */
package com.melvazo.dto.search;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.utilities.DebugHelper;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSure extends PwItem {

    @SerializedName("overall_condition")
    @JsonProperty("overall_condition")
    private String overallCondition;
    @SerializedName("report_url")
    @JsonProperty("report_url")
    private String reportUrl;
    /**
     * Both ratings are floats read straight from the JSON. No range or rounding is enforced here.
     */
    @SerializedName("total_rating")
    @JsonProperty("total_rating")
    private float totalRating;
    @SerializedName("inspection_rating")
    @JsonProperty("inspection_rating")
    private float inspectionRating;
    /**
     * The three color codes are strings taken as sent. They are not parsed or checked here.
     */
    @SerializedName("overall_condition_color_code")
    @JsonProperty("overall_condition_color_code")
    private String overallConditionColorCode;
    @SerializedName("circle_fill_color_code")
    @JsonProperty("circle_fill_color_code")
    private String circleFillColor;
    @SerializedName("circle_empty_fill_color_code")
    @JsonProperty("circle_empty_fill_color_code")
    private String circleEmptyColorCode;
    /**
     * The "created_at" key is mapped to inspectionDate and kept as a raw string.
     */
    @SerializedName("created_at")
    @JsonProperty("created_at")
    private String inspectionDate;

    /**
     * Each category carries its own name, weightage and color code. The list may be null when the
     * key is absent.
     */
    @SerializedName("categories")
    @JsonProperty("categories")
    private List<CarSureCategories> categoriesList;

    public List<CarSureCategories> getCategoriesList() {
        return categoriesList;
    }

    public CarSure setCategoriesList(List<CarSureCategories> categoriesList) {
        this.categoriesList = categoriesList;
        return this;
    }

    public String getCircleEmptyColorCode() {
        return circleEmptyColorCode;
    }

    public CarSure setCircleEmptyColorCode(String circleEmptyColorCode) {
        this.circleEmptyColorCode = circleEmptyColorCode;
        return this;
    }

    public String getCircleFillColor() {
        return circleFillColor;
    }

    public CarSure setCircleFillColor(String circleFillColor) {
        this.circleFillColor = circleFillColor;
        return this;
    }

    public String getOverallCondition() {
        return overallCondition;
    }

    public CarSure setOverallCondition(String overallCondition) {
        this.overallCondition = overallCondition;
        return this;
    }

    /**
     * Each call also hands the URL to DebugHelper.printData before returning it. This is a side
     * effect that happens on every read.
     */
    public String getReportUrl() {
        DebugHelper.printData(reportUrl);
        return reportUrl;
    }

    public CarSure setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public float getTotalRating() {
        return totalRating;
    }

    public CarSure setTotalRating(float totalRating) {
        this.totalRating = totalRating;
        return this;
    }

    public String getOverallConditionColorCode() {
        return overallConditionColorCode;
    }

    public CarSure setOverallConditionColorCode(String overallConditionColorCode) {
        this.overallConditionColorCode = overallConditionColorCode;
        return this;
    }

    public float getInspectionRating() {
        return inspectionRating;
    }

    public CarSure setInspectionRating(float inspectionRating) {
        this.inspectionRating = inspectionRating;
        return this;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public CarSure setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
        return this;
    }
}
