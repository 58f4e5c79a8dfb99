/*
 * Draft callbacks: restore a draft, told whether data was filled, or clear it.
 */
package com.melvazo.interfaces;

public interface RestoreDraftListener {

    public void restoreDraft(boolean dataFilled);

    void clearDraft();

}
