/*
 * Callbacks for the outcome of adding a ride, reporting success or an error.
 */
package com.melvazo.listeners;

public interface AddCoolRideListener {

    public void onAddCoolRideSuccess(String message, boolean isRegisteredMail);

    public void onAdCoolRideFailure(String error);
}
