/*
 * Wraps one review for a detail request: a review_title string alongside the review itself under
 * review_detail, mapped by Gson keys only since no @JsonProperty is declared. This title is
 * separate from the title field inside CarReviewDetailDTO.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties ( ignoreUnknown = true)
public class CarReviewDetailGetObject extends PwItem{
    @SerializedName("review_title")
    private String title;
    @SerializedName("review_detail")
    private CarReviewDetailDTO carReviewDetailDTO;

    public String getTitle() {
        return title;
    }

    public CarReviewDetailGetObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public CarReviewDetailDTO getCarReviewDetailDTO() {
        return carReviewDetailDTO;
    }

    public CarReviewDetailGetObject setCarReviewDetailDTO(CarReviewDetailDTO carReviewDetailDTO) {
        this.carReviewDetailDTO = carReviewDetailDTO;
        return this;
    }
}
