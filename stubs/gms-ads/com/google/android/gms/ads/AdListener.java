// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served): callbacks of
// an ad view; the app overrides the ones it needs and calls super.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
