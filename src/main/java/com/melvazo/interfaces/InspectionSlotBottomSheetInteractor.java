/*
 * Calls for booking an inspection: get the available days, get free slots for an identifier, then
 * confirm a chosen day and slot together with a boolean flag.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.inspection.InspectionDay;
import com.melvazo.dto.inspection.InspectionSlot;

public interface InspectionSlotBottomSheetInteractor {

    void getInspectionDays();
        void getInspectionFreeSlot(String identifier);
        void confirmSlot(InspectionDay selectedDate, InspectionSlot selectedSlot, boolean isChecked);

}
