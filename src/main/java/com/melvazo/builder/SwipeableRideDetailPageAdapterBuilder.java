/*
 * Ride variant of the detail-page builder that adds a new-ride flag and shows the progress dialog
 * only while RideSearchDataHolder reports a request in progress.
 */
package com.melvazo.builder;

import com.melvazo.dataholder.RideSearchDataHolder;

public class SwipeableRideDetailPageAdapterBuilder extends SwipeableDetailPageAdapterBuilder {
    public boolean isNewRide;

    public SwipeableRideDetailPageAdapterBuilder() {
        super();
    }

    public SwipeableRideDetailPageAdapterBuilder(SwipeableDetailPageAdapterBuilder builder) {
        super(builder);
    }

    /**
     * All three must hold: no dialog currently held, network available, and a ride request in
     * progress.
     */
    @Override
    public boolean shouldShowProgress() {
        return super.shouldShowProgress() && RideSearchDataHolder.isRequestInProgress();
    }

    public boolean isNewRide() {
        return isNewRide;
    }

    public SwipeableRideDetailPageAdapterBuilder setIsNewRide(boolean isNewRide) {
        this.isNewRide = isNewRide;
        return this;
    }
}
