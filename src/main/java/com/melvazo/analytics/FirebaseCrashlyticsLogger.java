/*
 * Turns a domain, a message and optional string key-value pairs into one Crashlytics non-fatal
 * report. Each typed helper builds its key map, with getKeys supplying status code, end point and
 * response. Every helper goes through logException into logExceptionWithString, which sets the
 * keys and records a CustomException. The shared instance has no instance fields, so callers only
 * need getInstance.
 */
package com.melvazo.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports handled errors to Firebase Crashlytics as non-fatal exceptions, each named by its
 * domain and carrying the given custom keys (status code, end point and so on).
 */
public class FirebaseCrashlyticsLogger {

    private static FirebaseCrashlyticsLogger instance;

    /**
     * Created lazily on the first call. The method is synchronized so two threads cannot each
     * create an instance.
     */
    public static synchronized FirebaseCrashlyticsLogger getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlyticsLogger();
        }
        return instance;
    }

    public void logException(CustomExceptionDomain domain, String message, Map<String, String> customKeys) {
        logExceptionWithString(domain.getValue(), message, customKeys);
    }

    public void logExceptionWithString(String domain, String message, Map<String, String> customKeys) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null map records the exception with no new keys. Keys set by earlier calls stay on the
        // Crashlytics session until overwritten, so they can still appear on this report.
        if (customKeys != null) {
            for (Map.Entry<String, String> entry : customKeys.entrySet()) {
                // String.valueOf turns a null value into the text "null", so a missing end point
                // is stored as "null" rather than rejected.
                crashlytics.setCustomKey(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Example: domain PARSE_ERROR and message "bad json" give the exception message
        // "PARSE_ERROR: bad json".
        crashlytics.recordException(new CustomException(domain, message));
    }

    public void logGenericException(String message) {
        logException(CustomExceptionDomain.GENERIC_EXCEPTION, message, null);
    }

    /**
     * Carries the end point and request code, but no status code or response.
     */
    public void logRetrofitError(String endPoint, int requestCode, String message) {
        Map<String, String> keys = new HashMap<>();
        keys.put(CrashlyticsCustomKeyName.END_POINT, endPoint);
        keys.put(CrashlyticsCustomKeyName.REQUEST_CODE, String.valueOf(requestCode));
        logException(CustomExceptionDomain.RETROFIT_ERROR, message, keys);
    }

    public void logParseError(String message, int statusCode, String endPoint, String response) {
        logException(CustomExceptionDomain.PARSE_ERROR, message, getKeys(statusCode, endPoint, response));
    }

    public void logBackEndInternalServerError(String message, int statusCode, String endPoint, String response) {
        logException(CustomExceptionDomain.BACK_END_INTERNAL_SERVER_ERROR, message, getKeys(statusCode, endPoint, response));
    }

    public void logBackEndMissingKeyError(String message, int statusCode, String endPoint, String response) {
        logException(CustomExceptionDomain.BACK_END_MISSING_KEY, message, getKeys(statusCode, endPoint, response));
    }

    public void logSomethingWentWrong(String message, int statusCode, String endPoint, String response, String screenName) {
        Map<String, String> keys = getKeys(statusCode, endPoint, response);
        // getKeys returns a fresh mutable HashMap, so adding the screen name here touches no other
        // call's keys.
        keys.put(CrashlyticsCustomKeyName.SCREEN_NAME, screenName);
        logException(CustomExceptionDomain.SOMETHING_WENT_WRONG, message, keys);
    }

    private Map<String, String> getKeys(int statusCode, String endPoint, String response) {
        Map<String, String> keys = new HashMap<>();
        keys.put(CrashlyticsCustomKeyName.STATUS_CODE, String.valueOf(statusCode));
        keys.put(CrashlyticsCustomKeyName.END_POINT, endPoint);
        keys.put(CrashlyticsCustomKeyName.RESPONSE, response);
        return keys;
    }

    /**
     * The recorded exception; its message starts with the domain so reports group by it.
     */
    public static class CustomException extends Exception {
        public CustomException(String domain, String message) {
            super(domain + ": " + message);
        }
    }
}
