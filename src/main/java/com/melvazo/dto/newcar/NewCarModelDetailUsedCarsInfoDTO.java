/*
 * Carries the used-car ad count and URL slug for a model, read from ads_count and url_slug by
 * Jackson or Gson. A missing ads_count leaves 0.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarModelDetailUsedCarsInfoDTO {

    @JsonProperty("ads_count")
    @SerializedName("ads_count")
    private int adsCount;

    @JsonProperty("url_slug")
    @SerializedName("url_slug")
    private String urlSlug;

    public int getAdsCount() {
        return adsCount;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * NewCarModelDetailUsedCarsInfoDTO().setAdsCount(12).setUrlSlug(slug).
     */
    public NewCarModelDetailUsedCarsInfoDTO setAdsCount(int adsCount) {
        this.adsCount = adsCount;
        return this;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public NewCarModelDetailUsedCarsInfoDTO setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }
}
