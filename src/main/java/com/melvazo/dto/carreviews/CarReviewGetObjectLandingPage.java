/*
 * Carries the data for the reviews landing page: a list of most-reviewed cars, a list of recent
 * reviews, pagination info and an error string, each mapped with matching Gson and Jackson keys.
 * The two lists use different element types, MostReviewedCarsDTO and CarReviewDetailDTO, so each
 * is read with its own JSON shape. Setters return this for chaining.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarReviewGetObjectLandingPage extends PwItem {
    @SerializedName("most_reviewed_cars")
    @JsonProperty("most_reviewed_cars")
    private List<MostReviewedCarsDTO> mostReviewedCarsDTO;

    @SerializedName("pagination_info")
    @JsonProperty("pagination_info")
    private CarReviewPaginationInfoDTO paginationInfoDTO;
    // error
    @SerializedName("error")
    @JsonProperty("error")
    private String error;
    /**
     * recent_reviews reuses CarReviewDetailDTO, so each entry has the same fields as a review on a
     * model page; the list stays null when the key is absent.
     */
    @SerializedName("recent_reviews")
    @JsonProperty("recent_reviews")
    private List<CarReviewDetailDTO> recentReviewsDTO;


    public List<MostReviewedCarsDTO> getMostReviewedCarsDTO() {
        return mostReviewedCarsDTO;
    }

    public String getError() {
        return error;
    }

    public CarReviewGetObjectLandingPage setError(String error) {
        this.error = error;
        return this;
    }

    public CarReviewGetObjectLandingPage setMostReviewedCarsDTO(List<MostReviewedCarsDTO> mostReviewedCarsDTO) {
        this.mostReviewedCarsDTO = mostReviewedCarsDTO;
        return this;
    }

    public List<CarReviewDetailDTO> getRecentReviewsDTO() {
        return recentReviewsDTO;
    }

    public CarReviewGetObjectLandingPage setRecentReviewsDTO(List<CarReviewDetailDTO> recentReviewsDTO) {
        this.recentReviewsDTO = recentReviewsDTO;
        return this;
    }

    public CarReviewPaginationInfoDTO getPaginationInfoDTO() {
        return paginationInfoDTO;
    }

    /**
     * The same CarReviewPaginationInfoDTO type serves the model review page, so paging values are
     * read the same way on both.
     */
    public CarReviewGetObjectLandingPage setPaginationInfoDTO(CarReviewPaginationInfoDTO paginationInfoDTO) {
        this.paginationInfoDTO = paginationInfoDTO;
        return this;
    }
}
