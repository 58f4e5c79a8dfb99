/*
 * Gathers the editable dealership fields into one JSON object for the update request. Every value
 * is a String, so form text can be copied in without parsing, and Gson and Jackson share the same
 * keys. Nothing is validated or converted here. Fields that are never set stay null, and empty
 * text stays empty.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The dealership details sent as "dealership" of an {@link UpdateDealerDetailsDTO} from the
 * dealership settings screen (city as its id, location as latitude/longitude text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostDealerDetailDTO {

    @SerializedName("company_name")
    @JsonProperty("company_name")
    private String companyName;

    @SerializedName("address")
    @JsonProperty("address")
    private String address;

    /**
     * Despite the field name, this holds the city's id and is sent as "city_id"; getCity and
     * setCity carry that id, not a city name.
     */
    @SerializedName("city_id")
    @JsonProperty("city_id")
    private String city;

    /**
     * Mobile and office numbers are separate keys, and setting one never fills the other.
     */
    @SerializedName("mobile_phone")
    @JsonProperty("mobile_phone")
    private String mobilePhone;

    @SerializedName("office_phone")
    @JsonProperty("office_phone")
    private String officePhone;

    /**
     * Stored as given; no email format check happens here.
     */
    @SerializedName("contact_email")
    @JsonProperty("contact_email")
    private String contactEmail;

    /**
     * Office timings are one free-text string, with no structure for days or hours.
     */
    @SerializedName("office_timings")
    @JsonProperty("office_timings")
    private String officeTimings;

    @SerializedName("about_company")
    @JsonProperty("about_company")
    private String aboutCompany;

    /**
     * Latitude and longitude are text, so a coordinate such as 24.86 has to be turned into a
     * string before it is set; neither value is parsed or range-checked.
     */
    @SerializedName("latitude")
    @JsonProperty("latitude")
    private String latitude;

    @SerializedName("longitude")
    @JsonProperty("longitude")
    private String longitude;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    public String getAboutCompany() {
        return aboutCompany;
    }

    public void setAboutCompany(String aboutCompany) {
        this.aboutCompany = aboutCompany;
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
}
