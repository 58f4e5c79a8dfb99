/*
 * Controls when the newsletter subscribe dialog may appear by storing a single next-allowed time,
 * in milliseconds, in the general shared preferences. Cancelling and subscribing move that time
 * forward by different Config intervals. setIntervalForNow makes the dialog due at once, and
 * needToShowNewsLetterSubscribeDialog compares the stored time with the current time.
 */
package com.melvazo.helper;

import android.content.Context;

import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.utils.Config;

public class NewsLetterShowHelper {

    public SharedPreferencesHelper sharedPreferencesHelper;

    public NewsLetterShowHelper(Context context) {

        this.sharedPreferencesHelper =
                new SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE");
    }



    public void setIntervalForCancel() {

        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setLong("SUBSCRIBE_DIALOG_TIME_STAMP",
                    nextTimeStampIncaseOfCancel());
        }
    }

    public void setIntervalForNow() {
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setLong("SUBSCRIBE_DIALOG_TIME_STAMP", System.currentTimeMillis());
        }
    }
    public final long nextTimeStampIncaseOfCancel() {

        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis + Config.getCancelNewsLetterInterval();

    }
    public void setIntervalForSubscribe() {
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setLong("SUBSCRIBE_DIALOG_TIME_STAMP",
                    nextTimestampInCaseOfSubscribtion());
        }
    }

    public boolean needToShowNewsLetterSubscribeDialog() {

        boolean showingFirstTime = isShowingFirstTime();

        long currentTime= System.currentTimeMillis();
        long timeStamp=getTimeStamp();
        // With no stored value, the default of 0 makes the dialog due at once. A stored time of
        // now plus X makes it due again after X milliseconds have passed.
        return showingFirstTime || currentTime >= timeStamp;

    }
    public Long getTimeStamp() {

        Long timeStamp=0L;

        if (sharedPreferencesHelper != null) {

            timeStamp=sharedPreferencesHelper.getLong("SUBSCRIBE_DIALOG_TIME_STAMP",0L);
        }

        return timeStamp;
    }
    public final long nextTimestampInCaseOfSubscribtion() {
        long currentTimeMillis = System.currentTimeMillis();

        return currentTimeMillis + Config.getSubscribeNewsLetterInterval();
    }

    /**
     * Writes false to SHOWING_NEWSLETTER_FIRST_TIME and returns false in every case, so
     * needToShowNewsLetterSubscribeDialog decides on the timestamp alone.
     */
    public final boolean isShowingFirstTime() {
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setBoolean("SHOWING_NEWSLETTER_FIRST_TIME",
                    false);
        }
        return false;
    }
}
