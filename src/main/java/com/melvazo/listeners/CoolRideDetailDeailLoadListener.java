/*
 * Callbacks that deliver a loaded ride detail, or a failure message instead.
 */
package com.melvazo.listeners;

import com.melvazo.dto.CoolRideDTO;

public interface CoolRideDetailDeailLoadListener {
    public void onRideDetailLoadSuccess(CoolRideDTO ride);

    public void onRideDetailLoadFailure(String message);
}
