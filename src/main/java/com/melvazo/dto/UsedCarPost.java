package com.melvazo.dto;

import android.database.Cursor;

import com.melvazo.keys.SellScreenKeys;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class which defines data members for post params  
 * for used car search response
 * 
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UsedCarPost implements SellScreenKeys
{
	@JsonProperty ("car_manufacturer_id")
	private String carManufacturerId;
	
	@JsonProperty ("car_model_id")
	private String carModelId;
	
	@JsonProperty ("car_version_id")
	private String carVersionId;
	
	@JsonProperty ("model_year")
	private String modelYear;
	
	@JsonProperty ("reg_city_id")
	private String regCityId;
	
	@JsonProperty ("engine_type")
	private String engineType;
	
	@JsonProperty ("exterior_color")
	private String exteriorColor;
	
	@JsonProperty ("optional_color")
	private String optionalColor;
	
	@JsonProperty ("engine_capacity")
	private String engineCapacity;
	
	@JsonProperty ("air_bags")
	private String airBags;

	@JsonProperty ("air_conditioning")
	private String airConditioning;
	
	@JsonProperty ("power_steering")
	private String powerSteering;
	
	@JsonProperty ("power_locks")
	private String powerLocks;
	
	@JsonProperty ("power_mirrors")
	private String powerMirrors;
	
	@JsonProperty ("keyless_entry")
	private String keylessEntry;
	
	@JsonProperty ("cruise_control")
	private String cruiseControl;
	
	@JsonProperty ("navigation_system")
	private String navigationSystem;
	
	@JsonProperty ("am_fm_radio")
	private String amFmRadio;
	
	@JsonProperty ("cassette_player")
	private String cassettePlayer;
	
	@JsonProperty ("cd_player")
	private String cdPlayer;
	
	@JsonProperty ("sun_roof")
	private String sunRoof;
	
	@JsonProperty ("alloy_rims")
	private String alloyRims;
	
	@JsonProperty ("mileage")
	private String mileage;

	@JsonProperty ("transmission")
	private String transmission;
	
	@JsonProperty ("assembly")
	private String assembly;
	
	@JsonProperty ("abs")
	private String abs;
	
	
	
	@JsonProperty ("ad_listing_attributes")
	private AdListingPost adListingPost;
	
	
	// The listing attributes start as an empty object so the nested JSON value is never null for a
	// post built by hand.
	public UsedCarPost (){
		adListingPost = new AdListingPost ();
	
	}
	
	// Each column must be present and non-null for the fields compared with equals (version_id and
	// reg_city_id), or construction throws.
	public UsedCarPost (Cursor c){
		this.setCarManufacturerId(c.getString(c.getColumnIndex("make_id")));
		this.setCarModelId(c.getString(c.getColumnIndex("model_id")));
		// The marker value "blank_string_key" stored for the version is sent as an empty string;
		// any other value is passed through unchanged.
		this.setCarVersionId(c.getString(c.getColumnIndex("version_id")).equals("blank_string_key")?"":c.getString(c.getColumnIndex("version_id")));
		this.setExteriorColor(c.getString(c.getColumnIndex("exterior_color")));
		this.setOptionalColor(c.getString(c.getColumnIndex("optional_color")));
		this.setEngineCapacity(c.getString(c.getColumnIndex("engine_capacity")));
		this.setAssembly(c.getString(c.getColumnIndex("assembly")));
		this.setEngineType(c.getString(c.getColumnIndex("engine_type")));
		this.setTransmission(c.getString(c.getColumnIndex("transmission")));
		this.setMileage(c.getString(c.getColumnIndex("mileage")));
		
		// A stored "-1" means no registration city was chosen, and it is posted as an empty
		// string.
		if (c.getString(c.getColumnIndex("reg_city_id")).equals("-1")){
			this.setRegCityId("");
		} else {
			this.setRegCityId(c.getString(c.getColumnIndex("reg_city_id")));
		}
		this.setModelYear(c.getString(c.getColumnIndex("model_year")));
		this.setAirBags(c.getString(c.getColumnIndex("air_bags")));
		this.setAirConditioning(c.getString(c.getColumnIndex("air_conditioning")));
		this.setPowerSteering(c.getString(c.getColumnIndex("power_steering")));
		this.setPowerLocks(c.getString(c.getColumnIndex("power_locks")));
		this.setPowerMirrors(c.getString(c.getColumnIndex("power_mirrors")));
		this.setKeylessEntry(c.getString(c.getColumnIndex("keyless_entry")));
		this.setCruiseControl(c.getString(c.getColumnIndex("cruise_control")));
		this.setNavigationSystem(c.getString(c.getColumnIndex("navigation_system")));
		
		// This is assigned directly rather than through setAbs, which has the same effect because
		// the setter only stores the value.
		abs = c.getString(c.getColumnIndex("abs"));

		this.setAmFmRadio(c.getString(c.getColumnIndex("am_fm_radio")));
		this.setCassettePlayer(c.getString(c.getColumnIndex("cassette_player")));
		this.setCdPlayer(c.getString(c.getColumnIndex("cd_player")));
		this.setSunRoof(c.getString(c.getColumnIndex("sun_roof")));
		this.setAlloyRims(c.getString(c.getColumnIndex("alloy_rims")));
		
		// The nested listing attributes are filled from the same cursor row and serialised under
		// "ad_listing_attributes".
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
	 * @return the transmission
	 */
	public String getTransmission() {
		return transmission;
	}

	/**
	 * @param newTransmission the transmission to set
	 */
	public void setTransmission(String newTransmission) {
		this.transmission = newTransmission;
	}
	
	/**
	 * @return the assembly
	 */
	public String getAssembly() {
		return assembly;
	}

	/**
	 * @param newAssembly the assembly to set
	 */
	public void setAssembly(String newAssembly) {
		this.assembly = newAssembly;
	}

	
	
	/**
	 * @return the abs
	 */
	public String getAbs() {
		return abs;
	}

	/**
	 * @param newAbs the abs to set
	 */
	public void setAbs(String newAbs) {
		this.abs = newAbs;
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
	 * @return the carManufacturerId
	 */
	public String getCarManufacturerId() {
		return carManufacturerId;
	}

	/**
	 * @param carManufacturerId the carManufacturerId to set
	 */
	public void setCarManufacturerId(String carManufacturerId) {
		this.carManufacturerId = carManufacturerId;
	}

	/**
	 * @return the carModelId
	 */
	public String getCarModelId() {
		return carModelId;
	}

	/**
	 * @param carModelId the carModelId to set
	 */
	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}

	
	/**
	 * @return the carVersionId
	 */
	public String getCarVersionId() {
		return carVersionId;
	}

	/**
	 * @param carVersionId the carVersionId to set
	 */
	public void setCarVersionId(String carVersionId) {
		this.carVersionId = carVersionId;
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

	/**
	 * @return the engineType
	 */
	public String getEngineType() {
		return engineType;
	}

	/**
	 * @param engineType the engineType to set
	 */
	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}

	/**
	 * @return the exteriorColor
	 */
	public String getExteriorColor() {
		return exteriorColor;
	}

	/**
	 * @param exteriorColor the exteriorColor to set
	 */
	public void setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
	}

	/**
	 * @return the optionalColor
	 */
	public String getOptionalColor() {
		return optionalColor;
	}

	/**
	 * @param optionalColor the optionalColor to set
	 */
	public void setOptionalColor(String optionalColor) {
		this.optionalColor = optionalColor;
	}

	/**
	 * @return the engineCapacity
	 */
	public String getEngineCapacity() {
		return engineCapacity;
	}

	/**
	 * @param engineCapacity the engineCapacity to set
	 */
	public void setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
	}

	/**
	 * @return the airBags
	 */
	public String getAirBags() {
		return airBags;
	}

	/**
	 * @param airBags the airBags to set
	 */
	public void setAirBags(String airBags) {
		this.airBags = airBags;
	}

	/**
	 * @return the airConditioning
	 */
	public String getAirConditioning() {
		return airConditioning;
	}

	/**
	 * @param airConditioning the airConditioning to set
	 */
	public void setAirConditioning(String airConditioning) {
		this.airConditioning = airConditioning;
	}

	/**
	 * @return the powerSteering
	 */
	public String getPowerSteering() {
		return powerSteering;
	}

	/**
	 * @param powerSteering the powerSteering to set
	 */
	public void setPowerSteering(String powerSteering) {
		this.powerSteering = powerSteering;
	}

	/**
	 * @return the powerLocks
	 */
	public String getPowerLocks() {
		return powerLocks;
	}

	/**
	 * @param powerLocks the powerLocks to set
	 */
	public void setPowerLocks(String powerLocks) {
		this.powerLocks = powerLocks;
	}

	/**
	 * @return the powerMirrors
	 */
	public String getPowerMirrors() {
		return powerMirrors;
	}

	/**
	 * @param powerMirrors the powerMirrors to set
	 */
	public void setPowerMirrors(String powerMirrors) {
		this.powerMirrors = powerMirrors;
	}

	/**
	 * @return the keylessEntry
	 */
	public String getKeylessEntry() {
		return keylessEntry;
	}

	/**
	 * @param keylessEntry the keylessEntry to set
	 */
	public void setKeylessEntry(String keylessEntry) {
		this.keylessEntry = keylessEntry;
	}

	/**
	 * @return the cruiseControl
	 */
	public String getCruiseControl() {
		return cruiseControl;
	}

	/**
	 * @param cruiseControl the cruiseControl to set
	 */
	public void setCruiseControl(String cruiseControl) {
		this.cruiseControl = cruiseControl;
	}

	/**
	 * @return the navigationSystem
	 */
	public String getNavigationSystem() {
		return navigationSystem;
	}

	/**
	 * @param navigationSystem the navigationSystem to set
	 */
	public void setNavigationSystem(String navigationSystem) {
		this.navigationSystem = navigationSystem;
	}

	/**
	 * @return the amFmRadio
	 */
	public String getAmFmRadio() {
		return amFmRadio;
	}

	/**
	 * @param amFmRadio the amFmRadio to set
	 */
	public void setAmFmRadio(String amFmRadio) {
		this.amFmRadio = amFmRadio;
	}

	/**
	 * @return the cassettePlayer
	 */
	public String getCassettePlayer() {
		return cassettePlayer;
	}

	/**
	 * @param cassettePlayer the cassettePlayer to set
	 */
	public void setCassettePlayer(String cassettePlayer) {
		this.cassettePlayer = cassettePlayer;
	}

	/**
	 * @return the cdPlayer
	 */
	public String getCdPlayer() {
		return cdPlayer;
	}

	/**
	 * @param cdPlayer the cdPlayer to set
	 */
	public void setCdPlayer(String cdPlayer) {
		this.cdPlayer = cdPlayer;
	}

	/**
	 * @return the sunRoof
	 */
	public String getSunRoof() {
		return sunRoof;
	}

	/**
	 * @param sunRoof the sunRoof to set
	 */
	public void setSunRoof(String sunRoof) {
		this.sunRoof = sunRoof;
	}

	/**
	 * @return the alloyRims
	 */
	public String getAlloyRims() {
		return alloyRims;
	}

	/**
	 * @param alloyRims the alloyRims to set
	 */
	public void setAlloyRims(String alloyRims) {
		this.alloyRims = alloyRims;
	}

	
}
