/*
 * Gives access to an InspectionSlotBottomSheetInteractor implementation.
 */
package com.melvazo.interfaces;

public interface InspectionSlotBottomSheetInteractorBinder {

    InspectionSlotBottomSheetInteractor getInspectionSlotBottomSheetInteractor();

}
