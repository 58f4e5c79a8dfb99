/*
 * Home screen callback taking a screen id, or an int payload plus a fragment id.
 */
package com.melvazo.interfaces;

public interface HomeScreenCallBack {
    public void performAction(int screenId);

    public void performActionWithData(int data, int fragmentId);

}
