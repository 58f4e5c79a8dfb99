/*
 * Callbacks that report success or failure, with a message, of saving or removing ads.
 */
package com.melvazo.listeners;

public interface AdSaveActionListener {
    public void onAdSaveSuccess(String message);

    public void onAdSaveFailure(String message);

    public void onAdRemoveSuccess(String message);

    public void onAdRemoveFailure(String message);
}
