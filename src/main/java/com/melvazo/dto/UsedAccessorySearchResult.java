/*
 * Represents a used-accessory ad in search and my-ads results, built on AdResult. It can be
 * created empty for JSON binding, or copied from a MyAdsSearchResult or an AdResultThinVersionDTO,
 * and then gives accessory-specific answers to AdResult's hooks. Rendering and price text go to
 * SearchActivitiesUtil's accessory and bike helpers, ad-unit ids come from AdUnitIds, and the
 * similar-ads link comes from BuildURLConfig. Editing runs setEditAdObjectAttrs before navigation,
 * so the SellFormPartsDTO already holds this ad's title and related ids when the parts editing
 * screen opens.
 */
package com.melvazo.dto;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.userconversation.viewholders.ChatHeaderViewHolder;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.viewholder.SearchResultsViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON fields are skipped, so extra keys in a search payload do not stop Jackson from
 * reading the ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedAccessorySearchResult extends AdResult {

    protected static final long serialVersionUID = 7554981536921267466L;

    @SerializedName("tag")
    @JsonProperty("tag")
    private String tag;

    /**
     * No setter exists, so this value arrives only through JSON binding by Gson or Jackson.
     */
    @SerializedName("promotion_end_time")
    @JsonProperty("promotion_end_time")
    private String promotionEndTime;

    /**
     * Bound from the "number_of_orders" key and read back through getSoldCount; it stays 0 when
     * the key is absent.
     */
    @SerializedName("number_of_orders")
    @JsonProperty("number_of_orders")
    private int soldCount;

    @SerializedName("category")
    @JsonProperty("category")
    private String category;

    @SerializedName("subcategory")
    @JsonProperty("subcategory")
    private String subcategory;

    /**
     * Both maps are replaced with a new, empty LinkedHashMap on every call to their getter, so
     * callers never see earlier contents.
     */
    private Map<String, AutomotiveDetails> attributesHashVariantBaseLine;
    private Map<String, AutomotiveDetails> attributesHashVariantA;

    public UsedAccessorySearchResult() {
        super();
    }

    /**
     * AdResult copies the base fields first; category and subcategory are copied here only for a
     * non-null source, so a null source leaves them null.
     */
    public UsedAccessorySearchResult(MyAdsSearchResult myAdsSearchResult) {
        super(myAdsSearchResult);

        if (myAdsSearchResult != null) {
            setCategory(myAdsSearchResult.getCategory());
            setSubcategory(myAdsSearchResult.getSubcategory());
        }
    }

    public UsedAccessorySearchResult(AdResultThinVersionDTO adResultThinVersionDTO) {
        super(adResultThinVersionDTO);

        if (adResultThinVersionDTO != null) {
            setCategory(adResultThinVersionDTO.getCategory());
            setSubcategory(adResultThinVersionDTO.getSubcategory());

            // Buy-now, discount and shipping cost are copied only when present, so nulls in the
            // thin DTO do not overwrite what AdResult's constructor set. The original price is
            // copied unconditionally, null included.
            if (adResultThinVersionDTO.getBuyNow() != null) {
                setBuyNowAd(adResultThinVersionDTO.getBuyNow());
            }

            if (adResultThinVersionDTO.getDiscount() != null) {
                setDiscount(adResultThinVersionDTO.getDiscount());
            }

            if (adResultThinVersionDTO.getShippingCostForLanding() != null) {
                setShippingCost(adResultThinVersionDTO.getShippingCostForLanding());
            }

            setOriginalPrice(adResultThinVersionDTO.getOriginalPrice());
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * Accessory ads are edited through the parts sell form, which matches the SellFormPartsDTO
     * cast in getSellAccessoryDTO.
     */
    @Override
    public SellFormBaseDTO getNewInstanceOfSellFormDTO() {
        return new SellFormPartsDTO();
    }

    @Override
    public String getAdTypeTextForEventLogCategory() {
        return "Accessory";
    }

    @Override
    public String getKlass() {
        return "AdListing";
    }

    @Override
    public String getEventLogCategory() {
        return "Accessories";
    }

    @Override
    public void renderAdUnit(AdResult adResult, SearchResultsViewHolder viewHolder) {
        SearchActivitiesUtil.renderAccessoryAdUnit(adResult, viewHolder);
    }

    @Override
    public void renderAdUnit(AdResult adResult, ChatHeaderViewHolder viewHolder) {
        SearchActivitiesUtil.renderAccessoryAdUnit(adResult, viewHolder);
    }

    /**
     * Returns an empty insertion-ordered map, so accessories show no baseline attribute rows.
     */
    public Map<String, AutomotiveDetails> getAttrbsHashBaseLine(Context context) {
        attributesHashVariantBaseLine = new LinkedHashMap<>();
        return attributesHashVariantBaseLine;
    }

    @Override
    public Map<String, AutomotiveDetails> getAttrbsHashVariantA(Context context) {
        attributesHashVariantA = new LinkedHashMap<>();
        return attributesHashVariantA;
    }

    /**
     * Returns null rather than an empty map, so callers must null-check before iterating features
     * for accessories.
     */
    @Override
    public Map<String, VehicleFeatures> getFeaturesHash(Context context) {
        return null;
    }

    /**
     * The currency argument is not passed on; only the price and the two labels reach the shared
     * bike-and-accessory price formatter.
     */
    @Override
    public void setPriceText(TextView priceLabel, TextView oldPriceLabel, String currency, String price) {
        SearchActivitiesUtil.setBikeAndAccessorySearchResultPriceLable(priceLabel, oldPriceLabel, price);
    }

    /**
     * Order matters here. The superclass fills the shared form fields first, then the title is set
     * on the parts form, and SearchActivitiesUtil links the related ids from this ad.
     */
    @Override
    public void setEditAdObjectAttrs(Context context) {
        super.setEditAdObjectAttrs(context);
        SellFormPartsDTO sellFormPartsDTO = getSellAccessoryDTO();
        sellFormPartsDTO.setTitle(this.getTitle());
        SearchActivitiesUtil.setRelatedIdsForEditParts(getSellFormBaseDTO(), this);
    }

    /**
     * Fills the edit form before it opens the parts editing screen with that form, and always
     * returns false.
     */
    @Override
    public boolean editAdWithNavigation(Context context) {
        setEditAdObjectAttrs(context);
        NavigationMediator.navigateToSellPartsEditing(context, getSellFormBaseDTO());
        return false;
    }

    @Override
    public boolean showSellerActions() {
        return true;
    }

    public SellFormPartsDTO getSellAccessoryDTO() {
        return (SellFormPartsDTO) getSellFormBaseDTO();
    }

    @Override
    public String getDetailPageMRecAdUnitId() {
        return AdUnitIds.MELVAZO_MOBILEAPP_ACCESSORIES_DETAIL_MREC;
    }

    @Override
    public String getDetailPageStandardBannerAdUnitId() {
        return AdUnitIds.MELVAZO_MOBILEAPP_ACCESSORIES_DETAIL_320_50_BANNER;
    }
    /**
     * Looks up the large-banner unit for the given list position in the used-accessories table
     * from AdUnitIds.
     */
    @Override
    public String getSearchListingLargeBannerAdUnitId(int position) {
        return AdUnitIds.getHASH_MAP_USED_ACCESSORIES().get(position);
    }

    /**
     * Converts the numeric ad id to a string and passes it to the parts variant of the similar-ads
     * URL builder.
     */
    @Override
    public String getSimilarAdsUrl() {
        return BuildURLConfig.getSimilarAdsURLForParts(String.valueOf(getAdId()));
    }

}
