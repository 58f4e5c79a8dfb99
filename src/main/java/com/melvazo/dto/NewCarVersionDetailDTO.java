/*
 * Maps the JSON of one new car version page into identity fields, price and engine facts,
 * specification and feature groups, and holder objects for the page's widgets. Gson and Jackson
 * read it through matching keys. Most getters return their field as parsed. The exceptions are
 * getRating, which turns a missing rating into 0, getVideos, which unwraps the videos holder, and
 * the two hash getters, which turn the group lists into ordered title-to-rows maps through toHash.
 * There are no setters, so only the parsers fill the object.
 */
package com.melvazo.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.carcomparison.NewCarComparisonDTO;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.dto.newcar.CarAlternatesHolderDTO;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.newcar.NewCarColorHolderDTO;
import com.melvazo.dto.newcar.NewCarRelatedAdsHolderDTO;
import com.melvazo.dto.newcar.NewCarReviewsHolderDTO;
import com.melvazo.dto.newcar.TextValueDTO;
import com.melvazo.dto.newcar.VideoObjectNewCar;
import com.melvazo.dto.newcar.VideoParentDTO;
import com.melvazo.dto.productpages.NewsWidgetDTO;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Response model for a single new car version page (the version counterpart of
 * newcar.NewCarModelDetailDTO), read by Jackson and Gson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarVersionDetailDTO {

    /**
     * versionId, modelId and makeId are primitive ints, so an absent key reads as 0.
     */
    @JsonProperty("version_id")
    @SerializedName("version_id")
    private int versionId;

    @JsonProperty("version_name")
    @SerializedName("version_name")
    private String versionName;

    @JsonProperty("model_id")
    @SerializedName("model_id")
    private int modelId;

    @JsonProperty("model_name")
    @SerializedName("model_name")
    private String modelName;

    @JsonProperty("make_id")
    @SerializedName("make_id")
    private int makeId;

    /**
     * An Integer, so an absent specs id stays null rather than 0.
     */
    @JsonProperty("version_specs_id")
    @SerializedName("version_specs_id")
    private Integer versionSpecsId;

    @JsonProperty("heading")
    @SerializedName("heading")
    private String heading;

    /**
     * price and schemaPrice are kept as the server's text, and no number parsing happens here.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private String price;

    @JsonProperty("schema_price")
    @SerializedName("schema_price")
    private String schemaPrice;

    @JsonProperty("launch_year")
    @SerializedName("launch_year")
    private String launchYear;

    /**
     * A Float, so an absent rating is null here; getRating hides that by returning 0.
     */
    @JsonProperty("review_rating")
    @SerializedName("review_rating")
    private Float rating;

    /**
     * The key is spelled "reviewCount" exactly, unlike the snake_case keys around it, and both
     * annotations must keep that spelling for the count to be read.
     */
    @JsonProperty("reviewCount")
    @SerializedName("reviewCount")
    private Integer reviewsCount;

    /**
     * Boolean rather than boolean so an absent flag can be told apart from false.
     */
    @JsonProperty("is_active")
    @SerializedName("is_active")
    private Boolean isActive;

    @JsonProperty("used_car_link")
    @SerializedName("used_car_link")
    private String usedCarLink;

    @JsonProperty("engine_type")
    @SerializedName("engine_type")
    private String engineType;

    @JsonProperty("engine_capacity")
    @SerializedName("engine_capacity")
    private String engineCapacity;

    @JsonProperty("transmission")
    @SerializedName("transmission")
    private String transmissionType;

    @JsonProperty("mileage")
    @SerializedName("mileage")
    private String mileage;

    /**
     * List fields have no initial value, so an absent key leaves them null, and callers must check
     * for null before iterating.
     */
    @JsonProperty("pictures")
    @SerializedName("pictures")
    private List<DisplayPic> pictures;

    @JsonProperty("specifications")
    @SerializedName("specifications")
    private List<NewCarVersionSpecificationsAndFeatures> specifications;

    @JsonProperty("features")
    @SerializedName("features")
    private List<NewCarVersionSpecificationsAndFeatures> features;

    @JsonProperty("colors")
    @SerializedName("colors")
    private NewCarColorHolderDTO colorHolder;

    @JsonProperty("reviews")
    @SerializedName("reviews")
    private NewCarReviewsHolderDTO reviewsHolder;

    @JsonProperty("comparisons")
    @SerializedName("comparisons")
    private NewCarComparisonDTO comparisonDTO;

    @JsonProperty("alternatives")
    @SerializedName("alternatives")
    private CarAlternatesHolderDTO alternatesHolder;

    @JsonProperty("related_ads")
    @SerializedName("related_ads")
    private NewCarRelatedAdsHolderDTO relatedAds;

    @JsonProperty("news")
    @SerializedName("news")
    private NewsWidgetDTO newsWidgetDTO;

    @JsonProperty("videos")
    @SerializedName("videos")
    private VideoObjectNewCar videos;

    /**
     * Each list entry is one insurance package read from "insurance_widget".
     */
    @JsonProperty("insurance_widget")
    @SerializedName("insurance_widget")
    private List<InsurancePackageDTO> carInsuranceCompanyList;

    @JsonProperty("car_finance")
    @SerializedName("car_finance")
    private CarFinanceWidgetResultDTO carFinanceWidgetDetail;

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getMakeId() {
        return makeId;
    }

    public Integer getVersionSpecsId() {
        return versionSpecsId;
    }

    public String getHeading() {
        return heading;
    }

    public String getPrice() {
        return price;
    }

    public String getSchemaPrice() {
        return schemaPrice;
    }

    public String getLaunchYear() {
        return launchYear;
    }

    public Float getRating() {
        // A missing rating becomes 0f, so callers never unbox null. For example, absent gives 0.0
        // and 4.5 gives 4.5.
        return rating != null ? rating : 0f;
    }

    public Integer getReviewsCount() {
        return reviewsCount;
    }

    /**
     * getIsActive and getActive both read isActive, so both return null when the key was absent,
     * and a caller that needs a yes or no must handle null first.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getUsedCarLink() {
        return usedCarLink;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getMileage() {
        return mileage;
    }

    public List<DisplayPic> getPictures() {
        return pictures;
    }

    public List<NewCarVersionSpecificationsAndFeatures> getSpecifications() {
        return specifications;
    }

    public List<NewCarVersionSpecificationsAndFeatures> getFeatures() {
        return features;
    }

    /**
     * Group title -> rows of the specifications, in payload order; null when none were sent.
     */
    public Map<String, List<TextValueDTO>> getSpecificationsHashValue(Context context) {
        // Shares toHash with getFeaturesHashValues, so both maps follow the same ordering, null
        // and duplicate-title rules.
        return toHash(specifications);
    }

    /**
     * Group title -> rows of the features, in payload order; null when none were sent.
     */
    public Map<String, List<TextValueDTO>> getFeaturesHashValues(Context context) {
        return toHash(features);
    }

    private static Map<String, List<TextValueDTO>> toHash(List<NewCarVersionSpecificationsAndFeatures> groups) {
        // Both a null list and an empty one give null, not an empty map, so callers test the
        // result for null.
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        // A LinkedHashMap keeps the groups in payload order, which is the order of the collapsible
        // sections.
        Map<String, List<TextValueDTO>> hash = new LinkedHashMap<>();
        for (NewCarVersionSpecificationsAndFeatures group : groups) {
            // A repeated title replaces the earlier rows but keeps the first position. For
            // example, groups "Engine"[a] and "Engine"[b] give {Engine=[b]}. A group without
            // subcategories is stored with a null value.
            hash.put(group.getText(), group.getSubcategories());
        }
        return hash;
    }

    public NewCarColorHolderDTO getColorHolder() {
        return colorHolder;
    }

    public NewCarReviewsHolderDTO getReviewsHolder() {
        return reviewsHolder;
    }

    public NewCarComparisonDTO getComparisonDTO() {
        return comparisonDTO;
    }

    public CarAlternatesHolderDTO getAlternatesHolder() {
        return alternatesHolder;
    }

    public NewCarRelatedAdsHolderDTO getRelatedAds() {
        return relatedAds;
    }

    public NewsWidgetDTO getNewsWidgetDTO() {
        return newsWidgetDTO;
    }

    /**
     * Unwraps the videos holder; null when the "videos" object was absent.
     */
    public List<VideoParentDTO> getVideos() {
        // The null check on the holder keeps a missing "videos" object from causing a
        // NullPointerException.
        return videos != null ? videos.getVideosParent() : null;
    }

    public List<InsurancePackageDTO> getCarInsuranceCompanyList() {
        return carInsuranceCompanyList;
    }

    public CarFinanceWidgetResultDTO getCarFinanceWidgetDetail() {
        return carFinanceWidgetDetail;
    }
}
