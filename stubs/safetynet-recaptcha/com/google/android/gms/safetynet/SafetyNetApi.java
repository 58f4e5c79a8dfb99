// Stand-in for Google Play services SafetyNet's com.google.android.gms.safetynet.SafetyNetApi
// (play-services-safetynet is not on the class path): only the reCAPTCHA token response type that
// verifyWithRecaptcha's Task carries. The stand-in client never succeeds, so none is created there.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        /** The user response token that the app's server checks with Google. */
        public String getTokenResult() {
            return tokenResult;
        }
    }
}
