/*
 * Describes one new-car model entry: title, price text, display picture, review rating and link,
 * all mapped to the same keys for Jackson 1 and Gson.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarModelDTO {
    public NewCarModelDTO() {}

    @JsonProperty("title")
    @SerializedName("title")
    private String title;
    @JsonProperty("price")
    @SerializedName("price")
    private String price;
    @JsonProperty("display_pic")
    @SerializedName("display_pic")
    private DisplayPic displayPic;
    /**
     * A float that stays 0.0 when the key is missing, which looks the same as a real zero rating.
     */
    @JsonProperty("review_rating")
    @SerializedName("review_rating")
    private float reviewRating;
    @JsonProperty("link")
    @SerializedName("link")
    private String link;
    /**
     * Has no annotation, so Jackson names it type from its getter and setter and Gson names it
     * from the field, which makes it part of the JSON under both libraries.
     */
    private int type;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public DisplayPic getDisplayPic() {
        return displayPic;
    }

    public void setDisplayPic(DisplayPic displayPic) {
        this.displayPic = displayPic;
    }


    public float getReviewRating() {
        return reviewRating;
    }

    public void setReviewRating(float reviewRating) {
        this.reviewRating = reviewRating;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "NewCarModelDTO{" +
                "title='" + title + '\'' +
                ", price=" + price +
                ", reviewRating=" + reviewRating +
                ", displayPic=" + displayPic +
                ", link='" + link + '\'' +
                '}';
    }

}
