/*
 * Callback that receives a child position as an int.
 */
package com.melvazo.listeners;

public interface RecyclerViewChildPositionListener {
    void getChildPosition(int position);
}
