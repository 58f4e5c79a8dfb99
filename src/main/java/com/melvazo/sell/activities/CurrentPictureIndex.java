package com.melvazo.sell.activities;

/**
 * Callback for reporting which picture index is currently selected.
 */
public interface CurrentPictureIndex {
    public void setSelectedIndex(int index);
}
