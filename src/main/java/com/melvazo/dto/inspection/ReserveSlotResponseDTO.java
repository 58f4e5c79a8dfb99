/*
 * Response telling whether a slot was reserved and until when, with the end time kept as the raw
 * string from "reserved_till".
 */
package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class ReserveSlotResponseDTO extends PwItem {
    /**
     * A primitive, so a response without "is_reserved" reads as not reserved.
     */
    @JsonProperty("is_reserved")
    private boolean isReserved;
    @JsonProperty("reserved_till")
    private String reservedTill;

    public String getReservedTill() {
        return reservedTill;
    }

    public boolean isReserved() {
        return isReserved;
    }
}
