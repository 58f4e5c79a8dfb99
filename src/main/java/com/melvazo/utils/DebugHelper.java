/*
 * Static logging and crash-reporting helpers with a private constructor, so the class is never
 * instantiated. isModeDebug always returns false, and trackException hands its exception to
 * printException(Exception).
 */
package com.melvazo.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DebugHelper {


    public final static String EXCEPTION = "Exception = ";

    private DebugHelper() {
    }

    public static boolean isModeDebug() {
        return false;
    }

    public static void trackException(Exception ex) {
        printException(ex);
    }

    public static void trackError(String tag, Error err) {
    }

    public static void printException(Exception ex) {
    }

    public static void printException(String message, Exception ex) {
        DebugHelper.print(message, ex);
    }

    public static void printData(String message) {
        DebugHelper.printData("DebugHelper" + Util.getTime(), message);
    }

    public static void printObjectAsJson(Object object) {
    }

    public static void print(String tag, Exception ex) {
    }

    public static void printData(String tag, String message) {
    }

    /**
     * The error text goes to the Crashlytics log first; then message serves as the tag for
     * printData, and the error is prefixed with EXCEPTION.
     */
    public static void trackError(String message, String error) {
        FirebaseCrashlytics.getInstance().log(error);
        DebugHelper.printData(message, EXCEPTION + error);
    }
}
