// Stand-in for Google Play services SafetyNet's com.google.android.gms.safetynet.SafetyNetClient
// (play-services-safetynet is not on the class path). There is no Google reCAPTCHA service here,
// so no token is ever issued: verifyWithRecaptcha returns an already-failed Task (ApiException,
// API_NOT_CONNECTED), i.e. the user is "not verified" and the caller's failure listener runs.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "reCAPTCHA is not available (no Google reCAPTCHA service); site key " + siteKey)));
    }
}
