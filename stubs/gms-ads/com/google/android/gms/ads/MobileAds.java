// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served). There is no
// ad network here, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
