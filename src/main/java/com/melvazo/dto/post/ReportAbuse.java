/*
 * Holds one abuse report: the abuse type, the id and type of the item being reported, and
 * free-text comments. Gson and Jackson are pointed at the same snake_case key on each field and on
 * both of its accessors, so both serializers read and write the same four keys. reportableType
 * names the kind of item, and reportableId identifies which one. The class does no validation, so
 * any field may be null when it is sent.
 */
package com.melvazo.dto.post;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class ReportAbuse {

    @SerializedName("abuse_type")
    @JsonProperty("abuse_type")
    private String abuseType;
    /**
     * Boxed Integer, so it can be left null, unlike an int, which would default to 0.
     */
    @SerializedName("reportable_id")
    @JsonProperty("reportable_id")
    private Integer reportableId;
    @SerializedName("reportable_type")
    @JsonProperty("reportable_type")
    private String reportableType;
    @SerializedName("comments")
    @JsonProperty("comments")
    private String comments;

    @Override
    public String toString() {
        // Quotes the string fields in single quotes, while reportableId is printed bare. Null
        // fields appear as the text null, for example abuseType='null'.
        return "ReportAbuse{" +
                "abuseType='" + abuseType + '\'' +
                ", reportableId=" + reportableId +
                ", reportableType='" + reportableType + '\'' +
                ", comments='" + comments + '\'' +
                '}';
    }

    /**
     * @return The abuseType
     */
    @SerializedName("abuse_type")
    @JsonProperty("abuse_type")
    public String getAbuseType() {
        return abuseType;
    }

    /**
     * @param abuseType The abuse_type
     */
    @SerializedName("abuse_type")
    @JsonProperty("abuse_type")
    public void setAbuseType(String abuseType) {
        this.abuseType = abuseType;
    }

    /**
     * @return The reportableId
     */
    @SerializedName("reportable_id")
    @JsonProperty("reportable_id")
    public Integer getReportableId() {
        return reportableId;
    }

    /**
     * @param reportableId The reportable_id
     */
    @SerializedName("reportable_id")
    @JsonProperty("reportable_id")
    public void setReportableId(Integer reportableId) {
        this.reportableId = reportableId;
    }

    /**
     * @return The reportableType
     */
    @SerializedName("reportable_type")
    @JsonProperty("reportable_type")
    public String getReportableType() {
        return reportableType;
    }

    /**
     * @param reportableType The reportable_type
     */
    @SerializedName("reportable_type")
    @JsonProperty("reportable_type")
    public void setReportableType(String reportableType) {
        this.reportableType = reportableType;
    }

    /**
     * @return The comments
     */
    @SerializedName("comments")
    @JsonProperty("comments")
    public String getComments() {
        return comments;
    }

    /**
     * @param comments The comments
     */
    @SerializedName("comments")
    @JsonProperty("comments")
    public void setComments(String comments) {
        this.comments = comments;
    }

}
