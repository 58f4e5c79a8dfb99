/*
 * Records one abuse report entry from its scheduled date, abuse type and comments, all held as
 * plain strings. It can be filled by Jackson through the no-argument constructor or built in one
 * step through the three-argument constructor. Unknown JSON keys are skipped.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportAbuseHistoryDTO extends PwItemBase {


    @JsonProperty("scheduled_date")
    private String scheduledDate;

    @JsonProperty("abuse_type")
    private String abuseType;

    @JsonProperty("comments")
    private String comments;


    /**
     * Jackson needs this empty constructor to create the object before setting fields.
     */
    public ReportAbuseHistoryDTO(){}

    /**
     * The arguments are assigned in order: date, type, then comments.
     */
    public ReportAbuseHistoryDTO(String scheduleDate, String abuseType, String comments)
    {
        this.scheduledDate = scheduleDate;
        this.abuseType = abuseType;
        this.comments = comments;
    }

    public String getAbuseType() {
        return abuseType;
    }

    /**
     * These setters return this, so a partially built entry can be completed by chaining.
     */
    public ReportAbuseHistoryDTO setAbuseType(String abuseType) {
        this.abuseType = abuseType;
        return this;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public ReportAbuseHistoryDTO setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public ReportAbuseHistoryDTO setComments(String comments) {
        this.comments = comments;
        return this;
    }
}
