package com.melvazo.dto;

import android.database.Cursor;

import com.melvazo.keys.SellScreenKeys;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class which defines data members for post params  
 * for used bike search response
 * 
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UsedBikePost implements SellScreenKeys
{
	@JsonProperty ("bike_manufacturer_id")
	private String bikeManufacturerId;
	
	@JsonProperty ("bike_model_id")
	private String bikeModelId;
	
	@JsonProperty ("engine_type")
	private String engineType;
	
	@JsonProperty ("mileage")
	private String mileage;
	
	@JsonProperty ("model_year")
	private String modelYear;
	
	@JsonProperty ("reg_city_id")
	private String regCityId;
	
	@JsonProperty ("disc_break")
	private String discBreak;
	
	@JsonProperty ("anti_theft_lock")
	private String antiTheftLock;
	
	@JsonProperty ("wind_shield")
	private String windShield;
	
	@JsonProperty ("led_light")
	private String ledLight;
	
	@JsonProperty ("ad_listing_attributes")
	private AdListingPost adListingPost;
	
	// A fresh listing attribute object is created so the nested "ad_listing_attributes" value is
	// never null when built by hand.
	public UsedBikePost (){
		adListingPost = new AdListingPost ();
	
	}
	
	// Every column read here must exist in the cursor and hold a value, because reg_city_id is
	// compared with equals and a missing index fails.
	public UsedBikePost (Cursor c){
		this.setBikeManufacturerId(c.getString(c.getColumnIndex("make_id")));
		this.setBikeModelId(c.getString(c.getColumnIndex("model_id")));
		this.setEngineType(c.getString(c.getColumnIndex("engine_type")));
		this.setMileage(c.getString(c.getColumnIndex("mileage")));
		
		// A stored "-1" means no registration city, and it is sent as an empty string.
		if (c.getString(c.getColumnIndex("reg_city_id")).equals("-1")){
			this.setRegCityId("");
		} else {
			this.setRegCityId(c.getString(c.getColumnIndex("reg_city_id")));
		}
		this.setModelYear(c.getString(c.getColumnIndex("model_year")));
		this.setDiscBreak(c.getString(c.getColumnIndex("disc_break")));
		this.setAntiTheftLock(c.getString(c.getColumnIndex("anti_theft_lock")));
		this.setWindShield(c.getString(c.getColumnIndex("wind_shield")));
		this.setLedLight(c.getString(c.getColumnIndex("led_light")));
		
		// The listing attributes are read from the same cursor row as the bike fields.
		adListingPost = new AdListingPost (c);
	}
	
	/**
	 * @return the mileage
	 */
	public String getMileage() {
		return mileage;
	}

	/**
	 * @param mileage the mileage to set
	 */
	public void setMileage(String mileage) {
		this.mileage = mileage;
	}

	/**
	 * @return the adListingPost
	 */
	public AdListingPost getAdListingPost() {
		return adListingPost;
	}

	/**
	 * @param adListingPost the adListingPost to set
	 */
	public void setAdListingPost(AdListingPost adListingPost) {
		this.adListingPost = adListingPost;
	}

	/**
	 * @return the bikeManufacturerId
	 */
	public String getBikeManufacturerId() {
		return bikeManufacturerId;
	}

	/**
	 * @param bikeManufacturerId the bikeManufacturerId to set
	 */
	public void setBikeManufacturerId(String bikeManufacturerId) {
		this.bikeManufacturerId = bikeManufacturerId;
	}

	/**
	 * @return the bikeModelId
	 */
	public String getBikeModelId() {
		return bikeModelId;
	}

	/**
	 * @param bikeModelId the bikeModelId to set
	 */
	public void setBikeModelId(String bikeModelId) {
		this.bikeModelId = bikeModelId;
	}

	/**
	 * @return the modelYear
	 */
	public String getModelYear() {
		return modelYear;
	}

	/**
	 * @param modelYear the modelYear to set
	 */
	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	/**
	 * @return the regCityId
	 */
	public String getRegCityId() {
		return regCityId;
	}

	/**
	 * @param regCityId the regCityId to set
	 */
	public void setRegCityId(String regCityId) {
		this.regCityId = regCityId;
	}

	public String getEngineType() {
		return engineType;
	}

	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}

	/**
	 * @return the discBreak
	 */
	public String getDiscBreak() {
		return discBreak;
	}

	/**
	 * @param discBreak the discBreak to set
	 */
	public void setDiscBreak(String discBreak) {
		this.discBreak = discBreak;
	}

	/**
	 * @return the antiTheftLock
	 */
	public String getAntiTheftLock() {
		return antiTheftLock;
	}

	/**
	 * @param antiTheftLock the antiTheftLock to set
	 */
	public void setAntiTheftLock(String antiTheftLock) {
		this.antiTheftLock = antiTheftLock;
	}

	/**
	 * @return the windShield
	 */
	public String getWindShield() {
		return windShield;
	}

	/**
	 * @param windShield the windShield to set
	 */
	public void setWindShield(String windShield) {
		this.windShield = windShield;
	}

	/**
	 * @return the ledLight
	 */
	public String getLedLight() {
		return ledLight;
	}

	/**
	 * @param ledLight the ledLight to set
	 */
	public void setLedLight(String ledLight) {
		this.ledLight = ledLight;
	}

	
	


}
