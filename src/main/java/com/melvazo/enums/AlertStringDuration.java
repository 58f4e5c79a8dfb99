/*
 * Alert frequencies, each carrying a display string, Daily or Weekly, which its getter returns.
 */
package com.melvazo.enums;

public enum AlertStringDuration {

    DAILY("Daily"),
    WEEKLY("Weekly"),
    ;


    AlertStringDuration(String alertStringDuration) {
        this.value = alertStringDuration;
    }

    public String getAlertStringDuration() {
        return value;
    }

    public String value;


}
