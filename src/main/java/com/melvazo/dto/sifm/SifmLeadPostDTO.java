/*
 * Request bean for a lead, serialized with codehaus Jackson. Each field is bound to a snake_case
 * JSON key through @JsonProperty, and every value is kept as a string.
 */
package com.melvazo.dto.sifm;

import org.codehaus.jackson.annotate.JsonProperty;

public class SifmLeadPostDTO {
    @JsonProperty("address")
    private String address;
    @JsonProperty("city_area_id")
    private String cityAreaId;
    @JsonProperty("scheduled_date")
    private String scheduledDate;
    /**
     * Jackson takes the key from the annotation, so the snake_case names of the field, getter and
     * setter don't change the JSON.
     */
    @JsonProperty("inspector_id")
    private String inspector_id;

    public String getCityAreaId() {
        return  this.cityAreaId;
    }

    public void setCityAreaId(final String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getScheduledDate() {
        return this.scheduledDate;
    }

    public void setScheduledDate(final String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public String getInspector_id() {
        return inspector_id;
    }

    public void setInspector_id(String inspector_id) {
        this.inspector_id = inspector_id;
    }

    public String getAddress(){return address;}

    public void setAddress(String address){this.address = address;}

}
