package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DisplayPic implements Serializable {

    @JsonProperty("medium")
    @SerializedName("medium")
    private String pictureMedium;

    @JsonProperty("original")
    @SerializedName("original")
    private String pictureOriginal;

    @JsonProperty("resized")
    @SerializedName("resized")
    private String pictureResized;

    @JsonProperty("thumbnail")
    @SerializedName("thumbnail")
    private String thumbnail;


    private String getPicture(String pictureDownTheChain) {
        return pictureDownTheChain != null && !pictureContainsScheme(pictureDownTheChain)
                ? "https://" + pictureDownTheChain
                : pictureDownTheChain;
    }

    private boolean pictureContainsScheme(String pictureDownTheChain) {
        return pictureDownTheChain.contains("http://") || pictureDownTheChain.contains("https://");
    }

    public String getPictureOriginal() {
        return getPicture(pictureOriginal);
    }

    public void setPictureOriginal(String pictureOriginal) {
        this.pictureOriginal = pictureOriginal;
    }

    public String getPictureMedium() {
        return getPicture(pictureMedium);
    }

    public void setPictureMedium(String pictureMedium) {
        this.pictureMedium = pictureMedium;
    }

    public String getPictureResized() {
        return getPicture(pictureResized);
    }

    public void setPictureResized(String pictureResized) {
        this.pictureResized = pictureResized;
    }

    public String getThumbnail() {
        return getPicture(thumbnail);
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        return "DisplayPic{" +
                "pictureOriginal='" + getPicture(pictureOriginal) + '\'' +
                ", pictureMedium='" + getPicture(pictureMedium) + '\'' +
                ", thumbnail='" + getPicture(thumbnail) + '\'' +
                ", pictureResized='" + getPicture(pictureResized) + '\'' +
                '}';
    }

    /**
     * A null list gives a new empty list rather than null. Each element must be non-null, and its
     * getPictureOriginal result, which may itself be null, is added in list order.
     */
    public static List<String> getOriginalPicturesList(List<DisplayPic> images) {
        List<String> imagesUrl = new ArrayList<>();
        if (images != null) {
            for (DisplayPic picture : images) {
                imagesUrl.add(picture.getPictureOriginal());
            }
        }
        return imagesUrl;
    }
}
