/*
 * Holds the lead fields of a sell-it-for-me form, which are filled through the setters and written
 * by Jackson under the keys on the fields. Every id and the model year are strings, so values pass
 * on exactly as set. A field that is never set stays null.
 */
package com.melvazo.dto.productpages;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The "sell_it_for_me_lead" part of a sell-it-for-me request without an ad: contact details, city and the car (ids as sent by the selection lists).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeLeadPostRequest {
	/**
	 * These are the same two contact keys as in SellItForMeLeadPostRequestMyAd. The fields after
	 * them describe the car and its registration.
	 */
	@JsonProperty("name")
	private String name;
	@JsonProperty("mobile")
	private String mobile;
	@JsonProperty("city_id")
	private String cityId;
	@JsonProperty("make_id")
	private String makeId;
	@JsonProperty("model_id")
	private String modelId;
	@JsonProperty("version_id")
	private String versionId;
	/**
	 * Held as text like the ids, not as a number, so it is sent exactly as given to the setter.
	 */
	@JsonProperty("model_year")
	private String modelYear;
	@JsonProperty("assembly")
	private String assembly;
	/**
	 * The field and its accessors keep the snake_case form of the key. The key written comes from
	 * the annotation, so renaming the field alone does not change it.
	 */
	@JsonProperty("registration_location_id")
	private String registration_location_id;
	@JsonProperty("registration_location_type")
	private String registration_location_type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getMakeId() {
		return makeId;
	}

	public void setMakeId(String makeId) {
		this.makeId = makeId;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getAssembly() {
		return assembly;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}

	public String getRegistration_location_id() {
		return registration_location_id;
	}

	public void setRegistration_location_id(String registration_location_id) {
		this.registration_location_id = registration_location_id;
	}

	public String getRegistration_location_type() {
		return registration_location_type;
	}

	public void setRegistration_location_type(String registration_location_type) {
		this.registration_location_type = registration_location_type;
	}
}
