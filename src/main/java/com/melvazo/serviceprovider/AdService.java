/*
 * Static entry points to save or remove an ad; each call asks AdSaveFactory for a fresh helper
 * bound to the given context, request and listeners, then hands it the ad.
 */
package com.melvazo.serviceprovider;

import android.content.Context;

import com.melvazo.dto.AdResult;
import com.melvazo.factories.AdSaveFactory;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.network.IRequest;

public class AdService {

    public static void saveAd(Context context, IRequest request, AdResult adResult, AdSaveActionListener actionListener, PwRequestListener requestListener) {
        // No helper is kept between calls, so the listeners passed here apply only to this
        // operation.
        AdSaveFactory.getSaveAdHelper(context, request, actionListener, requestListener).save(adResult);
    }

    public static void removeAd(Context context, IRequest request, AdResult adResult, AdSaveActionListener actionListener, PwRequestListener requestListener) {
        AdSaveFactory.getSaveAdHelper(context, request, actionListener, requestListener).remove(adResult);
    }
}
