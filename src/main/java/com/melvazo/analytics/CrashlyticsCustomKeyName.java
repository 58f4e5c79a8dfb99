/*
 * String constants used as Crashlytics custom-key names. FirebaseCrashlyticsLogger puts
 * STATUS_CODE, END_POINT, RESPONSE, REQUEST_CODE and SCREEN_NAME into the maps it records.
 */
package com.melvazo.analytics;

/**
 * Names of the custom keys attached to non-fatal Crashlytics reports.
 */
public class CrashlyticsCustomKeyName {
    public static final String STATUS_CODE = "status_code";
    public static final String END_POINT = "end_point";
    public static final String END_POINT_METHOD = "end_point_method";
    public static final String EXPECTED_TYPE = "expected_type";
    public static final String RECEIVED_TYPE = "received_type";
    public static final String NULL_VALUE = "null_value";
    public static final String REQUEST_CODE = "request_code";
    public static final String RESPONSE = "response";
    public static final String SCREEN_NAME = "screen_name";
}
