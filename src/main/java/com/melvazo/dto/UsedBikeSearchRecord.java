/*
 * Represents a used-bike ad in search and my-ads results, extending UsedVehicleSearchRecord with
 * four boolean feature flags bound from JSON by Gson or Jackson. For display, it turns those flags
 * into a localized, icon-tagged features map and builds a fixed four-row attribute map; rendering
 * and price text go to SearchActivitiesUtil. For editing, setEditAdObjectAttrs converts the flags
 * into integer values on the SellFormBikeDTO, under the keys UsedBikePostDTO later reads.
 * editAdWithNavigation runs it before opening the bike editing screen.
 */
package com.melvazo.dto;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.userconversation.viewholders.ChatHeaderViewHolder;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;
import com.melvazo.viewholder.SearchResultsViewHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedBikeSearchRecord extends UsedVehicleSearchRecord {

    private static final long serialVersionUID = 6234397968786642201L;
    @SerializedName("disc_break")
    @JsonProperty("disc_break")
    private boolean discBreak;

    @SerializedName("anti_theft_lock")
    @JsonProperty("anti_theft_lock")
    private boolean antiTheftLock;

    @SerializedName("wind_shield")
    @JsonProperty("wind_shield")
    private boolean windShield;

    @SerializedName("led_light")
    @JsonProperty("led_light")
    private boolean ledLight;

    /**
     * Both maps are rebuilt from scratch on each call to their getter and hold only the latest
     * result.
     */
    private Map<String, VehicleFeatures> featuresHash;
    private Map<String, AutomotiveDetails> attrbsHashVariantA;

    /**
     * The superclass fills the shared form fields first; the bike form then receives the feature
     * values, and SearchActivitiesUtil links the related ids.
     */
    @Override
    public void setEditAdObjectAttrs(Context context) {
        super.setEditAdObjectAttrs(context);
        SellFormBikeDTO bikeSellDTO = getBikeSellDTO();
        bikeSellDTO.setFeaturesHash(getAdditionalInfoKeysForAdPost());
        SearchActivitiesUtil.setRelatedIdsForEditBike(getSellFormBaseDTO(), this);
    }

    /**
     * Fills the edit form before navigating, so the editing screen opens with this ad's values;
     * always returns false.
     */
    @Override
    public boolean editAdWithNavigation(Context context) {
        setEditAdObjectAttrs(context);
        NavigationMediator.navigateToSellBikeEditing(context, getSellFormBaseDTO());
        return false;
    }

    /**
     * Each flag is converted by Util.getIntValForChecked. The four keys, "ANTY_THEFT_LOCK"
     * included, are the exact strings UsedBikePostDTO reads from the features hash, so renaming a
     * key on one side only breaks that lookup.
     */
    private Map<String, Integer> getAdditionalInfoKeysForAdPost() {
        Map<String, Integer> additionalInfo = new HashMap<String, Integer>();
        additionalInfo.put("DISC_BREAK", Util.getIntValForChecked(hasDiscBreak()));
        additionalInfo.put("ANTY_THEFT_LOCK", Util.getIntValForChecked(hasAntiTheftLock()));
        additionalInfo.put("WIND_SHIELD", Util.getIntValForChecked(hasWindShield()));
        additionalInfo.put("LED_LIGHT", Util.getIntValForChecked(hasLedLight()));

        return additionalInfo;
    }

    @Override
    public String getKlass() {
        return "UsedBike";
    }

    @Override
    public boolean showSellerActions() {
        return true;
    }

    @Override
    public SellFormBaseDTO getNewInstanceOfSellFormDTO() {
        return new SellFormBikeDTO();
    }

    /**
     * The cast throws ClassCastException if the current form object is not a SellFormBikeDTO.
     */
    private SellFormBikeDTO getBikeSellDTO() {
        return (SellFormBikeDTO) getSellFormBaseDTO();
    }

    @Override
    public void renderAdUnit(AdResult adResult, SearchResultsViewHolder viewHolder) {
        SearchActivitiesUtil.renderBikeAdUnit(adResult, viewHolder);
    }

    @Override
    public void renderAdUnit(AdResult adResult, ChatHeaderViewHolder viewHolder) {
        SearchActivitiesUtil.renderBikeAdUnit(adResult, viewHolder);
    }

    /**
     * The currency argument is dropped; only the price and both labels go to the shared
     * bike-and-accessory formatter.
     */
    @Override
    public void setPriceText(TextView priceLabel, TextView oldPriceLabel, String currency, String price) {
        SearchActivitiesUtil.setBikeAndAccessorySearchResultPriceLable(priceLabel, oldPriceLabel, price);

    }

    /**
     * The source must be non-null, since its feature flags are read directly after the super call.
     */
    public UsedBikeSearchRecord(MyAdsSearchResult myAdsSearchResult) {
        super(myAdsSearchResult);
        //additional information
        discBreak = myAdsSearchResult.hasDiscBreak();
        antiTheftLock = myAdsSearchResult.hasAntiTheftLock();
        windShield = myAdsSearchResult.hasWindShield();
        ledLight = myAdsSearchResult.hasLedLight();
    }

    /**
     * Feature flags are not copied from the thin DTO, so a record built this way keeps all four at
     * false.
     */
    public UsedBikeSearchRecord(AdResultThinVersionDTO adResultThinVersionDTO) {
        super(adResultThinVersionDTO);
    }

    public UsedBikeSearchRecord() {
        super();
    }

    /**
     * Only features whose flag is true are added, keyed by the localized label, so every stored
     * VehicleFeatures carries true. Example: with disc brake and LED light set, the map holds two
     * entries, disc brake first. With no flags set, it is empty, not null.
     */
    @Override
    public Map<String, VehicleFeatures> getFeaturesHash(Context context) {
        featuresHash = new LinkedHashMap<>();

        if (hasDiscBreak())
            featuresHash.put(
                    context.getString(R.string.lbl_disc_break_locale),
                    new VehicleFeatures(hasDiscBreak(), R.drawable.ic_disc_brakes)
            );

        if (hasAntiTheftLock())
            featuresHash.put(
                    context.getString(R.string.lbl_anti_theft_lock_locale),
                    new VehicleFeatures(hasAntiTheftLock(), R.drawable.ic_anti_theft_lock)
            );

        if (hasWindShield())
            featuresHash.put(
                    context.getString(R.string.lbl_wind_shield_locale),
                    new VehicleFeatures(hasWindShield(), R.drawable.ic_windsheild)
            );

        if (hasLedLight())
            featuresHash.put(
                    context.getString(R.string.lbl_led_light_locale),
                    new VehicleFeatures(hasLedLight(), R.drawable.ic_led_light)
            );

        return featuresHash;
    }

    /**
     * Always puts four rows in this fixed order: registration place, body type, last updated and
     * ad id, each with the green tick icon; the ad id is converted to a string first. The debug
     * print only logs the registration province.
     */
    @Override
    public Map<String, AutomotiveDetails> getAttrbsHashVariantA(Context context) {
        DebugHelper.printData("Reg provv" + getRegistrationProvince());
        attrbsHashVariantA = new LinkedHashMap<>();
        attrbsHashVariantA.put(context.getString(R.string.lbl_registration_city_locale), getAutomotiveDetailObject(getRegisteredIn(), R.drawable.ic_tick_green));
        attrbsHashVariantA.put(context.getString(R.string.lbl_body_type_locale), getAutomotiveDetailObject(getBodyType(), R.drawable.ic_tick_green));
        attrbsHashVariantA.put(context.getString(R.string.lbl_last_updated_locale), getAutomotiveDetailObject(getLastUpdated(), R.drawable.ic_tick_green));
        attrbsHashVariantA.put(context.getString(R.string.lbl_ad_id_locale), getAutomotiveDetailObject(String.valueOf(getAdId()), R.drawable.ic_tick_green));

        return attrbsHashVariantA;
    }

    public boolean hasDiscBreak() {
        return discBreak;
    }

    public void setDiscBreak(boolean discBreak) {
        this.discBreak = discBreak;
    }

    public boolean hasAntiTheftLock() {
        return antiTheftLock;
    }

    public void setAntiTheftLock(boolean antiTheftLock) {
        this.antiTheftLock = antiTheftLock;
    }

    public boolean hasWindShield() {
        return windShield;
    }

    public void setWindShield(boolean windShield) {
        this.windShield = windShield;
    }

    public boolean hasLedLight() {
        return ledLight;
    }

    public void setLedLight(boolean ledLight) {
        this.ledLight = ledLight;
    }

    @Override
    public String getAdTypeTextForEventLogCategory() {
        return "Bike";
    }

    @Override
    public String getEventLogCategory() {
        return "UsedBikes";
    }

    @Override
    public String getDetailPageMRecAdUnitId() {
        return AdUnitIds.MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_MREC;
    }

    @Override
    public String getDetailPageStandardBannerAdUnitId() {
        return AdUnitIds.MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_320_50_BANNER;
    }

    /**
     * Looks up the large-banner unit for the given list position in the used-bikes table from
     * AdUnitIds.
     */
    @Override
    public String getSearchListingLargeBannerAdUnitId(int position) {
        return AdUnitIds.getHASH_MAP_USED_BIKES().get(position);
    }

    /**
     * Passes the ad id, as a string, to the bike variant of the similar-ads URL builder.
     */
    @Override
    public String getSimilarAdsUrl() {
        return BuildURLConfig.getSimilarAdsURLForBike(String.valueOf(getAdId()));
    }
}
