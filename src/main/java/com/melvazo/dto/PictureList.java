package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.io.Serializable;

/**
 * The uploaded picture ids of an ad, joined with "|" (e.g. "12|34"), as one entry of the
 * "pictures_attributes" of a post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PictureList implements Serializable {

    @SerializedName("pictures_ids")
    @JsonProperty("pictures_ids")
    private String pictureIds;

    public PictureList() {
    }

    public PictureList(String pictureIds) {
        this.pictureIds = pictureIds;
    }

    public String getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(String pictureIds) {
        this.pictureIds = pictureIds;
    }
}
