/*
 * Request body for creating or editing a cool ride, annotated so that Gson and Jackson both use
 * the same snake_case keys. Every value field is a String. The copy constructor therefore turns
 * numbers into text with "" +, and turns the public flag into "true" or "false". Picture ids
 * travel through the shared Session rather than through this object. The copy constructor writes
 * the ride's existing picture ids into slots PICTURE_1 upward. Later,
 * updatePictureAttributesPostFromSession reads slots 1 to 20 back into pictureAttributesPost. It
 * has to run before serialization, or the body carries only an empty PictureIDPost. rideId is kept
 * out of both serializers.
 */
package com.melvazo.dto.post;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.Session;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.PictureIDPost;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostCoolRide {
    @SerializedName("ride_type")
    @JsonProperty("ride_type")
    private String rideType;

    @SerializedName("model_year")
    @JsonProperty("model_year")
    private String modelYear;

    @SerializedName("car_manufacturer_id")
    @JsonProperty("car_manufacturer_id")
    private String carManufacturerId;

    @SerializedName("car_model_id")
    @JsonProperty("car_model_id")
    private String carModelId;

    /**
     * The JSON key "public" is a Java keyword, so the field is named isPublic. Two accessor pairs,
     * getPublic/setPublic and getIsPublic/setIsPublic, share it.
     */
    @SerializedName("public")
    @JsonProperty("public")
    private String isPublic;

    @SerializedName("nick_name")
    @JsonProperty("nick_name")
    private String nickName;

    @SerializedName("cool_about_ride")
    @JsonProperty("cool_about_ride")
    private String coolAboutRide;

    @SerializedName("top_speed")
    @JsonProperty("top_speed")
    private String topSpeed;

    @SerializedName("kms060")
    @JsonProperty("kms060")
    private String kms060;

    @SerializedName("horse_power")
    @JsonProperty("horse_power")
    private String horsePower;

    @SerializedName("engine_size")
    @JsonProperty("engine_size")
    private String engineSize;

    @SerializedName("pictures_attributes")
    @JsonProperty("pictures_attributes")
    private PictureIDPost pictureAttributesPost;

    @SerializedName("car_version_id")
    @JsonProperty("car_version_id")
    private String versionId;

    @SerializedName("ride_category")
    @JsonProperty("ride_category")
    private String category;

    /**
     * Starts as "No", so the body carries "No" unless setSelling replaces it.
     */
    @SerializedName("selling")
    @JsonProperty("selling")
    private String selling = "No";

    /**
     * Id of the ride being edited (0 for a new ride); used to build the edit URL, not sent in the body.
     */
    @org.codehaus.jackson.annotate.JsonIgnore
    private transient int rideId;

    /**
     * Starts with an empty PictureIDPost rather than null. All other fields stay null except
     * selling.
     */
    public PostCoolRide() {
        pictureAttributesPost = new PictureIDPost();
    }

    public PostCoolRide(CoolRideDTO coolRideDTO) {
        this.rideId = coolRideDTO.getRideId();
        this.rideType = coolRideDTO.getRideType();
        this.modelYear = "" + coolRideDTO.getModelYear();
        this.carManufacturerId = "" + coolRideDTO.getMakeId();
        this.carModelId = "" + coolRideDTO.getModelId();
        // getPublic returns a Boolean. Calling booleanValue on it throws NullPointerException when
        // the flag is null.
        this.isPublic = coolRideDTO.getPublic().booleanValue() ? "true" : "false";
        this.nickName = coolRideDTO.getNickName();
        this.coolAboutRide = coolRideDTO.getDescription();
        this.topSpeed = "" + coolRideDTO.getTopSpeed();
        this.kms060 = "" + coolRideDTO.getKmPerHour();
        this.horsePower = "" + coolRideDTO.getHorsePower();
        this.engineSize = "" + coolRideDTO.getEngineSize();
        this.versionId = "" + coolRideDTO.getVersionId();
        // Store each picture id in the session under a 1-based key
        for (int i = 1; i <= coolRideDTO.getPicturesCount(); i++) {
            // Key i holds the picture at list index i - 1, so two pictures fill PICTURE_1 and
            // PICTURE_2. This loop does not touch slots above the count.
            Session.put("PICTURE_" + i, "" + coolRideDTO.getPictures().get(i - 1).getId());
        }
        // The picture ids are not placed here directly; they reach the body only after
        // updatePictureAttributesPostFromSession runs.
        pictureAttributesPost = new PictureIDPost();
    }

    public int getRideId() {
        return rideId;
    }

    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getCarManufacturerId() {
        return carManufacturerId;
    }

    public void setCarManufacturerId(String carManufacturerId) {
        this.carManufacturerId = carManufacturerId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    /**
     * Ignored by Jackson, which maps the "public" key through the field and getIsPublic; both
     * read the same value.
     */
    @SerializedName("public")
    @org.codehaus.jackson.annotate.JsonIgnore
    public String getPublic() {
        return isPublic;
    }

    public void setPublic(String aPublic) {
        isPublic = aPublic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCoolAboutRide() {
        return coolAboutRide;
    }

    public void setCoolAboutRide(String coolAboutRide) {
        this.coolAboutRide = coolAboutRide;
    }

    public String getTopSpeed() {
        return topSpeed;
    }

    public void setTopSpeed(String topSpeed) {
        this.topSpeed = topSpeed;
    }

    public String getKms060() {
        return kms060;
    }

    public void setKms060(String kms060) {
        this.kms060 = kms060;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public PictureIDPost getPictureAttributesPost() {
        return pictureAttributesPost;
    }

    public void setPictureAttributesPost(PictureIDPost pictureAttributesPost) {
        this.pictureAttributesPost = pictureAttributesPost;
    }

    public String getSelling() {
        return selling;
    }

    /**
     * Returns this so calls can be chained, unlike most of the other setters in this class.
     */
    public PostCoolRide setSelling(String selling) {
        this.selling = selling;
        return this;
    }

    public String getIsPublic() {
        return isPublic;
    }

    /**
     * Writes the same field as setPublic.
     */
    public PostCoolRide setIsPublic(String isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    /**
     * Replaces the picture attributes with the picture ids of the session slots PICTURE_1..20
     * (joined with "|"); blank slots are left out, and no slot filled gives no entry.
     */
    public void updatePictureAttributesPostFromSession() {
        StringBuilder ids = new StringBuilder();
        // The upper bound is fixed at 20. Slots above PICTURE_20 are never read, even if the copy
        // constructor wrote them.
        for (int i = 1; i <= 20; i++) {
            // "blank_string_key" is the default returned for an absent slot and also serves as the
            // absence marker. A slot that actually holds that text is skipped too.
            String id = Session.get("PICTURE_" + i, "blank_string_key");
            // A separator is added only between ids. For example, slots 1 and 3 holding 11 and 33,
            // with slot 2 absent, give "11|33".
            if (!"blank_string_key".equals(id)) ids.append(ids.length() == 0 ? "" : "|").append(id);
        }
        pictureAttributesPost = ids.length() == 0 ? new PictureIDPost() : new PictureIDPost(new com.melvazo.dto.PictureList(ids.toString()));
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
