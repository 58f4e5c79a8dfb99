package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Answer to posting a car review: the new review's id (0 when the post was rejected) and the
 * server's error text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarReviewPostResponseDTO {

    @JsonProperty("review_id")
    @SerializedName("review_id")
    private int reviewId;

    @JsonProperty("error")
    @SerializedName("error")
    private String error;

    public int getReviewId() {
        return reviewId;
    }

    public String getError() {
        return error;
    }
}
