/*
 * Describes one upcoming car in a category listing, read by Jackson or Gson. It holds the name,
 * link, expected launch (from the eta key), price and pictures. JSON keys are renamed onto the
 * fields, and the singular picture getter returns only the first item.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.carreviews.PictureCarReviewDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarUpComingCategoryLandingDTO extends PwItemBase {

    @JsonProperty("name")
    @SerializedName("name")
    private String title;

    @JsonProperty("link")
    @SerializedName("link")
    private String url;

    /**
     * launchDate keeps the raw eta text. Nothing here parses it as a date.
     */
    @JsonProperty("eta")
    @SerializedName("eta")
    private String launchDate;

    /**
     * Price is an int here, so the JSON value must be something the reader can take as an int. A
     * missing key leaves 0.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private int price;

    @JsonProperty("pictures")
    @SerializedName("pictures")
    private List<PictureCarReviewDTO> pictureDTO;

    public String getTitle() {
        return title;
    }

    public NewCarUpComingCategoryLandingDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NewCarUpComingCategoryLandingDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getPrice() {
        return price;
    }

    public NewCarUpComingCategoryLandingDTO setPrice(int price) {
        this.price = price;
        return this;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public NewCarUpComingCategoryLandingDTO setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
        return this;
    }

    public List<PictureCarReviewDTO> getPictureDTOList() {
        return pictureDTO;
    }

    /**
     * Returns the first picture, or null when the list is null or empty, so callers need no size
     * check.
     */
    public PictureCarReviewDTO getPictureDTO() {
        if (pictureDTO != null && !pictureDTO.isEmpty()) {
            return pictureDTO.get(0);
        }
        return null;
    }

    public void setPictureDTO(List<PictureCarReviewDTO> pictureDTO) {
        this.pictureDTO = pictureDTO;
    }
}
