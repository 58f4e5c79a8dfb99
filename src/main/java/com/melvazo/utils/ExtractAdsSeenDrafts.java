/*
 * Reads the saved ads-seen map from the "ads_status_draft" file in the background and installs it
 * in AdsSeenDataHolder, using an empty map when nothing is read.
 */
package com.melvazo.utils;

import android.os.AsyncTask;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dataholder.AdsSeenDataHolder;

import java.util.HashMap;
import java.util.Map;

public class ExtractAdsSeenDrafts extends AsyncTask<Void, Void, Void> {

    @Override
    public Void doInBackground(Void... voids) {

        Object object = LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), "ads_status_draft");

        if ((object != null)) {
            AdsSeenDataHolder.setAdsSeenList((Map) object);
            AdsSeenDataHolder.setIsDataLoaded(true);
        }

        // This branch excludes the one above, so the loaded flag is set either way.
        if ((object == null)) {
            AdsSeenDataHolder.setAdsSeenList(new HashMap<>());
            AdsSeenDataHolder.setIsDataLoaded(true);
        }

        return null;
    }
}
