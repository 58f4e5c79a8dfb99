/*
 * Holds three picture strings for different sizes, read from the thumbnail, medium and original
 * keys of a pictures object. It is the nested picture type of both CarReviewDetailDTO and
 * MostReviewedCarsDTO. It implements java.io.Serializable, and since each field is a String the
 * whole object can go through Java serialization. Setters return this for chaining.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true)
public class PictureCarReviewDTO implements Serializable {

    /**
     * The field is spelled thumbNailPic while the key is thumbnail; renaming the field leaves the
     * JSON unchanged as long as the annotations stay.
     */
    @SerializedName("thumbnail")
    @JsonProperty("thumbnail")
    private String thumbNailPic;
    @SerializedName("medium")
    @JsonProperty("medium")
    private String mediumPic;
    @SerializedName("original")
    @JsonProperty("original")
    private String originalPic;

    public String getOriginalPic() {
        return originalPic;
    }

    public PictureCarReviewDTO setOriginalPic(String originalPic) {
        this.originalPic = originalPic;
        return this;
    }

    public String getMediumPic() {
        return mediumPic;
    }

    public PictureCarReviewDTO setMediumPic(String mediumPic) {
        this.mediumPic = mediumPic;
        return this;
    }

    public String getThumbNailPic() {
        return thumbNailPic;
    }

    public PictureCarReviewDTO setThumbNailPic(String thumbNailPic) {
        this.thumbNailPic = thumbNailPic;
        return this;
    }
}
