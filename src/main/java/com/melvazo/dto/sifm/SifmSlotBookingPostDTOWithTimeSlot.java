/*
 * Booking variant that adds a time_slot key by overriding setTimeSlot to keep the value.
 * setSlotNotFound stays the inherited no-op.
 */
package com.melvazo.dto.sifm;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SifmSlotBookingPostDTOWithTimeSlot extends SifmSlotBookingPostDTO {

    @JsonProperty("time_slot")
    private String timeSlot;

    public String getTimeSlot() {
        return timeSlot;
    }

    @Override
    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

}
