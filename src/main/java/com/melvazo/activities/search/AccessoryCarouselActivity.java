/*
 * Overrides only the tracking hooks of CarouselActivity. Calling from the pop-up, SMS, e-mail and
 * showing the number each log one fixed event through FTracker, and the Facebook event name is the
 * given type after "UsedParts " (for example "Call" becomes "UsedParts Call").
 */
package com.melvazo.activities.search;

import com.melvazo.analytics.FTracker;

/**
 * Full-screen picture gallery for an auto-parts ad: CarouselActivity with the Used Parts event labels.
 */
public class AccessoryCarouselActivity extends CarouselActivity {

    @Override
    public void logCallEventFromPopUp() {
        FTracker.fTrackEvent(getContext(), "Used Parts Call");
    }

    @Override
    public void logSMSOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Parts SMS");
    }

    @Override
    public void logEmailOwnerEvent() {
        FTracker.fTrackEvent(getContext(), "Used Parts Email");
    }

    @Override
    public void logShowNumberEvent() {
        FTracker.fTrackEvent(getContext(), "Used Parts Show Number");
    }

    @Override
    public String getSpecificFacebookEvents(String eventType) {
        return "UsedParts " + eventType;
    }
}
