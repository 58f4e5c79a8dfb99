/*
 * Holds one used-vehicle ad as read from a search response. Both Gson and Jackson can map it,
 * because each field has the same key in both annotations. Constructors fill it from a plain
 * AdResult, from a thin ad DTO, or from another record. setEditAdObjectAttrs copies model year,
 * engine type, mileage and registration into the sell-form vehicle DTO when an ad is edited.
 * Registration is resolved either to a city entry from the local database or to a province object.
 */
package com.melvazo.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.db.EditAdDbHelper;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.utils.SearchActivitiesUtil;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UsedVehicleSearchRecord extends AdResult {

	/**
	 * Changing this id makes Java serialization reject instances serialized under the old id.
	 */
	private static final long serialVersionUID = 5161323260788874251L;

	/**
	 * The oil fields come only from deserialized JSON. No constructor or setter here assigns them.
	 */
	@SerializedName("oil_logo")
	@JsonProperty("oil_logo")
	protected String oilLogo;
	@SerializedName("recommended_oil")
	@JsonProperty("recommended_oil")
	protected String recommendedOil;
	@SerializedName("oil_widget_name")
	@JsonProperty("oil_widget_name")
	protected String oilWidgetName;
	
	@SerializedName("oil_widget_target_url")
	@JsonProperty("oil_widget_target_url")
	private String oilWidgetTargetUrl;
	
	@SerializedName("make")
	@JsonProperty("make")
	private String make;
	@SerializedName("model")
	@JsonProperty("model")
	private String model;
	@SerializedName("model_year")
	@JsonProperty("model_year")
	private String modelYear;
	@SerializedName("mileage")
	@JsonProperty("mileage")
	private String mileage;
	@SerializedName("registration_city")
	@JsonProperty("registration_city")
	private String registrationCity;
	@SerializedName("registration_province")
	@JsonProperty("registration_province")
	private String registrationProvince;
	@SerializedName("engine_type")
	@JsonProperty("engine_type")
	private String engineType;
	@SerializedName("features")
	@JsonProperty("features")
	private String features;
	@SerializedName("body_type")
	@JsonProperty("body_type")
	private String bodyType;

	public UsedVehicleSearchRecord() {
	};

	public UsedVehicleSearchRecord(AdResult result) {
		super(result);
	}

	/**
	 * Mileage is first stored raw. If it is present and does not already contain the localized km
	 * suffix, it is replaced by StringUtils.getFormattedNumber of the value, a space and the
	 * suffix. The contains check prevents the suffix from being added twice. This needs the
	 * application context to be available.
	 */
	public UsedVehicleSearchRecord(AdResultThinVersionDTO adResultThinVersionDTO) {
		super(adResultThinVersionDTO);
		String mileage = adResultThinVersionDTO.getMileage();
		setMileage(mileage);
		String suffixKey = MelvaZoApplication.getAppContext().getString(R.string.km_postfix);
		if (!ValueVerificationHelper.isValueMissing(mileage) && !adResultThinVersionDTO.getMileage().contains(suffixKey)) {
			String formattedMilege = StringUtils.getFormattedNumber(adResultThinVersionDTO.getMileage());
			setMileage(formattedMilege + " " + suffixKey);
		}
		// Engine type and model year are assigned directly, with no normalization. Normalization
		// of engine type happens only when it is read through getEngineType.
		engineType = adResultThinVersionDTO.getEngineType();
		modelYear = adResultThinVersionDTO.getModelYear();
		setIsFeatured(adResultThinVersionDTO.isFeatured());
		setFeaturedTill(adResultThinVersionDTO.getFeaturedTill());
		setFeaturedRequest(adResultThinVersionDTO.getHasFeatureRequested());
	}

	/**
	 * registrationProvince itself is not copied. When the source has a province, that province is
	 * stored in registrationCity instead. For example, city "A" with province "B" gives
	 * registrationCity "B" and a null province.
	 */
	public UsedVehicleSearchRecord(UsedVehicleSearchRecord carResult) {

		super(carResult);
		make = carResult.getMake();
		model = carResult.getModel();
		modelYear = carResult.getModelYear();
		mileage = carResult.getMileage();
		if (ValueVerificationHelper.isValueMissing(carResult.getRegistrationProvince())) {
			registrationCity = carResult.getRegistrationCity();
		} else {
			registrationCity = carResult.getRegistrationProvince();
		}
		engineType = carResult.getEngineType();
		features = carResult.getFeatures();
		bodyType = carResult.getBodyType();
	}

	public String getMileage() {
		return mileage;
	}

	public void setMileage(String mileage) {
		this.mileage = mileage;
	}

	public String getModelYear() {
		return modelYear;
	}

	public String getEngineType() {
		// Any casing of "electric" is normalized to "Electric". A null engineType is returned as is.
		if (engineType != null && engineType.toLowerCase().equals("Electric".toLowerCase())) {
			return "Electric";
		}
		return engineType;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getRegistrationCity() {
		return registrationCity;
	}

	public String getRegistrationProvince() {
		return registrationProvince;
	}

	public void setRegistrationProvince(String registrationProvince) {
		this.registrationProvince = registrationProvince;
	}

	public String getFeatures() {
		return features;
	}

	public void setFeatures(String features) {
		this.features = features;
	}

	public String getBodyType() {
		return bodyType;
	}

	/**
	 * A province that is present takes precedence. Otherwise the city is returned, which may
	 * itself be missing.
	 */
	public String getRegisteredIn() {
		if (!ValueVerificationHelper.isValueMissing(getRegistrationProvince())) {
			return getRegistrationProvince();
		} else {
			return getRegistrationCity();
		}
	}

	/**
	 * The parent's attributes are applied first. Each SelectedFilterInfo is then built with the
	 * same value for all three arguments. With no province, the city label is resolved through the
	 * local database; otherwise, a province object is resolved from the lower-cased province name.
	 */
	@Override
	public void setEditAdObjectAttrs(Context context) {
		super.setEditAdObjectAttrs(context);
		SelectedFilterInfo modelYear = new SelectedFilterInfo(getModelYear(), getModelYear(), getModelYear());
		getVehicleDTO().setModelYear(modelYear);
		getVehicleDTO().setEngineType(new SelectedFilterInfo(getEngineType(), getEngineType(), getEngineType()));
		getVehicleDTO().setMileage(getMileage());
		if (ValueVerificationHelper.isValueMissing(getRegistrationProvince())) {
			getVehicleDTO().setRegistrationCity(getRegCityKeys(registrationCity));
		} else {
			getVehicleDTO().setRegistrationCity(SearchActivitiesUtil.getProvinceObject(getRegistrationProvince().toLowerCase()));
		}
	}

	/**
	 * Creates a new database helper on every call and returns whatever entry it finds for the
	 * label.
	 */
	public SelectedFilterInfo getRegCityKeys(String cityLabel) {
		EditAdDbHelper dbHelper = new EditAdDbHelper(MelvaZoApplication.getAppContext());
		return dbHelper.getRegCityKeys(cityLabel);
	}

	/**
	 * The cast throws ClassCastException if the parent's form DTO is not a SellFormVehicleDTO.
	 */
	private SellFormVehicleDTO getVehicleDTO() {
		return (SellFormVehicleDTO) getSellFormBaseDTO();
	}

	public String getOilLogo() {
		return oilLogo;
	}

	public String getOilWidgetName() {
		return oilWidgetName;
	}

	public String getRecommendedOil() {
		return recommendedOil;
	}

	public String getOilWidgetTargetUrl() {
		return oilWidgetTargetUrl;
	}
}
