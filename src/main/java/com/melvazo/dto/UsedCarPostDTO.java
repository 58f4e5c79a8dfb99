/*
 * Builds the request body for posting a used-car ad from a filled-in sell form. Jackson turns it
 * into snake_case JSON keys. The constructor does all of the work: it reads the form's selected
 * make, model and version, its colors, engine details and mileage, and its registration place,
 * each feature flag and the import details. Each value is written through the setters.
 * Registration goes to either the province key or the city key, and the other is set to null. Most
 * setters return this so calls can be chained; a few return void and cannot be chained.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * ignoreUnknown lets Jackson skip incoming keys that have no matching property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UsedCarPostDTO extends PwItemBase {

	public static final String MODEL_YEAR = "model_year";
	public static final String EXTERIOR_COLOR = "exterior_color";
	public static final String OPTIONAL_COLOR = "optional_color";
	public static final String AIR_CONDITIONING = "air_conditioning";
	public static final String AIR_BAGS = "air_bags";
	public static final String TRANSMISSION = "transmission";
	public static final String VERSION_ID = "version_id";
	public static final String REG_CITY_ID = "reg_city_id";
	public static final String REG_PROVINCE_ID = "reg_province_id";
	public static final String ENGINE_TYPE = "engine_type";
	public static final String ENGINE_CAPACITY = "engine_capacity";
	public static final String ASSEMBLY = "assembly";
	public static final String MILEAGE = "mileage";
	public static final String POWER_STEERING = "power_steering";
	public static final String POWER_LOCKS = "power_locks";
	public static final String POWER_MIRRORS = "power_mirrors";
	public static final String KEYLESS_ENTRY = "keyless_entry";
	public static final String CRUISE_CONTROL = "cruise_control";
	public static final String NAVIGATION_SYSTEM = "navigation_system";
	public static final String ABS = "abs";
	public static final String AM_FM_RADIO = "am_fm_radio";
	public static final String CASSETTE_PLAYER = "cassette_player";
	public static final String CD_PLAYER = "cd_player";
	public static final String SUN_ROOF = "sun_roof";
	public static final String ALLOY_RIMS = "alloy_rims";
	public static final String BATTERY_CAPACITY = "battery_capacity";

	/**
	 * The ids of make, model, version and generation, and the power_windows, dvd_player, cool_box
	 * and immobilizer_key fields, use literal key strings rather than constants.
	 */
	@JsonProperty("car_manufacturer_id")
	private String carManufacturerId;
	@JsonProperty("car_model_id")
	private String carModelId;
	@JsonProperty("car_version_id")
	private String carVersionId;
	/**
	 * Filled only when the form has a version. It stays null when there is no version, unlike the
	 * other ids, which become "".
	 */
	@JsonProperty("car_model_generation_id")
	private String carGenerationId;
	@JsonProperty(MODEL_YEAR)
	private String modelYear;
	@JsonProperty(MILEAGE)
	private String mileage;
	@JsonProperty(TRANSMISSION)
	private String transmission;
	@JsonProperty(ENGINE_TYPE)
	private String engineType;
	@JsonProperty(ENGINE_CAPACITY)
	private String engineCapacity;
	@JsonProperty(ASSEMBLY)
	private String assembly;
	@JsonProperty(EXTERIOR_COLOR)
	private String exteriorColor;
	@JsonProperty(OPTIONAL_COLOR)
	private String optionalColor;
	@JsonProperty(AIR_CONDITIONING)
	private String airConditioning;
	@JsonProperty(AIR_BAGS)
	private String airBags;
	@JsonProperty(POWER_STEERING)
	private String powerSteering;
	@JsonProperty(POWER_LOCKS)
	private String powerLocks;
	@JsonProperty(POWER_MIRRORS)
	private String powerMirrors;
	@JsonProperty("power_windows")
	private String powerWindows;
	@JsonProperty(KEYLESS_ENTRY)
	private String keylessEntry;
	@JsonProperty(CRUISE_CONTROL)
	private String cruiseControl;
	@JsonProperty(NAVIGATION_SYSTEM)
	private String navigationSystem;
	@JsonProperty(ABS)
	private String abs;
	@JsonProperty(AM_FM_RADIO)
	private String amFmRadio;
	@JsonProperty(CASSETTE_PLAYER)
	private String cassettePlayer;
	@JsonProperty(CD_PLAYER)
	private String cdPlayer;
	@JsonProperty(SUN_ROOF)
	private String sunRoof;
	@JsonProperty(ALLOY_RIMS)
	private String alloyRims;
	@JsonProperty("dvd_player")
	private String dvdPlayer;
	@JsonProperty("cool_box")
	private String coolBox;
	@JsonProperty("immobilizer_key")
	private String immobilizerKey;
	@JsonProperty(BATTERY_CAPACITY)
	private String batteryCapacity;

	/**
	 * The constructor gives exactly one of these two fields the registration label and sets the
	 * other to null.
	 */
	@JsonProperty(REG_PROVINCE_ID)
	private String regProvinceId;
	@JsonProperty(REG_CITY_ID)
	private String regCityId;
	@JsonProperty("chassis_no")
	private String chassisNo;
	@JsonProperty("auction_grade")
	private String auctionGrade;
	/**
	 * These literal keys, including the "(2i)" and "(1i)" suffixes, are the exact names sent for
	 * the import month and import year, so they must stay as written.
	 */
	@JsonProperty("import_date(2i)")
	private String importDateMonth;
	@JsonProperty("import_date(1i)")
	private String importDateYear;

	/**
	 * sellFormDTO must be non-null, and so must its engine type, model year and features hash,
	 * because all three are dereferenced with no null check. Make, model and version may be null.
	 */
	public UsedCarPostDTO(SellFormCarDTO sellFormDTO) {
		// A missing make, model or version gives an empty string instead of null, so these three
		// fields are never null after construction.
		this.setCarManufacturerId(sellFormDTO.getMake() == null ? "" : sellFormDTO.getMake().getId());
		this.setCarModelId(sellFormDTO.getModel() == null ? "" : sellFormDTO.getModel().getId());
		this.setCarVersionId(sellFormDTO.getVersion()  == null ? "" : sellFormDTO.getVersion().getId());
		this.setExteriorColor(sellFormDTO.getBodyColor());
		this.setOptionalColor(sellFormDTO.getUnListedBodyColor());
		this.setEngineCapacity(sellFormDTO.getEngineCapacity());

		// A generation id of 0 counts as no generation and is stored as "". For example, version
		// generation 12 is stored as "12".
		if (sellFormDTO.getVersion() != null) {
			if (sellFormDTO.getVersion().getGenerationId() != 0) {
				this.setCarGenerationId(String.valueOf(sellFormDTO.getVersion().getGenerationId()));
			} else {
				this.setCarGenerationId("");
			}
		}
		this.setAssembly(sellFormDTO.getAssembly());
		// The label of the engine type is sent, not the engine type object itself. A null engine
		// type throws NullPointerException here.
		this.setEngineType(sellFormDTO.getEngineType().getLabel());
		this.setTransmission(sellFormDTO.getTransmission());
		this.setMileage(sellFormDTO.getMileage());

		// The null check must come before isProvinceSelected, which dereferences the registration
		// city. Both branches send the same getRegistrationCityLabel() text; only the key differs,
		// chosen by whether the slug names a province.
		if (sellFormDTO.getRegistrationCity() != null && isProvinceSelected(sellFormDTO)) {
			this.setRegCityId(null);
			this.setRegProvinceId(sellFormDTO.getRegistrationCityLabel());
		} else {
			this.setRegProvinceId(null);
			this.setRegCityId(sellFormDTO.getRegistrationCityLabel());

		}
		// The display name of the model year is sent.
		this.setModelYear(sellFormDTO.getModelYear().getName());
		// Each feature is read from the form's features hash by a fixed key and converted by
		// Util.getFeatureValue. The keys must match the form's keys character for character. An
		// absent key passes null to getFeatureValue.
		this.setAirBags(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_AIR_BAGS")));
		this.setAirConditioning(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_AIR_CONDITIONINING")));
		this.setPowerSteering(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_POWER_STEERING")));
		this.setPowerLocks(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_POWER_LOCKS")));
		this.setPowerMirrors(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_POWER_MIRROR")));
		this.setPowerWindows(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_POWER_WINDOWS")));
		this.setKeylessEntry(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_KEYLESS_ENTRY")));
		this.setCruiseControl((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_CRUISE_CONTROL"))));
		this.setNavigationSystem(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_NAVIGATION_SYSTEM")));
		this.setAbs((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_ABS"))));
		this.setAmFmRadio(Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_FM_AM_RADIO")));
		this.setCassettePlayer((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_CASSETE_PLAYER"))));
		this.setCdPlayer((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_CD_PLAYER"))));
		this.setSunRoof((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_SUN_ROOF"))));
		this.setAlloyRims((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_ALLOW_RIMS"))));
		this.setDvdPlayer((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_DVD_PLAYER"))));
		this.setCoolBox((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_COOL_BOX"))));
		this.setImmobilizerKey((Util.getFeatureValue(sellFormDTO.getFeaturesHash().get("SELL_IMMBBILIZER_KEY"))));

		// Chassis number, auction grade, import date and battery capacity are copied
		// unconditionally, even if the form leaves them empty.
		this.setChassisNo(sellFormDTO.getChassisNo());
		this.setAuctionGrade(sellFormDTO.getAuctionGrade());
		// The import month and year go to the int setters, which store decimal text. For example,
		// month 7 is stored as "7".
		this.setImportDateMonth(sellFormDTO.getImportMonth());
		this.setImportDateYear(sellFormDTO.getImportYear());
		this.setBatteryCapacity(sellFormDTO.getBatteryCapacity());
	}

	/**
	 * Requires a non-null registration city. It returns whether SearchActivitiesUtil classifies
	 * that city's slug as a province.
	 */
	public boolean isProvinceSelected(SellFormCarDTO sellFormDTO) {
		return SearchActivitiesUtil.isProvince(sellFormDTO.getRegistrationCity().getSlug());
	}

	/**
	 * Returns void, so unlike most setters here it cannot be chained.
	 */
	public void setBatteryCapacity(String batteryCapacity) {
		this.batteryCapacity = batteryCapacity;
	}

	public String getCarManufacturerId() {
		return carManufacturerId;
	}

	/**
	 * Returns this so that several setters can be chained in one expression.
	 */
	public UsedCarPostDTO setCarManufacturerId(String carManufacturerId) {
		this.carManufacturerId = carManufacturerId;
		return this;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public UsedCarPostDTO setCarModelId(String carModelId) {
		this.carModelId = carModelId;
		return this;
	}

	public String getCarVersionId() {
		return carVersionId;
	}

	public UsedCarPostDTO setCarVersionId(String carVersionId) {
		this.carVersionId = carVersionId;
		return this;
	}

	public String getCarGenerationId() {
		return carGenerationId;
	}

	public UsedCarPostDTO setCarGenerationId(String carGenerationId) {
		this.carGenerationId = carGenerationId;
		return this;
	}

	public String getModelYear() {
		return modelYear;
	}

	public UsedCarPostDTO setModelYear(String modelYear) {
		this.modelYear = modelYear;
		return this;
	}

	public String getRegCityId() {
		return regCityId;
	}

	public UsedCarPostDTO setRegCityId(String regCityId) {
		this.regCityId = regCityId;
		return this;
	}

	public String getMileage() {
		return mileage;
	}

	public UsedCarPostDTO setMileage(String mileage) {
		this.mileage = mileage;
		return this;
	}

	public String getTransmission() {
		return transmission;
	}

	public UsedCarPostDTO setTransmission(String transmission) {
		this.transmission = transmission;
		return this;
	}

	public String getEngineType() {
		return engineType;
	}

	public UsedCarPostDTO setEngineType(String engineType) {
		this.engineType = engineType;
		return this;
	}

	public String getAssembly() {
		return assembly;
	}

	public UsedCarPostDTO setAssembly(String assembly) {
		this.assembly = assembly;
		return this;
	}

	public String getExteriorColor() {
		return exteriorColor;
	}

	public UsedCarPostDTO setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
		return this;
	}

	public String getOptionalColor() {
		return optionalColor;
	}

	public UsedCarPostDTO setOptionalColor(String optionalColor) {
		this.optionalColor = optionalColor;
		return this;
	}

	public String getEngineCapacity() {
		return engineCapacity;
	}

	public UsedCarPostDTO setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
		return this;
	}

	public String getAirBags() {
		return airBags;
	}

	public UsedCarPostDTO setAirBags(String airBags) {
		this.airBags = airBags;
		return this;
	}

	public String getAirConditioning() {
		return airConditioning;
	}

	public UsedCarPostDTO setAirConditioning(String airConditioning) {
		this.airConditioning = airConditioning;
		return this;
	}

	/**
	 * A void setter, unlike the chaining setters around it. The constructor sets this field to
	 * either the label or null.
	 */
	public void setRegProvinceId(String regProvinceId) {
		this.regProvinceId = regProvinceId;
	}

	public String getRegProvinceId() {
		return regProvinceId;
	}

	public String getPowerSteering() {
		return powerSteering;
	}

	public UsedCarPostDTO setPowerSteering(String powerSteering) {
		this.powerSteering = powerSteering;
		return this;
	}

	public String getPowerLocks() {
		return powerLocks;
	}

	public UsedCarPostDTO setPowerLocks(String powerLocks) {
		this.powerLocks = powerLocks;
		return this;
	}

	public String getPowerMirrors() {
		return powerMirrors;
	}

	public UsedCarPostDTO setPowerMirrors(String powerMirrors) {
		this.powerMirrors = powerMirrors;
		return this;
	}

	public String getPowerWindows() {
		return powerWindows;
	}

	public UsedCarPostDTO setPowerWindows(String powerWindows) {
		this.powerWindows = powerWindows;
		return this;
	}

	public String getKeylessEntry() {
		return keylessEntry;
	}

	public UsedCarPostDTO setKeylessEntry(String keylessEntry) {
		this.keylessEntry = keylessEntry;
		return this;
	}

	public String getCruiseControl() {
		return cruiseControl;
	}

	public UsedCarPostDTO setCruiseControl(String cruiseControl) {
		this.cruiseControl = cruiseControl;
		return this;
	}

	public String getNavigationSystem() {
		return navigationSystem;
	}

	public UsedCarPostDTO setNavigationSystem(String navigationSystem) {
		this.navigationSystem = navigationSystem;
		return this;
	}

	public String getAbs() {
		return abs;
	}

	public UsedCarPostDTO setAbs(String abs) {
		this.abs = abs;
		return this;
	}

	public String getAmFmRadio() {
		return amFmRadio;
	}

	public UsedCarPostDTO setAmFmRadio(String amFmRadio) {
		this.amFmRadio = amFmRadio;
		return this;
	}

	public String getCassettePlayer() {
		return cassettePlayer;
	}

	public UsedCarPostDTO setCassettePlayer(String cassettePlayer) {
		this.cassettePlayer = cassettePlayer;
		return this;
	}

	public String getCdPlayer() {
		return cdPlayer;
	}

	public UsedCarPostDTO setCdPlayer(String cdPlayer) {
		this.cdPlayer = cdPlayer;
		return this;
	}

	public String getSunRoof() {
		return sunRoof;
	}

	public UsedCarPostDTO setSunRoof(String sunRoof) {
		this.sunRoof = sunRoof;
		return this;
	}

	public String getAlloyRims() {
		return alloyRims;
	}

	public UsedCarPostDTO setAlloyRims(String alloyRims) {
		this.alloyRims = alloyRims;
		return this;
	}

	public String getImmobilizerKey() {
		return immobilizerKey;
	}

	public UsedCarPostDTO setImmobilizerKey(String immobilizerKey) {
		this.immobilizerKey = immobilizerKey;
		return this;
	}

	public String getCoolBox() {
		return coolBox;
	}

	public UsedCarPostDTO setCoolBox(String coolBox) {
		this.coolBox = coolBox;
		return this;
	}

	public String getDvdPlayer() {
		return dvdPlayer;
	}

	public UsedCarPostDTO setDvdPlayer(String dvdPlayer) {
		this.dvdPlayer = dvdPlayer;
		return this;
	}

	/**
	 * The setters for auction grade and chassis number return void, and neither field has a getter
	 * in this class.
	 */
	public void setAuctionGrade(String auctionGrade) {
		this.auctionGrade = auctionGrade;
	}

	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}

	/**
	 * Takes an int and stores String.valueOf of it, so the JSON value is always text, such as "11"
	 * for month 11.
	 */
	public void setImportDateMonth(int importDateMonth) {
		this.importDateMonth = String.valueOf(importDateMonth);
	}

	/**
	 * Takes an int and stores its decimal text, as the month setter does.
	 */
	public void setImportDateYear(int importDateYear) {
		this.importDateYear = String.valueOf(importDateYear);
	}
}
