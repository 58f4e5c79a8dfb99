/*
 * Describes where and when an inspection is to take place and, when a slot was picked, who is
 * assigned to it. Only Jackson annotations name the keys, with no Gson names as on its neighbours.
 * Every value, ids included, is held and sent as a string.
 */
package com.melvazo.dto.inspection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The "car_certification_request" part of a slot booking (CarSureSlotBookingPostDTO): where and
 * when the inspection takes place and, when a slot was picked, the slot's assignee.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarInspectionLeadSlotBookingPostRequest {
    /**
     * A String field, so the id is written as a JSON string and not as a number.
     */
    @JsonProperty("city_area_id")
    private String cityAreaId;
    /**
     * A date string passed through as set; no format is checked here.
     */
    @JsonProperty("scheduled_date")
    private String scheduledDate;
    @JsonProperty("assignee_id")
    private String assigneeId;
    /**
     * Free text as set; the class neither checks nor trims it.
     */
    @JsonProperty("address")
    private String address;

    public String getCityAreaId() {
        return cityAreaId;
    }

    public void setCityAreaId(String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
