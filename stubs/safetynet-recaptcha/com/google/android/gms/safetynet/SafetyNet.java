// Stand-in for Google Play services SafetyNet's com.google.android.gms.safetynet.SafetyNet, the entry
// point of the reCAPTCHA token step (play-services-safetynet is not on the class path). It only
// hands out the client; see SafetyNetClient for what the client answers.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
