/*
 * Builds the saveable that stores an ad remotely by wrapping the given request and
 * data-preparation listener in a new AdRemoteSaveHelper on each call.
 */
package com.melvazo.factories;

import android.content.Context;

import com.melvazo.helper.ad.AdRemoteSaveHelper;
import com.melvazo.interfaces.ISaveable;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.network.IRequest;

public class AdSaveFactory {

    public static ISaveable getSaveAdHelper(final Context context, IRequest request, AdSaveActionListener adSaveActionListener
                                            , PwRequestListener prepareDataListener) {
            // Each call returns a fresh helper, so callers do not share save state through this
            // factory.
            return new AdRemoteSaveHelper(request, prepareDataListener);
    }
}
