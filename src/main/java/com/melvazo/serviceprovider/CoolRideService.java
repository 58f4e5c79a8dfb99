/*
 * Removes a ride by id through a helper that RideSaveFactory builds from the given listener and
 * request on each call.
 */
package com.melvazo.serviceprovider;

import com.melvazo.factories.RideSaveFactory;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.network.IRequest;

public class CoolRideService {

    public static void removeRide(String coolRideId, AdSaveActionListener actionListener, IRequest request) {
        RideSaveFactory.getSaveRideHelper(actionListener, request).remove(coolRideId);
    }
}
