/*
 * Builds the intent that opens the bike or car price list for a chosen make. The AdType picks the
 * activity and a label, logEvent is called with that label, and setIntentAttrs then adds the make
 * name and slug extras plus CLEAR_TOP. Any other type yields null.
 */
package com.melvazo.factories;

import android.content.Context;
import android.content.Intent;

import com.melvazo.composeActivities.NewCarBikePrice.BikePriceListActivityK;
import com.melvazo.composeActivities.NewCarBikePrice.CarPriceListActivity;
import com.melvazo.enums.AdType;

public class PriceListActivityFactory {

    public static Intent getPriceListActivityIntent(Context context, AdType adType, String make, String slug) {

        // This placeholder is replaced in every branch, either by a real intent or by null.
        Intent intent = new Intent();
        String label = null;

        // adType must not be null, because switching on a null enum throws NullPointerException.
        switch (adType) {

            case BIKE:
                intent = new Intent(context, BikePriceListActivityK.class);
                label = "BikePrices";
                break;

            case CAR:
                intent = new Intent(context, CarPriceListActivity.class);
                label = "CarPrices";
                break;

            default:
                intent = null;
                break;

        }
        // This runs even for unsupported types, with a null label and a null intent.
        logEvent(context, make, label);

        if (intent != null) {
            setIntentAttrs(make, slug, intent);
        }

        return intent;
    }

    public static void logEvent(Context context, String make, String label) {
    }

    public static void setIntentAttrs(String make, String slug, Intent intent) {

        intent.putExtra("selected_make_name_for_price", make);
        intent.putExtra("selected_make_slug_for_price", slug);

        // With CLEAR_TOP, activities above an existing instance of the target are finished instead
        // of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
