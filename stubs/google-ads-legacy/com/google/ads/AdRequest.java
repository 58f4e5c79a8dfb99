// Stand-in for the legacy (2012) AdMob SDK's com.google.ads.AdRequest (no Maven artifact): a
// request for an ad.
package com.google.ads;

public class AdRequest {
    public AdRequest() {
    }
}
