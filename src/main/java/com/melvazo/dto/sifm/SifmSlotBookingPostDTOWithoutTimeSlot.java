/*
 * Booking variant that records slot_not_found instead of a time. Its inherited setTimeSlot stores
 * nothing.
 */
package com.melvazo.dto.sifm;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SifmSlotBookingPostDTOWithoutTimeSlot extends SifmSlotBookingPostDTO {

    /**
     * No getter is declared, so the value can only be read through this annotated field.
     */
    @JsonProperty("slot_not_found")
    private Boolean slotNotFound;

    @Override
    public void setSlotNotFound(Boolean slotNotFound) {
        this.slotNotFound = slotNotFound;
    }

}
