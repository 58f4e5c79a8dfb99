/*
 * Maps one active bike model entry of a JSON listing, keeping its id, title, price text, link,
 * display picture and review rating. Unknown keys are skipped, and each setter returns this so
 * that calls can be chained.
 */
package com.melvazo.dto.newbike;

import com.melvazo.dto.newcar.DisplayPic;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeActiveModelDTO {

    @JsonProperty(value = "model_id")
    private String modelId;

    /**
     * Filled from the JSON key "title", not from a key with the field's own name.
     */
    @JsonProperty(value = "title")
    private String makeModelTitle;

    @JsonProperty(value = "price")
    private String price;

    @JsonProperty(value = "link")
    private String link;

    /**
     * Uses the DisplayPic type from the new-car package for bike pictures.
     */
    @JsonProperty(value = "display_pic")
    private DisplayPic displayPic;

    /**
     * Read from "review_rating"; the float stays 0.0 when the key is missing.
     */
    @JsonProperty(value = "review_rating")
    private float rating;

    public String getModelId() {
        return modelId;
    }

    public BikeActiveModelDTO setModelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public String getMakeModelTitle() {
        return makeModelTitle;
    }

    public BikeActiveModelDTO setMakeModelTitle(String makeModelTitle) {
        this.makeModelTitle = makeModelTitle;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public BikeActiveModelDTO setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getLink() {
        return link;
    }

    public BikeActiveModelDTO setLink(String link) {
        this.link = link;
        return this;
    }

    public DisplayPic getDisplayPic() {
        return displayPic;
    }

    public BikeActiveModelDTO setDisplayPic(DisplayPic displayPic) {
        this.displayPic = displayPic;
        return this;
    }

    public float getRating() {
        return rating;
    }

    public BikeActiveModelDTO setRating(float rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Prints only the id, title, price and link; the picture and rating are left out.
     */
    @Override
    public String toString() {
        return "NewBIkeModelsListDTO{" +
                "modelId='" + modelId + '\'' +
                "title=" + makeModelTitle +  "', " +
                "price=" + price +
                ", link=" + link +
                '}';
    }
}
