/*
 * Base booking request that nests a lead under the sell_it_for_me_lead key. setTimeSlot and
 * setSlotNotFound do nothing here, and each subclass overrides one of them to store its value.
 */
package com.melvazo.dto.sifm;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SifmSlotBookingPostDTO {

    /**
     * Created along with the request, so callers fill the lead through the getter.
     */
    @JsonProperty("sell_it_for_me_lead")
    private SifmLeadPostDTO sifmLeadPostDTO = new SifmLeadPostDTO();

    public void setTimeSlot(String appointmentTime) {

    }

    public SifmLeadPostDTO getSifmLeadPostDTO() {
        return sifmLeadPostDTO;
    }

    public void setSlotNotFound(Boolean slotNotFound) {

    }

}
