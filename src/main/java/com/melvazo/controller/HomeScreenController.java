/*
 * Picks the first screen to open after the splash. getIntentAfterSplash sends the user to the
 * database alert screen when isDBCreated is true, and otherwise calls postDBCreationActions. That
 * method defers to AppTypeHelperChooseGoodName when the dealer flavour check passes; if not, it
 * chooses the language screen on first run and the home screen afterwards. showStartWizard
 * separately reports whether the start wizard should appear.
 */
package com.melvazo.controller;

import android.content.Context;
import android.content.Intent;

import com.melvazo.activities.LanguageSelectionActivity;
import com.melvazo.activities.other.DbAlertActivity;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.helper.AppTypeHelperChooseGoodName;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.utils.Util;

public final class HomeScreenController {
    /**
     * Holds the helper from the latest showStartWizard call and is null until that method first
     * runs.
     */
    public static SharedPreferencesHelper objSharedPreferencesHelper;

    private HomeScreenController() {

    }

    public static boolean showStartWizard() {
        objSharedPreferencesHelper = new SharedPreferencesHelper(
                MelvaZoApplication.getAppContext(),
                "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
        // Reads the flag and then clears it. The first call ever gets the default, true, and every
        // later call gets false, whether or not the wizard was actually shown.
        boolean bShowFirst = objSharedPreferencesHelper.getBoolean("SHOW_START_WIZARD", true);
        objSharedPreferencesHelper.setBoolean("SHOW_START_WIZARD", false);
        return bShowFirst;
    }

    public static Intent getIntentAfterSplash(Context context, boolean isDBCreated) {
        Intent intent;
        // true goes to DbAlertActivity; false runs the normal landing-screen choice.
        if (isDBCreated) {
            intent = getDBIntent(context);
        } else {
            intent = postDBCreationActions(context);
        }

        return intent;
    }

    public static void navigateToAppropriateLandingScreen(Context context, boolean isDBCreated) {
        context.startActivity(getIntentAfterSplash(context, isDBCreated));
    }

    public static Intent getDBIntent(Context context) {
        Intent intent = new Intent(context, DbAlertActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent postDBCreationActions(Context context) {
        DebugHelper.printData("HomeScreenController postDBCreationActions() called at : " + Util.getTime());

        Intent intent;
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            intent = AppTypeHelperChooseGoodName.postDBCreationActions(context);
            // Replaces the flags set by the helper, so the chosen screen starts a fresh task and
            // Back cannot return to the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            DebugHelper.printData("starting home HomeScreenController postDBCreationActions() starting home at : " + Util.getTime());
            // The language screen is shown only on the first run after install
            if (!Session.getBoolean("IS_FIRST_RUN_OF_APP_AFTER_INSTALL")) {
                // The flag is stored before the intent is returned, so if the language screen is
                // left unfinished the next launch still goes straight home.
                Session.put("IS_FIRST_RUN_OF_APP_AFTER_INSTALL", true);
                intent = new Intent(context, LanguageSelectionActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and finishes
                // the activities above it instead of stacking a duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                DebugHelper.printData("starting home HomeScreenController postDBCreationActions() starting home at : " + Util.getTime());
                intent = new Intent(context, HomeScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        return intent;
    }


}
