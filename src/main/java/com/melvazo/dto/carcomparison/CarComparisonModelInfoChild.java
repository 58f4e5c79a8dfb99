/*
 * Maps one model entry in a comparison: name, price as a string, url, pictures and two slugs.
 * Jackson and Gson both read the same keys, and Jackson ignores unknown ones.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonModelInfoChild {

    @SerializedName("model_name")
    @JsonProperty("model_name")
    private String modelName;

    /**
     * dirty_slug is the only source for both getDirtyUrlSlug and getDirtyUrl, which return the
     * same value.
     */
    @SerializedName("dirty_slug")
    @JsonProperty("dirty_slug")
    private String dirtyUrl;

    /**
     * slug is read by getPrettyUrlSlug and is the one slug with a setter, setUrlSlug, which
     * returns nothing and so cannot be chained like the other setters.
     */
    @SerializedName("slug")
    @JsonProperty("slug")
    private String urlSlug;

    @SerializedName("url")
    @JsonProperty("url")
    private String url;

    @SerializedName("price")
    @JsonProperty("price")
    private String price;

    @SerializedName("pictures")
    @JsonProperty("pictures")
    private CarComparisonPictures pictures;

    public String getPrice() {
        return price;
    }

    public String getDirtyUrlSlug() {
        return dirtyUrl;
    }

    public String getPrettyUrlSlug() {
        return urlSlug;
    }

    public String getDirtyUrl() {
        return dirtyUrl;
    }

    public void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
    }

    public String getModelName() {
        return modelName;
    }

    public CarComparisonModelInfoChild setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CarComparisonModelInfoChild setUrl(String url) {
        this.url = url;
        return this;
    }

    public CarComparisonPictures getPictures() {
        return pictures;
    }

    public CarComparisonModelInfoChild setPictures(CarComparisonPictures pictures) {
        this.pictures = pictures;
        return this;
    }
}
