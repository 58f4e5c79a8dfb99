// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served): a request for
// an ad; it carries nothing the stand-in ad views use.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
