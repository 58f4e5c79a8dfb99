/*
 * Holds paging numbers that come with a list of reviews: a review count, a total review count, the
 * total number of pages and the current page number, each read from its own key with matching Gson
 * and Jackson names. It is shared by CarModelReviewResultsDTO and CarReviewGetObjectLandingPage
 * under pagination_info. All four are ints, so any missing key reads as 0.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true)
public class CarReviewPaginationInfoDTO  {

    /**
     * reviews_count and total_reviews are separate keys read into separate fields; this class
     * neither compares them nor derives one from the other.
     */
    @SerializedName("reviews_count")
    @JsonProperty("reviews_count")
    private int reviewsCount;
    @SerializedName("total_reviews")
    @JsonProperty("total_reviews")
    private int totalReviews;
    @SerializedName("total_pages")
    @JsonProperty("total_pages")
    private int totalPages;
    /**
     * pageNum is stored as received; nothing here checks that it lies between 1 and totalPages.
     */
    @SerializedName("page_num")
    @JsonProperty("page_num")
    private int pageNum;

    public int getReviewsCount() {
        return reviewsCount;
    }

    public CarReviewPaginationInfoDTO setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
        return this;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public CarReviewPaginationInfoDTO setTotalReviews(int totalReviews) {
        this.totalReviews = totalReviews;
        return this;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public CarReviewPaginationInfoDTO setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public CarReviewPaginationInfoDTO setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
