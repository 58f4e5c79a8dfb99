// Stand-in for Google's AdWords conversion tracking SDK class
// com.google.ads.conversiontracking.AdWordsConversionReporter (shipped as a jar, no Maven
// artifact). Conversions are only written to the debug log; nothing is reported anywhere.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public final class AdWordsConversionReporter {
    private static final String TAG = "AdWordsConversion";

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
        Log.d(TAG, "conversion " + conversionId + "/" + label + " value " + value
                + (isRepeatable ? " (repeatable)" : ""));
    }

    public static void registerReferrer(Context context, Uri uri) {
        Log.d(TAG, "referrer " + uri);
    }
}
