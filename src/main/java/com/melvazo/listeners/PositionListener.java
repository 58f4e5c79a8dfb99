/*
 * Callback that receives the position of a clicked item.
 */
package com.melvazo.listeners;

public interface PositionListener {
    public void itemClickPosition(int position);
}
