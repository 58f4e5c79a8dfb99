/*
 * Represents one of the user's own ads in a search-style list. It is built either from JSON or by
 * copying a car, bike or accessory record through getMyAdsInstance. It extends the used-car record
 * and adds the accessory category fields and the bike equipment flags, so one type can hold any of
 * the three kinds. Rendering and price display go to SearchActivitiesUtil's my-ads helpers instead
 * of the inherited ones.
 */
package com.melvazo.dto;

import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.enums.AdType;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.viewholder.SearchResultsViewHolder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAdsSearchResult extends UsedCarSearchRecord {

	private static final long serialVersionUID = 5211134165173405331L;

	@SerializedName("category")
	@JsonProperty("category")
	private String category;

	@SerializedName("subcategory")
	@JsonProperty("subcategory")
	private String subcategory;

	/**
	 * When the stored klass is missing, derives it from the URL slug through AdType, so ads read
	 * without a klass value still resolve to a type.
	 */
	@Override
	public String getKlass() {

        if(ValueVerificationHelper.isValueMissing(klass)){
            return AdType.getKlassFromUrlSlug(getUrlSlug());
        }

		return klass;
	}
	public MyAdsSearchResult(){

	}

	/**
	 * Chooses the constructor from the ad's type. Each cast assumes the object's class matches
	 * that type; otherwise a ClassCastException is thrown. A type that matches none of the cases
	 * returns the empty instance built first. A null type throws NullPointerException in the
	 * switch.
	 */
	public static MyAdsSearchResult getMyAdsInstance(AdResult adResult) {

		MyAdsSearchResult myAdsSearchResult = new MyAdsSearchResult();
		switch (adResult.getAdType()) {
			case CAR:
				myAdsSearchResult = new MyAdsSearchResult((UsedCarSearchRecord) adResult);
				break;
			case BIKE:
				myAdsSearchResult = new MyAdsSearchResult((UsedBikeSearchRecord) adResult);
				break;
			case ACCESSORY:
				myAdsSearchResult = new MyAdsSearchResult((UsedAccessorySearchResult) adResult);
				break;
		}
		return myAdsSearchResult;
	}

	/**
	 * Copies the shared fields through the superclass constructor. The bike flags stay false and
	 * the category fields stay null.
	 */
	public MyAdsSearchResult(final UsedCarSearchRecord usedCarAd) {
		super(usedCarAd);
	}

	/**
	 * Also copies the four bike equipment flags, which the superclass does not hold.
	 */
	public MyAdsSearchResult(final UsedBikeSearchRecord usedBikeAd) {
		super(usedBikeAd);
		this.discBreak = usedBikeAd.hasDiscBreak();
		this.antiTheftLock = usedBikeAd.hasAntiTheftLock();
		this.windShield = usedBikeAd.hasWindShield();
		this.ledLight = usedBikeAd.hasLedLight();
	}

	/**
	 * Also copies the accessory category and subcategory.
	 */
	public MyAdsSearchResult(final UsedAccessorySearchResult myAccessoryAd) {
		super(myAccessoryAd);
		this.category = myAccessoryAd.getCategory();
		this.subcategory = myAccessoryAd.getSubcategory();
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

	@SerializedName("disc_break")
	@JsonProperty("disc_break")
	private boolean discBreak;

	public void setDiscBreak(boolean discBreak) {
		this.discBreak = discBreak;
	}

	public boolean hasDiscBreak() {
		return discBreak;
	}

	@SerializedName("anti_theft_lock")
	@JsonProperty("anti_theft_lock")
	private boolean antiTheftLock;

	public void setAntiTheftLock(boolean antiTheftLock) {
		this.antiTheftLock = antiTheftLock;
	}

	public boolean hasAntiTheftLock() {
		return antiTheftLock;
	}

	@SerializedName("wind_shield")
	@JsonProperty("wind_shield")
	private boolean windShield;

	@SerializedName("led_light")
	@JsonProperty("led_light")
	private boolean ledLight;

	public boolean hasWindShield() {
		return windShield;
	}

	public void setWindShield(boolean windShield) {
		this.windShield = windShield;
	}

	public void setLedLight(boolean ledLight) {
		this.ledLight = ledLight;
	}


	@Override
	public void renderAdUnit(final AdResult adResult, final SearchResultsViewHolder viewHolder) {
		SearchActivitiesUtil.renderMyAdsSearchResultUnit(adResult, viewHolder);
	}

	public boolean hasLedLight() {
		return ledLight;
	}

	@Override
	public void setPriceText(final TextView primaryPriceTextView, final TextView secondaryPriceTextView, final String primaryPriceText, final String secondaryPriceText) {
		SearchActivitiesUtil.setMyAdsSearchResultPrice(primaryPriceTextView, secondaryPriceTextView, primaryPriceText, secondaryPriceText);
	}
}
