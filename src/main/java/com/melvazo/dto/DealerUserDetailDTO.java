/*
 * Maps a dealer's profile from JSON through Jackson: contact details, office timings, description,
 * logo and a nested city object. The city is never exposed as an object; getCityName and getCityId
 * reduce it to strings and return an empty string when it is absent. Latitude and longitude carry
 * no @JsonProperty, so Jackson binds them through their getter and setter names instead.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.selection.SelectedFilterInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerUserDetailDTO extends PwItem {

	private static final String TRUE = "true";
	private static final String FALSE = "false";

	@JsonProperty("id")
	private int id;

	@JsonProperty("companyName")
	private String companyName;

	@JsonProperty("address")
	private String address;

	/**
	 * This nested object has no getter of its own, so other code reads it only through getCityName
	 * and getCityId.
	 */
	@JsonProperty("city")
	private SelectedFilterInfo city;

	@JsonProperty("officePhone")
	private String officePhone;

	@JsonProperty("mobileNumber")
	private String mobileNumber;

	@JsonProperty("contactEmail")
	private String contactEmail;

	@JsonProperty("officeTimings")
	private String officeTimings;

	@JsonProperty("availableCars")
	private String availableCars;

	@JsonProperty("aboutUs")
	private String aboutUs;

	@JsonProperty("logo")
	private String logo;

	/**
	 * Without an annotation, Jackson finds this value through getLatitude and setLatitude under
	 * the key "latitude", and likewise finds longitude under "longitude".
	 */
	private String latitude;

	private String longitude;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns "" rather than null when the city is missing, so callers can use the result without
	 * a null check.
	 */
	public String getCityName() {
		if (city != null) {
			return city.getName();
		}

		return "";
	}

	public String getOfficePhone() {
		return officePhone;
	}

	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getOfficeTimings() {
		return officeTimings;
	}

	public void setOfficeTimings(String officeTimings) {
		this.officeTimings = officeTimings;
	}

	public String getAvailableCars() {
		return availableCars;
	}

	public void setAvailableCars(String availableCars) {
		this.availableCars = availableCars;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Falls back to "" in the same way as getCityName, and passes on the id exactly as
	 * SelectedFilterInfo.getId returns it.
	 */
	public String getCityId() {
		if (city != null) {
			return city.getId();
		}

		return "";
	}

	public String getAboutUs() {
		return aboutUs;
	}

	public void setAboutUs(String aboutUs) {
		this.aboutUs = aboutUs;
	}

	/**
	 * mobileNumber and logo have getters but no setters, so only Jackson fills them, writing the
	 * annotated private fields directly.
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getLogo() {
		return logo;
	}

}
