/*
 * Creates the saveable for storing a ride remotely: a new CoolRideRemoteSaveHelper given the
 * request and the save-action callback.
 */
package com.melvazo.factories;

import com.melvazo.helper.ride.CoolRideRemoteSaveHelper;
import com.melvazo.interfaces.ISaveable;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.network.IRequest;

public class RideSaveFactory {

    public static ISaveable getSaveRideHelper(AdSaveActionListener callback, IRequest request) {
        return new CoolRideRemoteSaveHelper(request, callback);
    }
}
