/*
 * Reads an ad picture from the server and turns it into shapes that other code needs.
 * getPicturePostDTO makes a post item that will not be uploaded again. getPicturesList wraps a
 * list of bare URLs into pictures. The class implements Serializable, so pictures can be stored or
 * passed whole.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import com.melvazo.dto.post.PicturePostDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One picture of an ad in its three sizes (thumbnail, medium, original).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Picture implements Serializable {

    /**
     * Stays 0 for pictures built from URLs, since those constructors never set it.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private int id;

    @SerializedName("ad_id")
    @JsonProperty("ad_id")
    private int adId;

    @SerializedName("thumbnail")
    @JsonProperty("thumbnail")
    private String thumbnail;

    @SerializedName("medium")
    @JsonProperty("medium")
    private String medium;

    @SerializedName("original")
    @JsonProperty("original")
    private String original;

    /**
     * No-argument constructor that the JSON readers use before filling the fields.
     */
    public Picture() {
    }

    /**
     * A picture known by one URL, used for every size.
     */
    public Picture(String url) {
        this(url, url, url);
    }

    /**
     * Thumbnail stays null here, so any code that shows thumbnails gets null for pictures built
     * this way.
     */
    public Picture(String medium, String original) {
        this.medium = medium;
        this.original = original;
    }

    public Picture(String thumbnail, String medium, String original) {
        this.thumbnail = thumbnail;
        this.medium = medium;
        this.original = original;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * This server picture as a post item: already uploaded, nothing to post, shown from its
     * original-size URL.
     */
    @JsonIgnore
    public PicturePostDTO getPicturePostDTO() {
        PicturePostDTO picturePostDTO = new PicturePostDTO();
        // The int id becomes text: a server picture with id 57 gives "57", and a picture built
        // from a URL gives "0".
        picturePostDTO.setPictureId(String.valueOf(id));
        picturePostDTO.setInProgress(false);
        picturePostDTO.setPictureAlreadyOnServer(true);
        picturePostDTO.setUploadedSuccessfully(true);
        picturePostDTO.setNeedToPostPicture(false);
        // Only the original-size URL carries over; the thumbnail and medium URLs are not used.
        picturePostDTO.setPicturePath(original);
        return picturePostDTO;
    }

    /**
     * One picture per URL (the gallery's original-size URLs), the URL used for every size.
     */
    public static List<Picture> getPicturesList(List<String> urls) {
        // A null input yields an empty list, never null. For example, ["a", "b"] yields two
        // pictures, each using its URL for the thumbnail, medium and original sizes.
        List<Picture> pictures = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                pictures.add(new Picture(url));
            }
        }
        return pictures;
    }
}
