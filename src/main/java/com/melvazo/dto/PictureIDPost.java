package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.io.Serializable;

/**
 * The "pictures_attributes" of an ad or ride post: nested attributes keyed by index, with the
 * picture ids as the single entry "0". Empty (no entry) when no pictures were given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PictureIDPost implements Serializable {

    @SerializedName("0")
    @JsonProperty("0")
    private PictureList pictureList;

    public PictureIDPost() {
    }

    public PictureIDPost(PictureList pictureList) {
        this.pictureList = pictureList;
    }

    public PictureList getPictureList() {
        return pictureList;
    }

    public void setPictureList(PictureList pictureList) {
        this.pictureList = pictureList;
    }
}
