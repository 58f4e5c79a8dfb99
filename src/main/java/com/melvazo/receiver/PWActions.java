/*
 * Builds the broadcast action names used across the app. PostDataActions holds posting, photo,
 * selection and cart sync actions, while UpdateDbActions holds data-update progress, failure and
 * finish actions. Most names are the runtime package name plus a suffix, so loading either nested
 * class calls MelvaZoApplication.getAppContext(), which must already return a context at that
 * point.
 */
package com.melvazo.receiver;

import com.melvazo.application.MelvaZoApplication;

public class PWActions {

    /**
     * Reads the package name at run time, so a build whose application id is not com.melvazo gets
     * matching action prefixes.
     */
    public static String getPackageName() {
        return MelvaZoApplication.getAppContext().getPackageName();
    }

    public static class PostDataActions {
        public static final String UPDATE_POSTING_PROGRESS = getPackageName() + ".salesrep.services.UPDATE_POSTING_PROGRESS";
        public static final String FINISH_POSTING = getPackageName() + ".salesrep.services.FINISH_POSTING";
        public static final String START_POSTING = getPackageName() + ".salesrep.services.START_POSTING";
        public static final String UPDATE_PHOTOS = getPackageName() + ".sell.activities.UPDATE_PHOTOS";
        public static final String SYNC_PHOTOS = getPackageName() + ".sell.activities.SYNC_PHOTOS";
        public static final String NAVIGATE_SELECTION_FRAGMENT = getPackageName() + ".sell.activities.NAVIGATE_SELECTION_FRAGMENT";
        public static final String SYNC_CART = getPackageName() + ".sell.activities.SYNC_CART";
    }

    public static class UpdateDbActions {
        /**
         * Unlike the prefixed names below, these four are fixed literals with the com.melvazo
         * prefix, so they stay the same whatever the runtime package name is.
         */
        public static final String UPDATE_DATA_COUNT = "com.melvazo.activities.other.UPDATE_DATA_COUNT";
        public static final String UPDATE_DATA_PROGRESS = "com.melvazo.activities.other.UPDATE_DATA_PROGRESS";
        public static final String DATA_UPDATE_FAILURE = "com.melvazo.activities.other.DATA_UPDATE_FAILURE";
        public static final String UPDATE_DATA_DOWNLOADED_AND_TEMP_TABLES_READY = "com.melvazo.activities.other.UPDATE_DATA_DOWNLOADED_AND_TEMP_TABLES_READY";

        /**
         * Names are fixed when the class is first used: with package name com.melvazo this one
         * becomes com.melvazo.activities.other.Accessories.FINISH_UPDATE.
         */
        public static final String FINISH_UPDATE_ACCESSORIES = getPackageName() + ".activities.other.Accessories.FINISH_UPDATE";
        public static final String FINISH_UPDATE_CAR = getPackageName() + ".activities.other.CarModelVersionUpdateActivity.FINISH_UPDATE";
        public static final String FINISH_UPDATE_BIKE = getPackageName() + ".activities.other.BikeModelVersionUpdateActivity.FINISH_UPDATE";
        public static final String FINISH_UPDATE_CITY = getPackageName() + ".activities.other.CityUpdateActivity.FINISH_UPDATE";
        public static final String FINISH_UPDATE_SERVICE_TYPES = getPackageName() + ".activities.other.ServiceTypesUpdateActivity.FINISH_UPDATE";
        public static final String FINISH_UPDATE_ACTIVE_CAR = getPackageName() + ".FINISH_UPDATE_ACTIVE_CAR";

        /**
         * The final segment repeats the action name, so the full string is the prefix, then
         * .activities.other.SINGLE_DATA_UPDATE_FAILURE twice.
         */
        public static final String SINGLE_DATA_UPDATE_FAILURE = getPackageName() + ".activities.other.SINGLE_DATA_UPDATE_FAILURE.SINGLE_DATA_UPDATE_FAILURE";
    }
}
