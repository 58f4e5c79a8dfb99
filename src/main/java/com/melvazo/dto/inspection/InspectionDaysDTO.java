/*
 * Response listing the inspection days read from the "inspection_days" key; the list stays null
 * when the key is absent.
 */
package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class InspectionDaysDTO extends PwItem {
    @JsonProperty("inspection_days")
    private List<InspectionDay> inspectionDaysList;

    public List<InspectionDay> getInspectionDaysList() {
        return inspectionDaysList;
    }
}
