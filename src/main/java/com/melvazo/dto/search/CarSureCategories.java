/*
 * Holds one category result of an inspection report: a name, a weightage and a color code. Gson
 * and Jackson bind the same JSON keys, Jackson skips unknown keys, and setters return this for
 * chaining.
 */
package com.melvazo.dto.search;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureCategories extends PwItem {
    @SerializedName("color_code")
    @JsonProperty("color_code")
    private String colorCode;
    @SerializedName("name")
    @JsonProperty("name")
    private String name;
    /**
     * The weightage is kept as a String, so it is not parsed or checked as a number here.
     */
    @SerializedName("weightage")
    @JsonProperty("weightage")
    private String weightage;

    public String getColorCode() {
        return colorCode;
    }

    public CarSureCategories setColorCode(String colorCode) {
        this.colorCode = colorCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public CarSureCategories setName(String name) {
        this.name = name;
        return this;
    }

    public String getWeightage() {
        return weightage;
    }

    public CarSureCategories setWeightage(String weightage) {
        this.weightage = weightage;
        return this;
    }
}
