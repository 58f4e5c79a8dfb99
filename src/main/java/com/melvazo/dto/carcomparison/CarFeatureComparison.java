/*
 * Pairs a title and a url string with two CarComparisonPictures objects read from
 * comparison_pictures_1 and comparison_pictures_2. Each field is mapped under the same key for
 * both Gson and Jackson, and unknown keys are ignored by Jackson. Setters return this for
 * chaining.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CarFeatureComparison {

    @SerializedName("title")
    @JsonProperty("title")
    private String title;
    @SerializedName("url")
    @JsonProperty("url")
    private String url;

    /**
     * Only the numeric suffix in the key decides which field receives which picture object, so
     * swapping the keys in the payload swaps the two.
     */
    @SerializedName("comparison_pictures_1")
    @JsonProperty("comparison_pictures_1")
    private CarComparisonPictures carComparisonPictures1;

    @SerializedName("comparison_pictures_2")
    @JsonProperty("comparison_pictures_2")
    private CarComparisonPictures carComparisonPictures2;


    /**
     * Returns the url string exactly as received; nothing here checks its form.
     */
    public String getUrl() {
        return url;
    }

    public CarFeatureComparison setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarFeatureComparison setTitle(String title) {
        this.title = title;
        return this;
    }

    public CarComparisonPictures getCarComparisonPictures1() {
        return carComparisonPictures1;
    }

    public CarFeatureComparison setCarComparisonPictures1(CarComparisonPictures carComparisonPictures1) {
        this.carComparisonPictures1 = carComparisonPictures1;
        return this;
    }

    public CarComparisonPictures getCarComparisonPictures2() {
        return carComparisonPictures2;
    }

    public CarFeatureComparison setCarComparisonPictures2(CarComparisonPictures carComparisonPictures2) {
        this.carComparisonPictures2 = carComparisonPictures2;
        return this;
    }
}
