package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.io.Serializable;

/**
 * One picture of an ad in its three sizes (thumbnail, medium, original).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Picture implements Serializable {

    @SerializedName("id")
    @JsonProperty("id")
    private int id;

    @SerializedName("ad_id")
    @JsonProperty("ad_id")
    private int adId;

    @SerializedName("thumbnail")
    @JsonProperty("thumbnail")
    private String thumbnail;

    @SerializedName("medium")
    @JsonProperty("medium")
    private String medium;

    @SerializedName("original")
    @JsonProperty("original")
    private String original;

    public Picture() {
    }

    /**
     * A picture known by one URL, used for every size.
     */
    public Picture(String url) {
        this(url, url, url);
    }

    public Picture(String medium, String original) {
        this.medium = medium;
        this.original = original;
    }

    public Picture(String thumbnail, String medium, String original) {
        this.thumbnail = thumbnail;
        this.medium = medium;
        this.original = original;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
