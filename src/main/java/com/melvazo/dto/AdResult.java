/*
 * Holds one classified ad as the server sends it, with a Gson and a Jackson annotation giving each
 * field the same JSON key, and turns those raw values into display text and state checks. An
 * instance comes from JSON, from a thin listing DTO, or by copying another AdResult. Subclasses
 * supply the type-specific parts: klass, ad-unit ids, attribute and feature maps, and the
 * sell-form DTO. The price, discount, shipping and bid helpers format stored values through the
 * application context's string resources, and the status checks compare the integer status with
 * ADStatus codes. Two getters change state: getFileName caches a derived name, and
 * getOldPriceLabel overwrites originalPrice with its formatted text.
 */
package com.melvazo.dto;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.bid.BidInfo;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.enums.ADStatus;
import com.melvazo.enums.ActivationType;
import com.melvazo.enums.AdType;
import com.melvazo.enums.ImageType;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.userconversation.viewholders.ChatHeaderViewHolder;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DetailActivitiesUtils;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;
import com.melvazo.viewholder.SearchResultsViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson skips JSON keys that have no matching property here, so the server can add fields
 * without breaking deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AdResult extends PwItem {

    /**
     * getDiscountLabel strips this suffix from the formatted discount before appending the percent
     * sign.
     */
    private static final String PRECISION_WITH_ZERO = ".0";
    /**
     * Decimal places passed to Util.getPrecisedValue for the hours-left label on search items.
     */
    private static final int PRECISION_COUNT_FOR_REMAINING_BID_TIME = 1;

    /**
     * getValidNextBid adds this to the last bid, so the smallest accepted next bid is the last bid
     * plus 999; with no bid info that gives 999.
     */
    private static final long MIN_BID_DIFF = 999;
    protected static final long serialVersionUID = 5670956167801190017L;

    /**
     * Raw status code; isAdActive, isAdRemoved, isShowingSoldAd and isAdPending compare it with
     * ADStatus values.
     */
    @SerializedName("status")
    @JsonProperty("status")
    private int status;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    /**
     * Kept as text because it can hold non-numeric content; getPriceInLacs checks it for "Call"
     * and strips non-digits before parsing.
     */
    @SerializedName("price")
    @JsonProperty("price")
    private String price;

    @SerializedName("city_name")
    @JsonProperty("city_name")
    private String cityName;

    @SerializedName("city_area")
    @JsonProperty("city_area")
    private String cityArea;

    @SerializedName("ad_id")
    @JsonProperty("ad_id")
    private int adId;

    @SerializedName("dealership_id")
    @JsonProperty("dealership_id")
    private String dealershipId;

    @SerializedName("phone")
    @JsonProperty("phone")
    private String phone;

    @SerializedName("ad_listing_id")
    @JsonProperty("ad_listing_id")
    private int adListingId;

    @SerializedName("is_featured")
    @JsonProperty("is_featured")
    private boolean isFeatured;

    @SerializedName("is_user_ad")
    @JsonProperty("is_user_ad")
    private boolean isUserAd;

    @SerializedName("is_user_sifm_ad")
    @JsonProperty("is_user_sifm_ad")
    private boolean isUserSifmAd;

    /**
     * Read through inVestorRate() and copied by the copy constructor.
     */
    @SerializedName("investor_rate")
    @JsonProperty("investor_rate")
    private long inVestorRate;

    @SerializedName("ad_saved")
    @JsonProperty("ad_saved")
    private boolean isSaveAd;

    /**
     * Source for getFileName, which takes the text after its last slash.
     */
    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    private String urlSlug;

    @SerializedName("pictures_count")
    @JsonProperty("pictures_count")
    private int picturesCount;

    /**
     * Always stored through setPictures, which keeps a copy of the array rather than the caller's
     * array.
     */
    @SerializedName("pictures")
    @JsonProperty("pictures")
    private Picture[] pictures;

    /**
     * The owner details; showInforForDealer, numberIsNotVerified and setEditAdObjectAttrs call
     * methods on it, so it must be set before they run.
     */
    @SerializedName("user")
    @JsonProperty("user")
    private UserProfileDetail adOwnerDetail;

    @SerializedName("seller_comments")
    @JsonProperty("seller_comments")
    private String sellerComments;

    @SerializedName("bumped_count")
    @JsonProperty("bumped_count")
    private int bumpedCount;

    @SerializedName("required_boost_credits")
    @JsonProperty("required_boost_credits")
    private int required_boost_credits;

    @SerializedName("available_boost_credits")
    @JsonProperty("available_boost_credits")
    private int available_boost_credits;

    @SerializedName("last_updated")
    @JsonProperty("last_updated")
    private String lastUpdated;

    @SerializedName("featured_request")
    @JsonProperty("featured_request")
    private boolean featuredRequest;

    /**
     * Protected so subclasses can read it in their getKlass implementations; getAdType,
     * getAdTypeLabel and getAdTypeLabelWithUrduLocale all switch on getKlass().
     */
    @SerializedName("klass")
    @JsonProperty("klass")
    protected String klass;

    @SerializedName("certification_enabled")
    @JsonProperty("certification_enabled")
    private boolean certificationEnabled;

    @SerializedName("created_at")
    @JsonProperty("created_at")
    private String createdAt;

    @SerializedName("is_certified_requested")
    @JsonProperty("is_certified_requested")
    private boolean isCertifiedRequested;

    /**
     * Has no JSON mapping; getFileName fills it from urlSlug on first use, or a caller sets it
     * directly.
     */
    private String fileName;

    @SerializedName(value = "is_certified")
    @JsonProperty("is_certified")
    private boolean isCertifiedAd;

    /**
     * Protected and boxed, so it could hold null, but the outOfStock initializer sets it to false
     * when the object is built.
     */
    @SerializedName("seller_verified")
    @JsonProperty("seller_verified")
    protected Boolean sellerVerified;

    /**
     * This chained initializer assigns false to sellerVerified first and then to outOfStock, so
     * both start false before any JSON values are applied.
     */
    @SerializedName("out_of_stock")
    @JsonProperty("out_of_stock")
    public Boolean outOfStock = sellerVerified = false;

    @SerializedName("search_view_count")
    @JsonProperty("search_view_count")
    protected int searchViewCount = 0;

    @SerializedName("expected_time_to_deliver")
    @JsonProperty("expected_time_to_deliver")
    protected String expectedTimeToDeliver;

    @SerializedName("view_count")
    @JsonProperty("view_count")
    protected int viewCount = 0;

    /**
     * Separate from viewCount in the mapping, but the thin-DTO constructor fills both from the
     * same getViewCount value.
     */
    @SerializedName("ad_views")
    @JsonProperty("ad_views")
    private int adViews;

    @SerializedName("phone_count")
    @JsonProperty("phone_count")
    private int phoneCount;

    @SerializedName("is_buy_now")
    @JsonProperty("is_buy_now")
    private boolean isBuyNowAd;

    /**
     * Null for ads without bidding; every bid helper checks it for null and falls back to zero or
     * does nothing.
     */
    @SerializedName("bid_info")
    @JsonProperty("bid_info")
    private BidInfo bidInfo;

    @SerializedName("exceeded_limit")
    @JsonProperty("exceeded_limit")
    private boolean exceededLimit;

    /**
     * Starts as NORMAL; setActivation_type(int) only switches it to BASIC when the code matches
     * ActivationType.BASIC.
     */
    @SerializedName("activation_type")
    @JsonProperty("activation_type")
    private ActivationType activation_type = ActivationType.NORMAL;

    /**
     * A zero cost counts as free shipping in shippingIsFree only for buy-now ads.
     */
    @SerializedName("shipping_cost")
    @JsonProperty("shipping_cost")
    private int shippingCost;

    /**
     * Raw old price; getOldPriceLabel replaces this text with its formatted form.
     */
    @SerializedName("original_price")
    @JsonProperty("original_price")
    private String originalPrice;

    /**
     * Any value other than zero makes containsOldPrice true, including negative values.
     */
    @SerializedName("discount")
    @JsonProperty("discount")
    private float discount;

    @SerializedName("browse_more")
    @JsonProperty("browse_more")
    private String browseMoreUrl;

    @SerializedName("can_be_re_activated")
    @JsonProperty("can_be_re_activated")
    private boolean canBeReactivated;

    @SerializedName("certified_slug")
    @JsonProperty("certified_slug")
    private String certifiedSlug;

    @SerializedName("next_boost")
    @JsonProperty("next_boost")
    private int nextBoost;

    @SerializedName("video_id")
    @JsonProperty("video_id")
    private String videoId;

    @SerializedName("video_link")
    @JsonProperty("video_link")
    private String videoLink;

    @SerializedName("need_review")
    @JsonProperty("need_review")
    private boolean needReview;

    /**
     * Shown only when shouldShowViolations finds the list non-empty along with the other review
     * conditions.
     */
    @SerializedName("violations")
    @JsonProperty("violations")
    private List<String> violations;

    @SerializedName("pitch_upsell")
    @JsonProperty("pitch_upsell")
    private boolean pitchUpsell;

    /**
     * The next three fields are client-side state with no JSON annotations, set only through their
     * setters.
     */
    private boolean isPartialData;

    private String rowHeadingLabel;

    private SellFormBaseDTO sellFormBaseDTO;

    @SerializedName("dealership_verified")
    @JsonProperty("dealership_verified")
    private boolean dealershipVerified;

    @SerializedName("eligible_for_finance")
    @JsonProperty("eligible_for_finance")
    private boolean eligibleForFinance;

    @SerializedName("featured_till")
    @JsonProperty("featured_till")
    private String featuredTill;

    @SerializedName("rich_description")
    @JsonProperty("rich_description")
    private String richDescription;

    @SerializedName("description")
    @JsonProperty("description")
    private String description;

    /**
     * Mapped from the expiry_days key; isExperiyDateAvailable reports whether it holds a value.
     */
    @SerializedName("expiry_days")
    @JsonProperty("expiry_days")
    private String expiryDate;

    @SerializedName("insurance_company_name")
    @JsonProperty("insurance_company_name")
    private String insuranceCompanyName;

    @SerializedName("insurance_company_id")
    @JsonProperty("insurance_company_id")
    private String insuranceCompanyId;

    @SerializedName("insurance_rate")
    @JsonProperty("insurance_rate")
    private float insuranceRate;

    @SerializedName("final_insurance_amount")
    @JsonProperty("final_insurance_amount")
    private long finalInsuranceAmount;

    @SerializedName("insurance_company_logo")
    @JsonProperty("insurance_company_logo")
    private String insuranceCompanyLogo;

    @SerializedName("insurance_rate_with_tracker")
    @JsonProperty("insurance_rate_with_tracker")
    private float insuranceRateWithTracker;

    @SerializedName("tracker_amount")
    @JsonProperty("tracker_amount")
    private long trackerAmount;

    @SerializedName("final_insurance_amount_with_tracker")
    @JsonProperty("final_insurance_amount_with_tracker")
    private long finalInsuranceAmountWithTracker;

    @SerializedName("allow_whatsapp")
    @JsonProperty("allow_whatsapp")
    private boolean allowWhatsapp;

    @SerializedName("reviews_count")
    @JsonProperty("reviews_count")
    private int reviewsCount;

    @SerializedName("average_rating")
    @JsonProperty("average_rating")
    private Double averageRating;

    @SerializedName("extra_info")
    @JsonProperty("extra_info")
    private ExtraInfo extraInfo;

    /**
     * Like the fields above them, these six have no JSON annotations; the thin-DTO constructor
     * sets canBump and paidBump, and the others only change through setters.
     */
    private int navigateTo;
    private boolean canBump;
    private boolean paidBump;
    private boolean isPublicAd;
    private String whatsAppNumber;
    private String textMessageNumber;

    public AdResult() {
        super();
    }

    /**
     * Builds a full ad from the lighter listing DTO, converting its nullable Booleans with
     * Boolean.TRUE.equals so that a missing value becomes false rather than throwing when unboxed.
     */
    public AdResult(AdResultThinVersionDTO adResultThinVersionDTO) {
        this.setPrice(adResultThinVersionDTO.getPrice());
        this.setUrlSlug(adResultThinVersionDTO.getUrlSlug());
        // Goes through setTitle, so the title is cleaned by removeUsedKeyWord and trimmed just as
        // a direct set would be.
        this.setTitle(adResultThinVersionDTO.getTitle());
        this.setCityName(adResultThinVersionDTO.getCity());

        this.setKlass(adResultThinVersionDTO.getType());
        this.setAdId(adResultThinVersionDTO.getId());
        this.setAdListingId(adResultThinVersionDTO.getAdListingId());
        this.setPhone(adResultThinVersionDTO.getPhone());
        this.setVideoId(adResultThinVersionDTO.getVideoId());
        this.setVideoLink(adResultThinVersionDTO.getVideoLink());
        this.setStatus(adResultThinVersionDTO.getStatus());

        this.setExceededLimit(Boolean.TRUE.equals(adResultThinVersionDTO.getExceededLimit()));

        // Skipped when the DTO has no activation type, which leaves the field at its NORMAL
        // default.
        if (adResultThinVersionDTO.getActivationType() != null)
            setActivation_type(adResultThinVersionDTO.getActivationType());

        this.setNextBoost(adResultThinVersionDTO.getDaysTillNextBoost());
        this.setAdViews(adResultThinVersionDTO.getViewCount());
        this.setPhoneCount(adResultThinVersionDTO.getPhoneCount());
        // Always wraps the DTO's user in a new UserProfileDetail, so adOwnerDetail is non-null
        // after this constructor.
        this.setAdOwnerDetail(new UserProfileDetail(adResultThinVersionDTO.getUser()));
        this.setPictures(adResultThinVersionDTO.getPictures());
        this.setPicturesCount(adResultThinVersionDTO.getPicturesCount());
        this.setUserAd(Boolean.TRUE.equals(adResultThinVersionDTO.isUserAd()));
        this.setCanBump(Boolean.TRUE.equals(adResultThinVersionDTO.getCanBump()));
        this.setPaidBump(Boolean.TRUE.equals(adResultThinVersionDTO.getPaidBump()));
        this.needReview = Boolean.TRUE.equals(adResultThinVersionDTO.getNeedReview());
        this.violations = adResultThinVersionDTO.getViolations();
        // pitchUpsell is only overwritten when both the wrapper and its inner value are present;
        // otherwise it stays false.
        if(adResultThinVersionDTO.getPitchUpsell() != null && adResultThinVersionDTO.getPitchUpsell().getPitch_upsell() != null)
            this.pitchUpsell = adResultThinVersionDTO.getPitchUpsell().getPitch_upsell();

        this.expiryDate = adResultThinVersionDTO.getExpirtyDate();
        this.richDescription = adResultThinVersionDTO.getRichDescription();
        this.searchViewCount = adResultThinVersionDTO.getSearchViewCount();
        this.viewCount = adResultThinVersionDTO.getViewCount();
    }

    /**
     * Copies another ad field by field; pictures get a new array through setPictures, while
     * adOwnerDetail, bidInfo, violations and extraInfo are shared references. Fields not assigned
     * here, such as description, the bump flags, the tracker insurance values, the contact
     * numbers, the reactivation flag and the letter, input-hour, spam-ticket and negotiable
     * fields, keep their defaults in the copy.
     */
    public AdResult(AdResult adResultToClone) {
        this.setAdId(adResultToClone.getAdId());
        this.setPhone(adResultToClone.getPhone());
        this.setCityName(adResultToClone.getCityName());
        this.setCityArea(adResultToClone.getCityArea());
        this.setSellerComments(adResultToClone.getSellerComments());
        this.setPrice(adResultToClone.getPrice());
        this.setKlass(adResultToClone.getKlass());
        // Goes through setTitle, which runs removeUsedKeyWord and trim again on the already-stored
        // title.
        this.setTitle(adResultToClone.getTitle());
        this.setUrlSlug(adResultToClone.getUrlSlug());
        this.setPicturesCount(adResultToClone.getPicturesCount());
        this.setPictures(adResultToClone.getPictures());
        this.setStatus(adResultToClone.getStatus());
        this.setBumpedCount(adResultToClone.getBumpedCount());
        this.setAvailableBoostCredits(adResultToClone.getAvailableBoostCredits());
        this.setRequiredBoostCredits(adResultToClone.getRequiredBoostCredits());
        this.setIsFeatured(adResultToClone.isFeatured());
        this.setAdListingId(adResultToClone.getAdListingId());
        this.setAdOwnerDetail(adResultToClone.getAdOwnerDetail());
        this.setIsSaveAd(adResultToClone.isSaveAd());
        this.setLastUpdated(adResultToClone.getLastUpdated());
        this.setFeaturedRequest(adResultToClone.hasFeaturedRequest());
        // Calls getFileName on the source, which derives and caches the name from its urlSlug if
        // it was not yet set.
        this.setFileName(adResultToClone.getFileName());
        this.setCreatedAt(adResultToClone.getCreatedAt());
        this.setIsCertifiedAd(adResultToClone.isCertifiedAd());
        this.setIsCertifiedRequested(adResultToClone.isCertifiedRequested());
        this.searchViewCount = adResultToClone.getSearchViewCount();
        this.viewCount = adResultToClone.getViewCount();
        this.setPhoneCount(adResultToClone.getPhoneCount());
        // isLoggedInUserAd returns the same isUserAd field, so this copies the flag unchanged.
        this.setUserAd(adResultToClone.isLoggedInUserAd());
        this.setUserSifmAd(adResultToClone.isUserSifmAd());
        this.setInVestorRate(adResultToClone.inVestorRate());

        this.setBuyNowAd(adResultToClone.isBuyNowAd());
        this.bidInfo = adResultToClone.getBidInfo();
        this.exceededLimit = adResultToClone.isExceededLimit();
        this.activation_type = adResultToClone.getActivation_type();
        this.setShippingCost(adResultToClone.getShippingCost());
        this.setOriginalPrice(adResultToClone.getOriginalPrice());
        this.setDiscount(adResultToClone.getDiscount());
        this.browseMoreUrl = adResultToClone.getBrowseMoreUrl();
        this.setCertifiedSlug(adResultToClone.getCertifiedSlug());
        this.setNextBoost(adResultToClone.getNextBoost());
        this.setFeaturedTill(adResultToClone.getFeaturedTill());
        this.dealershipId = adResultToClone.dealershipId;
        this.videoId = adResultToClone.videoId;
        this.videoLink = adResultToClone.getVideoLink();
        this.needReview = adResultToClone.needReview;
        this.violations = adResultToClone.violations;
        this.pitchUpsell = adResultToClone.pitchUpsell;
        this.richDescription = adResultToClone.getRichDescription();
        this.expiryDate = adResultToClone.getExpiryDate();

        this.insuranceCompanyName = adResultToClone.getInsuranceCompanyName();
        this.insuranceCompanyId = adResultToClone.getInsuranceCompanyId();
        this.insuranceRate = adResultToClone.getInsuranceRate();
        this.finalInsuranceAmount = adResultToClone.finalInsuranceAmount;
        this.allowWhatsapp = adResultToClone.allowWhatsapp;
        this.isUserSifmAd = adResultToClone.isUserSifmAd;
        this.inVestorRate = adResultToClone.inVestorRate;

        this.reviewsCount = adResultToClone.reviewsCount;
        this.averageRating = adResultToClone.averageRating;
        this.extraInfo = adResultToClone.extraInfo;
    }

    /**
     * An explicit name set here wins, because getFileName derives one only while the field is
     * null.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRichDescription() {
        return richDescription;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The seller's text description, also filled in from the contact details once they are fetched.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEligibleForFinance() {
        return eligibleForFinance;
    }

    public boolean isUserAd() {
        return isUserAd;
    }

    public void setUserAd(boolean userAd) {
        isUserAd = userAd;
    }

    public boolean isUserSifmAd() {
        return isUserSifmAd;
    }

    public void setUserSifmAd(boolean userSifmAd) {
        isUserSifmAd = userSifmAd;
    }

    /**
     * Named without a get prefix, so bean-style tools that look for getters will not find it.
     */
    public long inVestorRate() {
        return inVestorRate;
    }

    public void setInVestorRate(long inVestorRate) {
        this.inVestorRate = inVestorRate;
    }

    public boolean isCertifiedAd() {
        return isCertifiedAd;
    }

    public void setIsCertifiedAd(boolean isCertifiedAd) {
        this.isCertifiedAd = isCertifiedAd;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    /**
     * Returns this so setters can be chained; setIsFeatured, setIsSaveAd and setSellFormBaseDTO
     * follow the same pattern.
     */
    public AdResult setIsCertifiedRequested(boolean isCertifiedRequested) {
        this.isCertifiedRequested = isCertifiedRequested;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getTrackerAmount() {
        return trackerAmount;
    }

    /**
     * Subclasses build the attribute and feature maps for their own ad type, using the given
     * context for labels.
     */
    public abstract Map<String, AutomotiveDetails> getAttrbsHashVariantA(Context context);
    public abstract Map<String, VehicleFeatures> getFeaturesHash(Context context);

    public Boolean getSellerVerified() {
        return sellerVerified;
    }

    public String getExpectedTimeToDeliver() {
        return expectedTimeToDeliver;
    }

    public int getSearchViewCount() {
        return searchViewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setSearchViewCount(int searchViewCount) {
        this.searchViewCount = searchViewCount;
    }

    public void setAdViews(int adViews) {
        this.adViews = adViews;
    }

    public int getAdViews() {
        return adViews;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public boolean isSaveAd() {
        return isSaveAd;
    }

    /**
     * Delegates to the fluent setIsSaveAd so both setter names update the same field.
     */
    public void setSaveAd(boolean saveAd) {
        setIsSaveAd(saveAd);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Runs removeUsedKeyWord on the raw title first and then trims that result, so the stored
     * title has no leading or trailing whitespace.
     */
    public void setTitle(String title) {
        this.title = StringArrayUtils.removeUsedKeyWord(title);
        this.title = this.title.trim();
    }

    public abstract String getSearchListingLargeBannerAdUnitId(int listIndexToDisp);

    /**
     * Lazily derives a file name from urlSlug: for the slug "used-cars/abc-123" it keeps "abc-123"
     * and adds the suffix from ImageType.JPG, then caches the result. If the slug is null or has
     * no slash, the field stays null and the method tries again on the next call.
     */
    public String getFileName() {
        if (this.fileName == null) {
            if (getUrlSlug() != null && getUrlSlug().contains("/")) {
                int lastSlashIndex = getUrlSlug().lastIndexOf('/');
                this.fileName = getUrlSlug().substring(lastSlashIndex + 1);
                this.fileName = this.fileName + ImageType.JPG.value();
            }
        }
        return this.fileName;
    }

    public abstract String getSimilarAdsUrl();

    public String getCityName() {
        return cityName;
    }

    public boolean isCertifiedRequested() {
        return isCertifiedRequested;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        setIsFeatured(featured);
    }

    public int getPicturesCount() {
        return picturesCount;
    }

    public void setPicturesCount(int picturesCount) {
        this.picturesCount = picturesCount;
    }

    public int getBumpedCount() {
        return bumpedCount;
    }

    public void setBumpedCount(int bumpedCount) {
        this.bumpedCount = bumpedCount;
    }

    public int getRequiredBoostCredits() {
        return required_boost_credits;
    }

    public void setRequiredBoostCredits(int required_boost_credits) {
        this.required_boost_credits = required_boost_credits;
    }

    public int getAvailableBoostCredits() {
        return available_boost_credits;
    }

    public void setAvailableBoostCredits(int available_boost_credits) {
        this.available_boost_credits = available_boost_credits;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public Picture[] getPictures() {
        return this.pictures;
    }

    /**
     * Arrays.copyOf makes a new array holding the same Picture objects, so later changes to the
     * caller's array do not affect this ad. A null argument clears the field.
     */
    public void setPictures(Picture[] pictures) {
        if (pictures != null) {
            this.pictures = new Picture[pictures.length];
            this.pictures = Arrays.copyOf(pictures, pictures.length);
        } else {
            this.pictures = null;
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWhatsAppNumber() {
        return whatsAppNumber;
    }

    public void setWhatsAppNumber(String whatsAppNumber) {
        this.whatsAppNumber = whatsAppNumber;
    }

    public String getTextMessageNumber() {
        return textMessageNumber;
    }

    public void setTextMessageNumber(String textMessageNumber) {
        this.textMessageNumber = textMessageNumber;
    }

    public String getSellerComments() {
        return sellerComments;
    }

    public void setSellerComments(String sellerComments) {
        this.sellerComments = sellerComments;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAdListingId() {
        return adListingId;
    }

    public void setAdListingId(int adListingId) {
        this.adListingId = adListingId;
    }

    public abstract String getDetailPageMRecAdUnitId();

    public abstract String getDetailPageStandardBannerAdUnitId();

    public abstract String getEventLogCategory();
    public abstract String getAdTypeTextForEventLogCategory();

    /**
     * Subclasses return the type name used by the label switches and getAdType; those switch
     * statements throw NullPointerException if it is null.
     */
    public abstract String getKlass();

    public void setKlass(String klass) {
        this.klass = klass;
    }

    public UserProfileDetail getAdOwnerDetail() {
        return adOwnerDetail;
    }

    public abstract boolean showSellerActions();

    public boolean isExceededLimit() {
        return exceededLimit;
    }

    public void setAdOwnerDetail(UserProfileDetail adOwnerDetail) {
        this.adOwnerDetail = adOwnerDetail;
    }

    /**
     * True when SearchActivitiesUtil.isPriceInDigits accepts the text, that is, when it is a
     * numeric price that should get a currency label.
     */
    public boolean shouldShowCurrencyLabel(String strValue) {
        return SearchActivitiesUtil.isPriceInDigits(strValue);
    }

    public String getCertifiedSlug() {
        return certifiedSlug;
    }

    public void setCertifiedSlug(String certifiedSlug) {
        this.certifiedSlug = certifiedSlug;
    }

    /**
     * Resets the editing picture keys in Session for indices 0 to 20 inclusive: 21 indices under
     * two key prefixes, so 42 entries get the placeholder value.
     */
    public static void clearEditingPictureKeys() {

        for (int i = 0; i <= 20; i++) {
            Session.put("edit_ad_pic_key_id_no" + i, "blank_string_key");
            Session.put("edit_ad_pic_key_no_" + i, "blank_string_key");
        }
    }

    /**
     * Same value as isFeaturedRequest; both names read featuredRequest.
     */
    public boolean hasFeaturedRequest() {
        return isFeaturedRequest();
    }

    public void setFeaturedRequest(boolean featuredAd) {
        this.featuredRequest = featuredAd;
    }

    /**
     * Resolves the enum from the subclass's klass string through AdType.getAdType.
     */
    public AdType getAdType() {
        return AdType.getAdType(getKlass());
    }

    public abstract boolean editAdWithNavigation(Context context);

    /**
     * Checks the reported picturesCount, not the length of the pictures array, so the two can
     * disagree.
     */
    public boolean containsPics() {
        return getPicturesCount() > 0;
    }

    public boolean isLoggedInUserAd() {
        return isUserAd;

    }

    public int getNavigateTo() {
        return navigateTo;
    }

    public void setNavigateTo(int navigateTo) {
        this.navigateTo = navigateTo;
    }

    /**
     * Factory hook that setEditAdObjectAttrs uses to get the right sell-form DTO type for this ad.
     */
    public abstract SellFormBaseDTO getNewInstanceOfSellFormDTO();

    /**
     * Replaces any existing sell-form DTO with a fresh one and copies the editable values into it.
     * pictures must be non-null, because Arrays.asList on a null array throws, and adOwnerDetail
     * must be non-null for the seller name.
     */
    public void setEditAdObjectAttrs(Context context) {

        setSellFormBaseDTO(getNewInstanceOfSellFormDTO());
        getSellFormBaseDTO().setAdId(this.getAdId());
        getSellFormBaseDTO().setAdListingId(this.getAdListingId());
        getSellFormBaseDTO().setPictureForEdit(Arrays.asList(this.getPictures()));
        getSellFormBaseDTO().setPrice(this.getPrice());
        getSellFormBaseDTO().setAllowWhatsAppContact(this.allowWhatsapp);
        getSellFormBaseDTO().setUserSifmAd(this.isUserSifmAd());
        UserProfileDetail userDetail = this.getAdOwnerDetail();
        getSellFormBaseDTO().setSellerName(userDetail.getDisplayName());
        getSellFormBaseDTO().setSellerPhoneNumber(this.getPhone());
        getSellFormBaseDTO().setComments(this.getSellerComments());
    }

    public AdResult setIsFeatured(boolean featured) {
        isFeatured = featured;
        return this;
    }

    public AdResult setIsSaveAd(boolean saveAd) {
        isSaveAd = saveAd;
        return this;
    }

    public boolean isFeaturedRequest() {
        return featuredRequest;
    }

    public SellFormBaseDTO getSellFormBaseDTO() {
        return sellFormBaseDTO;
    }

    public AdResult setSellFormBaseDTO(SellFormBaseDTO sellFormBaseDTO) {
        this.sellFormBaseDTO = sellFormBaseDTO;
        return this;
    }

    public boolean isBuyNowAd() {
        return isBuyNowAd;
    }

    public void setBuyNowAd(boolean buyNowAd) {
        isBuyNowAd = buyNowAd;
    }

    /**
     * Needs both bid info on the ad and the build-flavor check on the given flavor name; an ad
     * with bid info in another flavor is not shown as an auction.
     */
    public boolean isShowingAuctionAd() {
        return this.bidInfo != null && GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION");
    }

    public long getValidNextBid() {
        return getLastBidValue() + MIN_BID_DIFF;
    }

    /**
     * The cast to long drops any fractional part of the bid value; with no bid info the result is
     * 0, so lastBidAvailable is false.
     */
    public long getLastBidValue() {
        if (bidInfo != null)
            return (long) bidInfo.getLastBidValue();
        else
            return 0;
    }

    public double getBidStartValue() {
        if (bidInfo != null)
            return bidInfo.getStartingBidValue();
        else
            return 0;
    }

    public int getBidCount() {
        if (bidInfo != null)
            return bidInfo.getBidCount();
        else
            return 0;
    }

    public float getTimeLeftForBid() {
        if (bidInfo != null)
            return bidInfo.getTimeLeftForBid();
        else
            return 0;
    }

    /**
     * Subtracts the current time from the bid's ending time, so the result turns negative once the
     * end time has passed; it is 0 when there is no bid info.
     */
    public long getMillisLeftForBid() {

        if (bidInfo != null)
            return bidInfo.getBidEndingTime() - System.currentTimeMillis();
        else
            return 0;

    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    /**
     * Concatenates the raw float, so 5 hours shows as "5.0" followed by the hours string; the
     * search-item variant below rounds to one decimal place.
     */
    public String getRemainingHoursLabelForBidDetail() {
        return getTimeLeftForBid() + " " + MelvaZoApplication.getAppContext().getString(R.string.hours);
    }

    public String getRemainingHoursLabelForSearchItem() {
        return Util.getPrecisedValue(Double.valueOf(getTimeLeftForBid()), PRECISION_COUNT_FOR_REMAINING_BID_TIME) + " " + MelvaZoApplication.getAppContext().getString(R.string.hours_left_for_bid);
    }

    /**
     * Truncates the start value to a whole number before converting it to lacs with two decimal
     * places, then adds the localized lacs label.
     */
    public String getBidStartValueInLacs() {
        return StringArrayUtils.getPriceInLacs((long) getBidStartValue(), 2) + " " + MelvaZoApplication.getAppContext().getString(R.string.lacs_word_case_label);
    }

    public boolean lastBidAvailable() {
        return getLastBidValue() > 0;
    }

    /**
     * Does nothing for ads without bid info, so the update is lost rather than creating a BidInfo.
     */
    public void setLastBidPrice(long lastBidPrice) {
        if (bidInfo != null)
            bidInfo.setLastBidPrice(lastBidPrice);
    }

    /**
     * Counts both CLOSED and DELETED as sold, while isAdRemoved checks only CLOSED.
     */
    public boolean isShowingSoldAd() {
        return status == ADStatus.CLOSED.getAdStatus() || status == ADStatus.DELETED.getAdStatus();
    }

    /**
     * Returns "" for a missing price and the call-for-price text when the price contains "Call"
     * (case-sensitive) or is exactly "0". Otherwise it strips every non-digit, so "PKR 1,250,000"
     * becomes 1250000 before formatting with the given context.
     */
    public String getPriceInLacs(Context context) {

        if (!ValueVerificationHelper.isValueMissing(getPrice())) {

            if (getPrice().contains("Call") || "0".equals(getPrice()))
                return MelvaZoApplication.getAppContext().getString(R.string.call_for_price_word_case);
            else
                return Util.getPriceInLacsOrProperlyFormatted(Long.parseLong(getPrice().replaceAll("[^\\d]", "")), context);
        } else {
            return "";
        }
    }

    public String getFomattedPrice() {

        // Only formats when getActualPrice finds price content; Float.valueOf then parses that
        // cleaned price rather than the raw text.
        if (StringUtils.getActualPrice(getPrice()).length() > 0) {
            return DetailActivitiesUtils.setPKRprefix(StringArrayUtils.getFormattedNumber(Float.valueOf(StringUtils.getActualPrice(getPrice()))));

        } else {
            // Falls back to the stored price text unchanged, which may be null.
            return this.price;
        }
    }

    /**
     * Empty in the base class; subclasses override these rendering hooks for their own view
     * holders.
     */
    public void renderAdUnit(AdResult searchItem, SearchResultsViewHolder searchResultsViewHolder) {
        //Implemented at the child level
    }

    public void renderAdUnit(AdResult adResult, ChatHeaderViewHolder headerViewHolder) {
        //Implemented at the child level
    }

    public void setPriceText(TextView txtCarPrice, TextView txtOldPrice, String actualPrice, String updatedOldPrice) {
        //Implemented at the child level
    }

    /**
     * Appends the related-ads path ending in "?", so callers add query parameters directly; "base"
     * becomes "base/get_related_ads.json?".
     */
    public static String getBasicURLForSimilarAds(String basicURL){
        return basicURL+"/get_related_ads.json?";
    }

    /**
     * A zero cost means free shipping only for buy-now ads; other ads with zero cost return false.
     */
    public boolean shippingIsFree() {
        return shippingCost == 0 && isBuyNowAd();
    }

    public int getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(int shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Parses originalPrice as an int, formats it, and writes the formatted text back into the
     * field, so getOriginalPrice and later calls see the formatted form. If parsing fails (null,
     * non-numeric, or beyond int range), the catch still returns the currency label followed by
     * the field as it stands.
     */
    public String getOldPriceLabel(){
        try {
            originalPrice = DetailActivitiesUtils.convertToFormattedNumber(Integer.valueOf(originalPrice));
            return MelvaZoApplication.getAppContext().getString(R.string.lbl_currency_pkr) + " " + originalPrice;
        } catch (Exception e) {
            return (MelvaZoApplication.getAppContext().getString(R.string.lbl_currency_pkr) + " " + originalPrice);
        }
    }

    /**
     * For English the currency label comes before the formatted amount, otherwise after it; the
     * catch falls back to the label, then the raw integer cost.
     */
    public String getShippingCostLabel(){
        try {
            String formatedStr = DetailActivitiesUtils.convertToFormattedNumber(Integer.valueOf(shippingCost));
            if (LocaleManager.isCurrentLanguageEnglish())
                return MelvaZoApplication.getAppContext().getString(R.string.lbl_currency_pkr) + " " + formatedStr;
            else
                return formatedStr + " " + MelvaZoApplication.getAppContext().getString(R.string.lbl_currency_pkr);

        } catch (Exception e) {
            return (MelvaZoApplication.getAppContext().getString(R.string.lbl_currency_pkr) + " " + shippingCost);
        }
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    /**
     * Float.compare against zero treats -0.0 as less than 0.0 and NaN as greater than it, so both
     * count as having an old price; only +0.0 returns false.
     */
    public boolean containsOldPrice() {
        return Float.compare(discount, 0) > 0 || Float.compare(discount, 0) < 0;
    }

    public String getDiscountLabel(){

        if(containsOldPrice()) {
            // "%.0f" rounds half-up to a whole number using the default locale, so 12.5 becomes
            // "13" and the label is "13%"; a negative discount such as -5 gives "-5%".
            String result = String.format("%.0f", getDiscount());
            if (result.contains(PRECISION_WITH_ZERO))
                result = result.replace(PRECISION_WITH_ZERO, "");
            return result+"%";
        }
        else
            return "";
    }

    public boolean isCertificationEnabled() {
        return certificationEnabled;
    }

    public String getBrowseMoreUrl() {
        return browseMoreUrl;
    }

    public int getNextBoost() {
        return nextBoost;
    }

    /**
     * Compares status with the ACTIVE code; shouldShowViolations uses this together with
     * isAdRemoved.
     */
    public boolean isAdActive() {
        return getStatus() == ADStatus.ACTIVE.getAdStatus();
    }

    public boolean isAdRemoved() {
        return getStatus() == ADStatus.CLOSED.getAdStatus();
    }

    public String getFeaturedTill() {
        return featuredTill;
    }

    public void setFeaturedTill(String featuredTill) {
        this.featuredTill = featuredTill;
    }

    public void setNextBoost(int nextBoost) {
        this.nextBoost = nextBoost;
    }

    public String getDealershipId() {
        return dealershipId;
    }

    public void setDealershipId(String dealershipId) {
        this.dealershipId = dealershipId;
    }

    /**
     * Based only on dealershipId having a value, which is separate from the server's
     * dealershipVerified flag.
     */
    public boolean isVerifiedSeller() {
        return !ValueVerificationHelper.isValueMissing(dealershipId);
    }

    /**
     * Maps the three known klass values to fixed English labels and any other value to ""; a null
     * klass throws NullPointerException because the switch is on a String.
     */
    public String getAdTypeLabel() {
        String labelTxt = "";
        switch (getKlass()){
            case "UsedCar":
                labelTxt = "Car";
                break;
            case "UsedBike":
                labelTxt = "Bike";
                break;
            case "AdListing":
                labelTxt = "Accessory";
                break;
            default:
                labelTxt = "";
        }
        return labelTxt;
    }

    /**
     * Same mapping as getAdTypeLabel, but reads the labels from the given context's resources, so
     * the text follows that context's locale.
     */
    public String getAdTypeLabelWithUrduLocale(Context context) {
        String labelTxt = "";
        switch (getKlass()){
            case "UsedCar":
                labelTxt = context.getString(R.string.car);
                break;
            case "UsedBike":
                labelTxt = context.getString(R.string.bike);
                break;
            case "AdListing":
                labelTxt = context.getString(R.string.auto_parts);
                break;
            default:
                labelTxt = "";
        }
        return labelTxt;
    }


    public boolean isDealershipVerified() {
        return dealershipVerified;
    }

    /**
     * True only when the server marked the dealership verified and the owner is either a dealer
     * user or has a dealershipId; adOwnerDetail must be non-null.
     */
    public boolean showInforForDealer() {
        return (getAdOwnerDetail().isDealerUser() || isVerifiedSeller()) && isDealershipVerified();
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Requires both the link and the video id, because the thumbnail URL is built from the id
     * alone.
     */
    public boolean containsVideoLink() {
        return !ValueVerificationHelper.isValueMissing(videoLink) && !ValueVerificationHelper.isValueMissing(videoId);
    }


    public String getVideoThumbnailLink() {
        return BuildURLConfig.getYoutubeThumbnailUrl(getVideoId());
    }

    public AutomotiveDetails getAutomotiveDetailObject(String attrName, int attrValue) {
        return new AutomotiveDetails(attrName, attrValue);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setExceededLimit(boolean exceededLimit) {
        this.exceededLimit = exceededLimit;
    }

    public ActivationType getActivation_type() {
        return activation_type;
    }

    /**
     * Only an exact match with ActivationType.BASIC's value picks BASIC; any other code, including
     * unknown ones, picks NORMAL.
     */
    public void setActivation_type(int activationType) {

        if (activationType == ActivationType.BASIC.getValue())
            this.activation_type = ActivationType.BASIC;
        else
            this.activation_type = ActivationType.NORMAL;
    }

    public boolean canBump() {
        return canBump;
    }

    public void setCanBump(boolean canBump) {
        this.canBump = canBump;
    }

    public boolean isPaidBump() {
        return paidBump;
    }

    public void setPaidBump(boolean paidBump) {
        this.paidBump = paidBump;
    }

    public void setIsPartialData(boolean isPartialData) {
        this.isPartialData = isPartialData;
    }

    public boolean isPartialData() {
        return isPartialData;
    }

    public boolean needReview() {
        return needReview;
    }

    public List<String> getViolations() {
        return violations;
    }

    public boolean shouldPitchUpsell() {
        return pitchUpsell;
    }

    public void setRowHeadingLabel(String rowHeadingLabel) {
        this.rowHeadingLabel = rowHeadingLabel;
    }

    public String getRowHeadingLabel() {
        return rowHeadingLabel;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Pending covers three ADStatus states: waiting for email confirmation, waiting for
     * moderation, and in review.
     */
    public boolean isAdPending() {
        return (getStatus() == ADStatus.WAITING_FOR_EMAIL_CONFIRMATION.getAdStatus() ||
                getStatus() == ADStatus.WAITING_FOR_MODERATION.getAdStatus() ||
                getStatus() == ADStatus.IN_REVIEW.getAdStatus());
    }

    /**
     * The negation of numberIsNotVerified, so it is true for ads that are not pending and for
     * other users' ads whatever the owner's mobile status.
     */
    public boolean numberIsVerified() {
        return !numberIsNotVerified();
    }

    /**
     * True only for the logged-in user's own pending ad whose owner has not verified a mobile
     * number; adOwnerDetail must be non-null.
     */
    public boolean numberIsNotVerified() {
        return isAdPending() && !getAdOwnerDetail().isMobileVerified() && isLoggedInUserAd();
    }

    /**
     * Violations are shown only when seller actions are allowed, the ad is neither active nor
     * closed, the server asked for a review, and the violations list has entries.
     */
    public boolean shouldShowViolations() {
        return showSellerActions() && !isAdActive() && !isAdRemoved() && needReview() && !ValueVerificationHelper.isListEmptyOrNull(getViolations());
    }

    /**
     * Name spelled as it stands; reports whether the expiry text mapped from expiry_days has a
     * value.
     */
    public boolean isExperiyDateAvailable() {
        return !ValueVerificationHelper.isValueMissing(expiryDate);
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public String getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public float getInsuranceRate() {
        return insuranceRate;
    }

    public long getFinalInsuranceAmount() {
        return finalInsuranceAmount;
    }

    public void setFinalInsuranceAmount(long finalInsuranceAmount) {
        this.finalInsuranceAmount = finalInsuranceAmount;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public boolean isAllowWhatsapp() {
        return allowWhatsapp;
    }

    public void setAllowWhatsapp(boolean whatsappEnabled) {
        this.allowWhatsapp = whatsappEnabled;
    }

    public String getInsuranceCompanyLogo() {
        return insuranceCompanyLogo;
    }

    public float getInsuranceRateWithTracker() {
        return insuranceRateWithTracker;
    }

    public long getFinalInsuranceAmountWithTracker() {
        return finalInsuranceAmountWithTracker;
    }

    /**
     * Exposes can_be_re_activated under a getter name different from the field name.
     */
    public boolean getCanReactivate() {
        return canBeReactivated;
    }

    public void setCanReactivate(boolean canBeReactivated) {
        this.canBeReactivated = canBeReactivated;
    }

    // Read by CarDetailActivity's insurance, offer and report-spam members.
    @SerializedName("letter_id")
    @JsonProperty("letter_id")
    private String letterId;

    /**
     * Filled only from JSON; there is no setter, and the copy constructor does not carry it over.
     */
    @SerializedName("input_hour")
    @JsonProperty("input_hour")
    private double inputHour;

    @SerializedName("report_spam_ticket_id")
    @JsonProperty("report_spam_ticket_id")
    private String reportSpamTicketId;

    /**
     * Filled only from JSON and read through isNegotiable; the copy constructor does not copy it
     * either.
     */
    @SerializedName("negotiable")
    @JsonProperty("negotiable")
    private boolean negotiable;

    public String getLetterId() {
        return letterId;
    }

    public double getInputHour() {
        return inputHour;
    }

    public String getReportSpamTicketId() {
        return reportSpamTicketId;
    }

    public boolean isNegotiable() {
        return negotiable;
    }
}
