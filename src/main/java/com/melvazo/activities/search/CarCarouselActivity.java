/*
 * Overrides the tracking hooks of CarouselActivity, with a fixed FTracker event for each of call,
 * SMS, e-mail and show number, and the Facebook name "UsedCars " plus the given type. It also
 * answers true to isCarAdSearch, which the bike and parts galleries shown leave to the base class.
 */
package com.melvazo.activities.search;

import com.melvazo.analytics.FTracker;

/**
 * Full-screen picture gallery for a Car ad: CarouselActivity with the Used Car event labels.
 */
public class CarCarouselActivity extends CarouselActivity {

    @Override
    public void logCallEventFromPopUp() {
        FTracker.fTrackEvent(getContext(), "Used Car Call");
    }

    @Override
    public void logSMSOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Car SMS");
    }

    @Override
    public void logEmailOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Car Email");
    }

    @Override
    public void logShowNumberEvent() {
        FTracker.fTrackEvent(getContext(), "Used Car Show Number");
    }

    @Override
    public String getSpecificFacebookEvents(String eventType) {
        return "UsedCars " + eventType;
    }

    @Override
    public boolean isCarAdSearch() {
        return true;
    }
}
