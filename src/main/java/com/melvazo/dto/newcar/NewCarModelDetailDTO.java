/*
 * Holds the detail payload for one new-car model, read from JSON by Jackson or Gson. Most fields
 * carry the wire key for both libraries, and a few carry a key for Jackson only. Most getters
 * return the stored field. Versions, reviews and videos are read from inside wrapper objects
 * instead, and each returns null when its wrapper is absent. The picture count getter treats a
 * missing list as 0.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.OverviewDTO;
import com.melvazo.dto.carcomparison.NewCarComparisonDTO;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.dto.productpages.NewsWidgetDTO;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * ignoreUnknown makes Jackson skip keys that have no matching property instead of failing the
 * whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarModelDetailDTO extends PwItem {

    /**
     * Error text from the payload. It has a getter but no setter, so only deserialization fills
     * it.
     */
    @JsonProperty("errors")
    @SerializedName("errors")
    private String errors;

    /**
     * Boolean wrapper, so null (key absent or null) stays distinct from false.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getErrors() {
        return errors;
    }

    @JsonProperty("is_active")
    @SerializedName("is_active")
    private Boolean isActive;

    @JsonProperty("spec_section")
    @SerializedName("spec_section")
    private NewCarSpecsDTO carSpecs;

    @JsonProperty("pictures")
    @SerializedName("pictures")
    private List<DisplayPic> pictures;

    /**
     * Primitive ints: a missing model_id or make_id leaves 0, so 0 can't be told apart from an
     * absent key.
     */
    @JsonProperty("model_id")
    @SerializedName("model_id")
    private int modelId;

    @JsonProperty("model_name")
    @SerializedName("model_name")
    private String modelName;

    @JsonProperty("make_id")
    @SerializedName("make_id")
    private int makeId;

    @JsonProperty("over_all_rating")
    @SerializedName("over_all_rating")
    private OverallRatingDTO overallRatingDTO;

    @JsonProperty("review_rating")
    @SerializedName("review_rating")
    private float reviewRating;

    /**
     * Price is kept as text exactly as sent. schemaPrice comes from its own key, and neither value
     * is derived from the other.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private String price;

    @JsonProperty("schema_price")
    @SerializedName("schema_price")
    private String schemaPrice;

    /**
     * The wire key is camelCase reviewCount, not snake_case like the keys around it.
     * getReviewsCount returns this value.
     */
    @JsonProperty("reviewCount")
    @SerializedName("reviewCount")
    private int reviewCount;

    /**
     * heading and launch_year carry only a Jackson key. A Gson read maps these fields by its field
     * naming policy applied to the Java names.
     */
    @JsonProperty("heading")
    private String heading;

    @JsonProperty("launch_year")
    private String launchYear;

    @JsonProperty("price_block")
    @SerializedName("price_block")
    private PriceBlockDTO priceBlock;

    @JsonProperty("reviews")
    @SerializedName("reviews")
    private NewCarReviewsHolderDTO reviewsHolder;

    @JsonProperty("pros_and_cons")
    @SerializedName("pros_and_cons")
    private ProsAndConsDTO prosAndCons;

    @JsonProperty("comparisons")
    @SerializedName("comparisons")
    private NewCarComparisonDTO comparisonDTO;

    @JsonProperty("alternatives")
    @SerializedName("alternatives")
    private CarAlternatesHolderDTO alternatesHolder;

    @JsonProperty("related_ads")
    @SerializedName("related_ads")
    private NewCarRelatedAdsHolderDTO relatedAdsHolder;

    @JsonProperty("other_generations")
    @SerializedName("other_generations")
    private OtherGenerationHolderDTO otherGenerationHolderDTO;

    @JsonProperty("news")
    @SerializedName("news")
    private NewsWidgetDTO newsWidgetDTO;

    @JsonProperty("colors")
    @SerializedName("colors")
    private NewCarColorHolderDTO colorHolder;

    @JsonProperty("overview")
    @SerializedName("overview")
    private OverviewDTO overviewDTO;

    @JsonProperty("videos")
    @SerializedName("videos")
    private VideoObjectNewCar videos;

    /**
     * As with heading, only Jackson has an explicit key for pageType.
     */
    @JsonProperty("page_type")
    private PageTypeDTO pageType;

    /**
     * Ignored by Jackson, since "review_rating" is already mapped to reviewRating; under Gson
     * this field is filled only from a key named "rating".
     */
    @JsonIgnore
    private Float rating;

    @JsonProperty("insurance_widget")
    @SerializedName("insurance_widget")
    private List<InsurancePackageDTO> carInsuranceCompanyList;

    @JsonProperty("car_finance")
    @SerializedName("car_finance")
    private CarFinanceWidgetResultDTO carFinanceWidgetDetail;

    @JsonProperty("used_cars")
    @SerializedName("used_cars")
    private NewCarModelDetailUsedCarsInfoDTO usedCarsInfoDTOs;

    /**
     * Boolean wrapper, so a missing is_imported leaves null rather than false.
     */
    @JsonProperty("is_imported")
    @SerializedName("is_imported")
    private Boolean isImported;


    public String getHeading() {
        return heading;
    }

    public String getSchemaPrice() {
        return schemaPrice;
    }

    public String getLaunchYear() {
        return launchYear;
    }

    public List<InsurancePackageDTO> getCarInsuranceCompanyList() {
        return carInsuranceCompanyList;
    }

    public CarFinanceWidgetResultDTO getCarFinanceWidgetDetail() {
        return carFinanceWidgetDetail;
    }

    /**
     * Unwraps the video object given to setVideos into its parent list. Returns null when no video
     * object was set or read, so callers must check for null and not only for an empty list.
     */
    public List<VideoParentDTO> getVideos() {
        if (videos != null) {
            return videos.getVideosParent();
        }
        return null;
    }

    public void setVideos(VideoObjectNewCar videos) {
        this.videos = videos;
    }

    public NewCarModelDetailUsedCarsInfoDTO getUsedCarsInfoDTOs() {
        return usedCarsInfoDTOs;
    }

    /**
     * True only for a non-null list with at least one entry: null gives false, an empty list gives
     * false, and one version gives true.
     */
    private boolean containsData(List<NewCarVersionDTO> items){
        if(items != null && items.size() > 0)
            return true;

        return false;
    }

    public List<DisplayPic> getPictures() {
        return pictures;
    }

    /**
     * A null picture list counts as 0, so callers can test the count without a null check. For
     * example, three pictures give 3 and an absent key gives 0.
     */
    public int getPicturesCount() {
        return pictures != null ? pictures.size() : 0;
    }

    public void setPictures(List<DisplayPic> pictures) {
        this.pictures = pictures;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getMakeId() {
        return makeId;
    }

    public void setMakeId(int makeId) {
        this.makeId = makeId;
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

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Same lookup as getVersions: both return the version list inside price_block, and both return
     * null when price_block was absent.
     */
    public List<NewCarVersionDTO> getActiveVersions() {
        return priceBlock != null ? priceBlock.getVersions() : null;
    }

    public List<NewCarVersionDTO> getVersions() {
        return priceBlock != null ? priceBlock.getVersions() : null;
    }

    public NewCarSpecsDTO getCarSpecs() {
        return carSpecs;
    }

    /**
     * Reviews come from inside the reviews holder. Returns null when the reviews key was missing,
     * otherwise whatever list the holder returns.
     */
    public List<CarReviewDetailDTO> getReviews() {
        return reviewsHolder != null ? reviewsHolder.getReviews() : null;
    }

    public NewCarReviewsHolderDTO getReviewsHolder() {
        return reviewsHolder;
    }

    public ProsAndConsDTO getProsAndCons() {
        return prosAndCons;
    }

    public NewCarComparisonDTO getComparisons() {
        return comparisonDTO;
    }

    public CarAlternatesHolderDTO getAlternates() {
        return alternatesHolder;
    }

    public NewCarRelatedAdsHolderDTO getRelatedAdsHolder() {
        return relatedAdsHolder;
    }

    public OtherGenerationHolderDTO getOtherGenerationHolder() {
        return otherGenerationHolderDTO;
    }

    public NewsWidgetDTO getNews() {
        return newsWidgetDTO;
    }

    public NewCarColorHolderDTO getColorHolder() {
        return colorHolder;
    }

    public OverviewDTO getOverviewDTO() {
        return overviewDTO;
    }

    public PageTypeDTO getPageType() {
        return pageType;
    }

    public OverallRatingDTO getOverallRating() {
        return overallRatingDTO;
    }

    /**
     * Returns the value read from reviewCount, or 0 when that key was missing.
     */
    public int getReviewsCount() {
        return reviewCount;
    }

    public Boolean getIsImported() {
        return isImported;
    }

    public void setIsImported(Boolean imported) {
        isImported = imported;
    }

    /**
     * Returns null on every call. No field backs this getter.
     */
    public List<NewCarVersionDTO> getImportedVersions() {
        return null;
    }
}
