/*
 * Response holding the free inspection slots read from "free_slots"; the list stays null when the
 * key is absent.
 */
package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class InspectionSlotsDTO extends PwItem {
    @JsonProperty("free_slots")
    private List<InspectionSlot> inspectionSlotsList;

    public List<InspectionSlot> getInspectionSlotsList() {
        return inspectionSlotsList;
    }
}
