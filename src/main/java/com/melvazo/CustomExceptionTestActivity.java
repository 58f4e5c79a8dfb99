/*
 * Shows a test layout and offers two methods, each of which reports a sample exception through the
 * shared FirebaseCrashlyticsLogger singleton. Each report carries a domain, a message and a map of
 * custom keys.
 */
package com.melvazo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.analytics.CrashlyticsCustomKeyName;
import com.melvazo.analytics.CustomExceptionDomain;
import com.melvazo.analytics.FirebaseCrashlyticsLogger;

import java.util.HashMap;

public class CustomExceptionTestActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exception_test);
    }

    /**
     * Reports a back-end internal server error sample, keyed with status code 500 and a
     * placeholder endpoint method name.
     */
    public void internalServerError() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put(CrashlyticsCustomKeyName.STATUS_CODE, "500");
        keys.put(CrashlyticsCustomKeyName.END_POINT_METHOD, "END_POINT_METHOD");
        FirebaseCrashlyticsLogger.getInstance().logException(CustomExceptionDomain.BACK_END_INTERNAL_SERVER_ERROR,
                "BACK_END_INTERNAL_SERVER_ERROR Message", keys);
    }

    /**
     * Reports a null-value sample whose NULL_VALUE key carries placeholder text.
     */
    public void nullPointer() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put(CrashlyticsCustomKeyName.NULL_VALUE, "abc null");
        FirebaseCrashlyticsLogger.getInstance().logException(CustomExceptionDomain.VALUE_NULL, "VALUE_NULL Message", keys);
    }
}
