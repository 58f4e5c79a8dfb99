/*
 * Describes one ride as both Gson and Jackson read and write it, with each field bound to the same
 * key for both. Ids, specs and the public flag are wrapper types, so a key the server omits stays
 * null. rideId, rating and picturesCount are primitives that default to 0. Besides plain
 * accessors, getRideDetailItems turns the present spec values into ordered label/value rows
 * through putIfPresent, and Jackson does not write it out.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A ride in a user's garage (car or bike) as the server returns it and as the garage screens edit it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoolRideDTO extends PwItem {

    /**
     * An int, so a ride read without "id" gets 0.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private int rideId;

    /**
     * The wrapper ids stay null when absent, so a garage screen can tell that no make, model or
     * version was chosen from an id of 0.
     */
    @SerializedName("user_id")
    @JsonProperty("user_id")
    private Integer userId;

    @SerializedName("ride_type")
    @JsonProperty("ride_type")
    private String rideType;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    private String urlSlug;

    @SerializedName("display_name")
    @JsonProperty("display_name")
    private String displayName;

    @SerializedName("car_manufacturer_id")
    @JsonProperty("car_manufacturer_id")
    private Integer makeId;

    @SerializedName("make")
    @JsonProperty("make")
    private String make;

    @SerializedName("car_model_id")
    @JsonProperty("car_model_id")
    private Integer modelId;

    @SerializedName("model")
    @JsonProperty("model")
    private String model;

    @SerializedName("car_version_id")
    @JsonProperty("car_version_id")
    private Integer versionId;

    @SerializedName("model_year")
    @JsonProperty("model_year")
    private Integer modelYear;

    /**
     * The JSON key "public" is a Java keyword, so the field is named isPublic and its accessors
     * are getPublic and setPublic. A null value means the key was absent.
     */
    @SerializedName("public")
    @JsonProperty("public")
    private Boolean isPublic;

    @SerializedName("nick_name")
    @JsonProperty("nick_name")
    private String nickName;

    @SerializedName("cool_about_ride")
    @JsonProperty("cool_about_ride")
    private String description;

    @SerializedName("top_speed")
    @JsonProperty("top_speed")
    private Integer topSpeed;

    /**
     * The key is "kms060", and getRideDetailItems lists this value under the "0-60" label.
     */
    @SerializedName("kms060")
    @JsonProperty("kms060")
    private Integer kmPerHour;

    @SerializedName("horse_power")
    @JsonProperty("horse_power")
    private Integer horsePower;

    @SerializedName("engine_size")
    @JsonProperty("engine_size")
    private Integer engineSize;

    /**
     * rating and picturesCount are primitives, so an absent key reads as 0.
     */
    @SerializedName("rating")
    @JsonProperty("rating")
    private float rating;

    /**
     * picturesCount is a separate server value, and nothing in this class keeps it equal to
     * pictures.size().
     */
    @SerializedName("pictures_count")
    @JsonProperty("pictures_count")
    private int picturesCount;

    /**
     * Starts empty, so a reply without "pictures" still yields a list that can be iterated.
     */
    @SerializedName("pictures")
    @JsonProperty("pictures")
    private ArrayList<Picture> pictures = new ArrayList<>();

    @SerializedName("member_since")
    @JsonProperty("member_since")
    private String memberSince;

    @SerializedName("owner_profile_picture")
    @JsonProperty("owner_profile_picture")
    private String rideOwnerProfilePicture;

    public int getRideId() {
        return rideId;
    }

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getMakeId() {
        return makeId;
    }

    public void setMakeId(Integer makeId) {
        this.makeId = makeId;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public Integer getModelYear() {
        return modelYear;
    }

    public void setModelYear(Integer modelYear) {
        this.modelYear = modelYear;
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getTopSpeed() {
        return topSpeed;
    }

    public void setTopSpeed(Integer topSpeed) {
        this.topSpeed = topSpeed;
    }

    public Integer getKmPerHour() {
        return kmPerHour;
    }

    public void setKmPerHour(Integer kmPerHour) {
        this.kmPerHour = kmPerHour;
    }

    public Integer getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(Integer horsePower) {
        this.horsePower = horsePower;
    }

    public Integer getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(Integer engineSize) {
        this.engineSize = engineSize;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getPicturesCount() {
        return picturesCount;
    }

    public void setPicturesCount(int picturesCount) {
        this.picturesCount = picturesCount;
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<Picture> pictures) {
        this.pictures = pictures;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getRideOwnerProfilePicture() {
        return rideOwnerProfilePicture;
    }

    public void setRideOwnerProfilePicture(String rideOwnerProfilePicture) {
        this.rideOwnerProfilePicture = rideOwnerProfilePicture;
    }

    /**
     * The ride's specs as label/value rows for the detail list, in display order; values the ride
     * lacks are left out.
     */
    @JsonIgnore
    public Map<String, String> getRideDetailItems() {
        // A LinkedHashMap keeps the rows in the order they are put, which is the display order; a
        // HashMap would shuffle them. @JsonIgnore stops Jackson from writing this map as an extra
        // property.
        Map<String, String> items = new LinkedHashMap<>();
        // Example: make "Honda", modelYear 2015 and every other spec null gives {Make=Honda, Model
        // Year=2015}. Each label is a fixed literal, so no row overwrites another.
        putIfPresent(items, "Make", make);
        putIfPresent(items, "Model", model);
        putIfPresent(items, "Model Year", modelYear);
        putIfPresent(items, "Top Speed", topSpeed);
        putIfPresent(items, "0-60", kmPerHour);
        putIfPresent(items, "Horse Power", horsePower);
        putIfPresent(items, "Engine Size", engineSize);
        return items;
    }

    /**
     * Takes Object so that Strings and Integers share one check; an Integer becomes its decimal
     * text, such as 150 becoming "150".
     */
    private static void putIfPresent(Map<String, String> items, String label, Object value) {
        // The null test comes first so toString is never called on null. An empty string is
        // dropped, but a value of 0 ("0") or whitespace ("  ") has length above 0 and is kept.
        if (value != null && value.toString().length() > 0) {
            items.put(label, value.toString());
        }
    }
}
