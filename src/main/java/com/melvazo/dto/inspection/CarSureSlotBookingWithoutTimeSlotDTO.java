package com.melvazo.dto.inspection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Booking body used when no slot is found; this "is_reschedule" field shadows the parent's field
 * with the same key, and getReschedule and setReschedule read and write the parent's one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureSlotBookingWithoutTimeSlotDTO extends CarSureSlotBookingPostDTO{
    @JsonProperty("slot_not_found")
    private Boolean slotNotFound;
    @JsonProperty("is_reschedule")
    private Boolean isReschedule;

    public Boolean isSlotNotFound() {
        return slotNotFound;
    }

    @Override
    public void setSlotNotFound(Boolean slotNotFound) {
        this.slotNotFound = slotNotFound;
    }

    public Boolean getReschedule() {
        return getIsReschedule();
    }

    public void setReschedule(Boolean reschedule) {
        setIsReschedule(reschedule);
    }
}
