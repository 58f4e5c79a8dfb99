/*
 * Request body for an inspection lead, written by Jackson under snake_case keys, with every value
 * sent as a string, ids and year included. Setters return this so a request can be built in one
 * chained expression. The exception is setRequestType, which returns nothing and must be called as
 * its own statement.
 */
package com.melvazo.dto.inspection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarInspectionLeadPostRequest {
    @JsonProperty("name")
    private String name;
    @JsonProperty("mobile")
    private String mobile;
    /**
     * Serialised as "seller_mobile" rather than under the field's name, so renaming the field
     * leaves the wire key unchanged.
     */
    @JsonProperty("seller_mobile")
    private String ownerPhoneNumber;
    @JsonProperty("city_id")
    private String cityId;
    @JsonProperty("make_id")
    private String makeId;
    @JsonProperty("model_id")
    private String modelId;
    /**
     * Held as a string, so a year such as "2018" is sent quoted rather than as a number.
     */
    @JsonProperty("model_year")
    private String modelYear;
    @JsonProperty("ad_url")
    private String adUrl;
    @JsonProperty("request_type")
    private String requestType;

    public String getRequestType() {
        return requestType;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
     */
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }


    public String getName() {
        return name;
    }

    public CarInspectionLeadPostRequest setName(String name) {
        this.name = name;

        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public CarInspectionLeadPostRequest setMobile(String mobile) {
        this.mobile = mobile;

        return this;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public CarInspectionLeadPostRequest setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;

        return this;
    }

    public String getCityId() {
        return cityId;
    }

    public CarInspectionLeadPostRequest setCityId(String cityId) {
        this.cityId = cityId;

        return this;
    }

    public String getMakeId() {
        return makeId;
    }

    public CarInspectionLeadPostRequest setMakeId(String makeId) {
        this.makeId = makeId;

        return this;
    }

    public String getModelId() {
        return modelId;
    }

    public CarInspectionLeadPostRequest setModelId(String modelId) {
        this.modelId = modelId;

        return this;
    }

    public String getModelYear() {
        return modelYear;
    }

    public CarInspectionLeadPostRequest setModelYear(String modelYear) {
        this.modelYear = modelYear;

        return this;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public CarInspectionLeadPostRequest setAdUrl(String adUrl) {
        this.adUrl = adUrl;

        return this;
    }
}
