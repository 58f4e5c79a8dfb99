/*
 * Callbacks to end an action mode and remove the selected entries.
 */
package com.melvazo.interfaces;

public interface ActionModeDoneListener {

    void onActionModeDone();
    void removeSelectedEntries();

}
