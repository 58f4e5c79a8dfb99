/*
 * Picks the sell-flow intent for an ad-type slug by delegating to NavigationMediator with an empty
 * second argument for car, bike or accessory.
 */
package com.melvazo.factories;

import android.content.Context;
import android.content.Intent;

import com.melvazo.enums.AdType;
import com.melvazo.methods.NavigationMediator;

public class SellActivityFactory {

    public static Intent getSellPageAgainstUrlSlugPart(Context context, String adType) {

        Intent intent = null;


        AdType adType1 = AdType.getAdTypeFromUrlSlug(adType);

        // If getAdTypeFromUrlSlug returns null, this switch throws NullPointerException. A
        // constant not listed here leaves intent null.
        switch (adType1) {

            case CAR:
                intent = NavigationMediator.getSellIntentForCar(context, "");
                break;
            case BIKE:
                intent = NavigationMediator.getSellIntentForBike(context, "");
                break;
            case ACCESSORY:
                intent = NavigationMediator.getSellIntentForParts(context,"");
                break;
        }

        return intent;
    }
}
