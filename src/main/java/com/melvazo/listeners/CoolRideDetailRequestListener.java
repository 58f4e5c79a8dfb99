/*
 * Turns the RoboSpice result of a single-ride request into calls on a
 * CoolRideDetailDeailLoadListener. A request failure is passed on with a message that ErrorUtils
 * builds from the exception. A received response is judged by its error text: empty text means
 * success with the contained ride, and any other text becomes a failure.
 */
package com.melvazo.listeners;

import android.content.Context;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.melvazo.R;
import com.melvazo.dto.get.GetCoolRideDTO;
import com.melvazo.utils.ErrorUtils;

public class CoolRideDetailRequestListener implements RequestListener<GetCoolRideDTO> {

    public CoolRideDetailDeailLoadListener listener;
    public Context mContext;

    /**
     * Instantiates request listener for ride detail
     *
     * @param coolRideDetailDeailLoadListener interface to receive callbacks on load success and failure
     */
    public CoolRideDetailRequestListener(Context context,CoolRideDetailDeailLoadListener coolRideDetailDeailLoadListener) {
        super();
        listener = coolRideDetailDeailLoadListener;
        mContext = context;
    }

    @Override
    public void onRequestFailure(SpiceException exception) {
        listener.onRideDetailLoadFailure(ErrorUtils.getErrorMessage(mContext,exception));
    }

    @Override
    public void onRequestSuccess(GetCoolRideDTO rideResult) {

        // A non-empty error, even when a ride is present, is reported as the generic fetch-failure
        // string rather than the server's own text.
        if (rideResult.getError().length() == 0) {
            listener.onRideDetailLoadSuccess(rideResult.getRide());
        } else {
            listener.onRideDetailLoadFailure(mContext.getString(R.string.error_fetching_single_ride_detail));
        }

    }

}
