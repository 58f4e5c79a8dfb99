/*
 * Callback that passes on a specs description when incorrect specs are reported.
 */
package com.melvazo.listeners;

public interface OnReportIncorrectBottomSheetListener {
    void clickedOnReportIncorrectSpecs(String specsDescription);
}
