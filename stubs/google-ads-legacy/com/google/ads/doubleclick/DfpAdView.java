// Stand-in for the legacy (2012) DFP SDK's com.google.ads.doubleclick.DfpAdView (no Maven
// artifact). There is no ad server here: the view stays empty and shows no ad; the app registers
// no listener on it, so a load simply produces nothing.
package com.google.ads.doubleclick;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;

public class DfpAdView extends FrameLayout {
    private final AdSize adSize;
    private final String adUnitId;

    public DfpAdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // no ad server: nothing is loaded and the view stays empty
    }
}
