/*
 * Overrides only the tracking hooks of CarouselActivity. The call-from-pop-up, SMS, e-mail and
 * show-number hooks each log one fixed event through FTracker, and the Facebook event name
 * prefixes the given type with "UsedBikes ", so "SMS" becomes "UsedBikes SMS".
 */
package com.melvazo.activities.search;

import com.melvazo.analytics.FTracker;

/**
 * Full-screen picture gallery for a Bike ad: CarouselActivity with the Used Bike event labels.
 */
public class BikeCarouselActivity extends CarouselActivity {

    @Override
    public void logCallEventFromPopUp() {
        FTracker.fTrackEvent(getContext(), "Used Bike Call");
    }

    @Override
    public void logSMSOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Bike SMS");
    }

    @Override
    public void logEmailOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Bike Email");
    }

    @Override
    public void logShowNumberEvent() {
        FTracker.fTrackEvent(getContext(), "Used Bike Show Number");
    }

    @Override
    public String getSpecificFacebookEvents(String eventType) {
        return "UsedBikes " + eventType;
    }
}
