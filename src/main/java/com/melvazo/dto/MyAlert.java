package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A saved search alert of the user (keys as in SavedSearchDTO): its id, title, city and the
 * search url slug (filter) that opens its results. Vehicle and accessory alerts add their own
 * fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MyAlert extends PwItem {

    @SerializedName("alert_id")
    @JsonProperty("alert_id")
    private int alertId;

    @SerializedName("alert_title")
    @JsonProperty("alert_title")
    private String title;

    @SerializedName("city")
    @JsonProperty("city")
    private String city;

    @SerializedName("filter")
    @JsonProperty("filter")
    private String filter;

    @SerializedName("mobile_number")
    @JsonProperty("mobile_number")
    private String mobileNumber;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
