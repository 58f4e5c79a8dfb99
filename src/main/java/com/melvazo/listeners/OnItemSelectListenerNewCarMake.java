/*
 * Callback that receives the make string of a clicked item.
 */
package com.melvazo.listeners;

public interface OnItemSelectListenerNewCarMake {
    public void onItemClicked(String make);
}
