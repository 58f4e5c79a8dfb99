/*
 * Describes one car card in a popular-category listing, read by Jackson or Gson. It holds the
 * name, link, price text, an integer rating and pictures. JSON keys are renamed onto the fields:
 * name becomes title, link becomes url, and reviewRating becomes rating. Pictures are stored as a
 * list, but the singular getter returns only the first one.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.carreviews.PictureCarReviewDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarPopularCategoryLandingDTO extends PwItemBase {

    @JsonProperty("name")
    @SerializedName("name")
    private String title;

    @JsonProperty("link")
    @SerializedName("link")
    private String url;

    @JsonProperty("price")
    @SerializedName("price")
    private String price;

    /**
     * Rating is stored as an int, so a missing reviewRating key leaves 0.
     */
    @JsonProperty("reviewRating")
    @SerializedName("reviewRating")
    private int rating;

    @JsonProperty("pictures")
    @SerializedName("pictures")
    private List<PictureCarReviewDTO> pictureCarReviewDTO;

    public String getTitle() {
        return title;
    }

    public NewCarPopularCategoryLandingDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getRating() {
        return rating;
    }

    public NewCarPopularCategoryLandingDTO setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NewCarPopularCategoryLandingDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public NewCarPopularCategoryLandingDTO setPrice(String price) {
        this.price = price;
        return this;
    }

    /**
     * Returns the full picture list, which may be null. The singular getter below gives a
     * null-safe view of the first item.
     */
    public List<PictureCarReviewDTO> getPictureCarReviewDTOList() {
        return pictureCarReviewDTO;
    }

    /**
     * Returns the first picture, or null when the list is null or empty. For example, three
     * pictures give the one at index 0.
     */
    public PictureCarReviewDTO getPictureCarReviewDTO() {
        if (pictureCarReviewDTO != null && !pictureCarReviewDTO.isEmpty()) {
            return pictureCarReviewDTO.get(0);
        }
        return null;
    }

    public void setPictureCarReviewDTO(List<PictureCarReviewDTO> pictureCarReviewDTO) {
        this.pictureCarReviewDTO = pictureCarReviewDTO;
    }
}
