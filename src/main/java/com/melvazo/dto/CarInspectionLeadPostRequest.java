/*
 * Request body for a car inspection lead, serialized with the Jackson 1.x (codehaus) annotations.
 * Each field is bound to the snake_case key named in its annotation, so the Java names can change
 * freely but the annotation strings define the wire format. Setters return this, so a request can
 * be built in one chained expression.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown keys in incoming JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)

public class CarInspectionLeadPostRequest {

    @JsonProperty("name")
    private String name;

    @JsonProperty("mobile")
    private String mobile;

    /**
     * The nested abuse-history object is written under this key as a JSON object.
     */
    @JsonProperty("report_abuse_history_attributes")
    private ReportAbuseHistoryDTO reportAbuseHistoryDTO;

    /**
     * The ids and the model year are held as strings, so they are sent as JSON strings, not
     * numbers.
     */
    @JsonProperty("city_id")
    private String cityId;

    @JsonProperty("make_id")
    private String makeId;

    @JsonProperty("model_id")
    private String modelId;

    @JsonProperty("model_year")
    private String modelYear;

    @JsonProperty("ad_url")
    private String adUrl;

    public String getName() {
        return name;
    }

    /**
     * Returning this allows chaining, e.g. new
     * CarInspectionLeadPostRequest().setName(n).setMobile(m).
     */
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

    public ReportAbuseHistoryDTO getReportAbuseHistoryDTO() {
        return reportAbuseHistoryDTO;
    }

    public CarInspectionLeadPostRequest setReportAbuseHistoryDTO(ReportAbuseHistoryDTO reportAbuseHistoryDTO) {
        this.reportAbuseHistoryDTO = reportAbuseHistoryDTO;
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
