package com.melvazo.activities.dealers;

import com.melvazo.activities.car.CarSearchActivity;

/**
 * The used-car listing shown to dealers: every caller opens it with car filters on which
 * showDealerAdsOnly(context) was set (FILTERS_DTO), so the car search screen lists dealer ads only.
 * Offers placed from its result rows go through the car search screen's placeOffer(JSONObject, AdResult)
 * (SearchResultsViewHolder.sendRequestToPlaceOffer).
 */
public class AllDealerAdsListing extends CarSearchActivity {
}
