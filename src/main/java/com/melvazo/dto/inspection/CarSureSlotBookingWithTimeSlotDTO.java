/*
 * Slot-booking body that adds a "time_slot" string to the base booking fields.
 */
package com.melvazo.dto.inspection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureSlotBookingWithTimeSlotDTO extends CarSureSlotBookingPostDTO{
    @JsonProperty("time_slot")
    private String timeSlot;

    public String getTimeSlot() {
        return timeSlot;
    }

    /**
     * Replaces the base no-op, so a time slot set through the base type is stored and serialised.
     */
    @Override
    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }
}
