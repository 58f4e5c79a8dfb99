/*
 * Decides when to show a rate-the-app dialog, using counters and flags kept in the "apprater"
 * preferences. initNonUiComponents loads that state into static fields and adds one to the launch
 * count. appLaunched then stops if the never-again flag is set, records the first launch time, and
 * honours a pending reminder. Otherwise it shows the dialog once leads or launches reach their
 * thresholds. The dialog's buttons set the never-again or remind-later flag, and
 * setAppRaterDialogTimer instead broadcasts to AppRaterDialogReceiver after five seconds.
 */
package com.melvazo.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.AppRaterDialogReceiver;

public final class AppRater {
    /**
     * Filled by initNonUiComponents; launchCount already includes the current call.
     */
    public static long launchCount;
    public static long dateFirstLaunch;
    public static long leadsCount;
    /**
     * Evaluated when the class loads, so the application context must exist by then.
     */
    public static final String APP_PNAME = MelvaZoApplication.getAppContext().getPackageName();

    /**
     * Unit factors used by remindMeLater to build the three-day span.
     */
    public static final int HOURS = 24;
    public static final int SECONDS = 60;
    public static final int MINS = 60;
    public static final int MILLIS = 1000;

    public static final String LEADS_COUNT_TXT = "leads_count";
    public static final String LAUNCH_COUNT = "launch_count";
    public static final String DATE_FIRSTLAUNCH = "date_firstlaunch";
    public static final String DONTSHOWAGAIN = "dontshowagain";
    public static final String REMINDLATER = "remindlater";

    public static final String MARKET_DETAILS_ID = "market://details?id=";
    public static SharedPreferencesHelper objSharedPreferencesHelper;
    public static AlertDialog dialog;
    public static Runnable runnable;
    public static Handler handler;

    private AppRater() {

    }

    public static void appLaunched(final Context mContext) {
        initNonUiComponents();

        // shouldShowDialog returns true when the never-again flag is set, so true here means stop.
        if (shouldShowDialog()) // if user has already rated, no need to show dialog
            return;

        dateFirstLaunch = setFirstLaunchDate(dateFirstLaunch);

        // While a reminder is pending, the count checks below are skipped, even before the three
        // days have passed.
        if (checkReminder()) { // check if user wants to be reminded later (this will work only whn app use happens more than 3 days)
            remindMeLater(mContext, dateFirstLaunch);
            return;
        }

        // Runs before the launch check; showRateDialog inside it reloads the static fields, so
        // launchCount is read afresh for the next line.
        checkLeadsCount(mContext, leadsCount);
        checkLaunchCounts(mContext, launchCount);
    }

    public static void checkLaunchCounts(Context mContext, final long launchCount) {
        // The count is reset before showing because showRateDialog calls initNonUiComponents,
        // which adds one and leaves the stored count at 1.
        if (launchCount >= 6) {
            if (objSharedPreferencesHelper != null)
                objSharedPreferencesHelper.setLong(LAUNCH_COUNT, 0L);

            showRateDialog(mContext);
        }
    }

    public static void checkLeadsCount(Context mContext, final long leadsCount2) {
        // The leads count is only read and reset here, never increased.
        if (leadsCount2 >= 5) {
            if (objSharedPreferencesHelper != null)
                objSharedPreferencesHelper.setLong(LEADS_COUNT_TXT, 0L);

            showRateDialog(mContext);
        }
    }

    /**
     * True only when remind-later is set and never-again is not. It reads preferences directly, so
     * initNonUiComponents must have run first.
     */
    public static boolean checkReminder() {
        return objSharedPreferencesHelper.getBoolean(REMINDLATER, false) && !objSharedPreferencesHelper.getBoolean(DONTSHOWAGAIN, false);
    }

    public static void remindMeLater(final Context mContext, final Long dateLongTime) {
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, three days after the first launch; the base
        // is the first launch, not when "maybe later" was tapped.
        if (System.currentTimeMillis() >= dateLongTime + (3 * HOURS * MINS * SECONDS * MILLIS)) {
            // Clearing REMINDLATER sends later launches back to the normal count checks, and the
            // LAUNCH_COUNT reset stops that check from firing straight away.
            if (objSharedPreferencesHelper != null) {
                objSharedPreferencesHelper.setLong(LAUNCH_COUNT, 0L);
                objSharedPreferencesHelper.setBoolean(REMINDLATER, false);
            }

            showRateDialog(mContext);
        }
    }

    public static void initNonUiComponents() {
        // Recreated on every call. Each call also increments and stores LAUNCH_COUNT, so
        // showRateDialog and setAppRaterDialogTimer add to the count too.
        objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "apprater");
        launchCount = objSharedPreferencesHelper.getLong(LAUNCH_COUNT, 0) + 1;
        objSharedPreferencesHelper.setLong(LAUNCH_COUNT, launchCount);

        leadsCount = objSharedPreferencesHelper.getLong(LEADS_COUNT_TXT, 0);
        dateFirstLaunch = objSharedPreferencesHelper.getLong(DATE_FIRSTLAUNCH, 0);
    }

    public static Long setFirstLaunchDate(Long dateLongTime) {
        // 0 is the stored default, meaning no first launch has been recorded; the current time is
        // stored once and then kept.
        if (dateLongTime == 0) {
            dateLongTime = System.currentTimeMillis();
            objSharedPreferencesHelper.setLong(DATE_FIRSTLAUNCH, dateLongTime);
        }
        return dateLongTime;
    }

    public static boolean shouldShowDialog() {
        return objSharedPreferencesHelper.getBoolean(DONTSHOWAGAIN, false);
    }

    public static void showRateDialog(final Context mContext) {
        // Refreshes the helper, but also adds one to LAUNCH_COUNT.
        initNonUiComponents();

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_apprating_dailog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext, R.style.MyDialogStyle);
        dialogBuilder.setView(dialogView);
        final AlertDialog rateDialog = dialogBuilder.create();
        // The static field holds the latest dialog; dialog.show() below shows it.
        dialog = rateDialog;

        Button btnRateApp = (Button) dialogView.findViewById(R.id.btn_rate_pw);
        TextView tvMaybeLater = (TextView) dialogView.findViewById(R.id.tv_maybe_later);
        TextView tvNoThanks = (TextView) dialogView.findViewById(R.id.tv_no_thanks);

        btnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the store listing through a market URI built from the package name, then
                // sets never-again so the dialog is not offered again.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_ID + APP_PNAME)));
                if (objSharedPreferencesHelper != null) objSharedPreferencesHelper.setBoolean(DONTSHOWAGAIN, true);
                rateDialog.dismiss();
            }
        });
        tvMaybeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets the flag; remindMeLater measures its three-day wait from the first
                // launch.
                if (objSharedPreferencesHelper != null) objSharedPreferencesHelper.setBoolean(REMINDLATER, true);
                rateDialog.dismiss();
            }
        });
        tvNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objSharedPreferencesHelper != null) objSharedPreferencesHelper.setBoolean(DONTSHOWAGAIN, true);
                rateDialog.dismiss();
            }
        });

        dialog.show();

    }

    public static void setAppRaterDialogTimer(Context context) {
        initNonUiComponents();

        // Unlike appLaunched, a pending reminder also prevents the timer.
        if (shouldShowDialog() || checkReminder()) // if user has already rated, no need to show dialog
            return;

        handler = new Handler(context.getMainLooper());

        runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, AppRaterDialogReceiver.class);
                BroadCastHelper.sendBroadcast(context, intent);
                // Drops any further queued posts of this same runnable.
                handler.removeCallbacks(runnable);
            }
        };

        // The broadcast fires 5000 ms later on the context's main looper.
        handler.postDelayed(runnable, 5000);
    }
}
