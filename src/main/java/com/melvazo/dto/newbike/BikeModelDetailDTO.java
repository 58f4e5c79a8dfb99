/*
 * Maps the JSON detail of one bike model: ids, title, price, rating, description, body type, a
 * picture list, a video list, and a nested BikeSpecificationsDTO that Jackson fills from the
 * "specifications" object. Unmapped keys are ignored, and every setter except setVideos returns
 * this for chaining.
 */
package com.melvazo.dto.newbike;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.newcar.VideoObjNewCar;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeModelDetailDTO extends PwItem {

    /**
     * Ids are kept as the strings that arrive in the JSON, with no parsing.
     */
    @JsonProperty("make_id")
    private String makeId;

    @JsonProperty("model_id")
    private String modelId;

    @JsonProperty("pictures")
    private List<DisplayPic> pictures;

    @JsonProperty("title")
    private String modelTitle;

    @JsonProperty("price")
    private String price;

    /**
     * Comes from the key "rating", whereas a listing entry reads "review_rating"; stays 0.0 if
     * absent.
     */
    @JsonProperty("rating")
    private float rating;

    @JsonProperty("model_description")
    private String modelDescription;

    @JsonProperty("model_body_type")
    private String modelBodyType;

    /**
     * Null when the reply has no specifications object, so getSpecifications can return null.
     */
    @JsonProperty("specifications")
    private BikeSpecificationsDTO specifications;

    /**
     * These accessors sit above the field they use; the field is still mapped from "videos" like
     * the others.
     */
    public List<VideoObjNewCar> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoObjNewCar> videos) {
        this.videos = videos;
    }

    @JsonProperty("videos")
    private List<VideoObjNewCar> videos;

    public String getModelTitle() {
        return modelTitle;
    }

    /**
     * Setters of this form return this, which allows calls such as setMakeId(a).setModelId(b).
     */
    public BikeModelDetailDTO setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
        return this;
    }

    public String getMakeId() {
        return makeId;
    }

    public BikeModelDetailDTO setMakeId(String makeId) {
        this.makeId = makeId;
        return this;
    }

    public String getModelId() {
        return modelId;
    }

    public BikeModelDetailDTO setModelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public List<DisplayPic> getPictures() {
        return pictures;
    }

    public BikeModelDetailDTO setPictures(List<DisplayPic> pictures) {
        this.pictures = pictures;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public BikeModelDetailDTO setPrice(String price) {
        this.price = price;
        return this;
    }

    public float getRating() {
        return rating;
    }

    public BikeModelDetailDTO setRating(float rating) {
        this.rating = rating;
        return this;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public BikeModelDetailDTO setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
        return this;
    }

    public String getModelBodyType() {
        return modelBodyType;
    }

    public BikeModelDetailDTO setModelBodyType(String modelBodyType) {
        this.modelBodyType = modelBodyType;
        return this;
    }

    public BikeSpecificationsDTO getSpecifications() {
        return specifications;
    }

    public BikeModelDetailDTO setSpecifications(BikeSpecificationsDTO specifications) {
        this.specifications = specifications;
        return this;
    }

    /**
     * Appends specifications, which prints as null when specifications is
     * absent.
     */
    @Override
    public String toString() {
        // The title, pictures and videos are not part of the printed text.
        return "Makeid = " + makeId + "Model id = " + modelId + " price = " + price + " rating = " + rating+ " model description = " + modelDescription + " modelBody Type = " + modelBodyType + specifications;
    }
}
