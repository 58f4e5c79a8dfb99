/*
 * Saved-ad state with a single constant, SAVED, coded 1.
 */
package com.melvazo.enums;

public enum SavedADStatus {


    SAVED(1);
    public int status;

     SavedADStatus(int adStatus) {
        status = adStatus;
    }

    public int getSavedADStatus() {
        return status;
    }
}
