package com.melvazo.testing;

import android.content.Context;

import com.facebook.FacebookSdk;

/**
 * What the libraries' own start-up providers do in an installed app (library manifests are not
 * merged into the app's, so under Robolectric nothing runs them): the Facebook SDK, whose app-events
 * logger the detail, service and verification screens call, is initialised with placeholder ids.
 */
public final class ThirdPartySdks {

    private ThirdPartySdks() {
    }

    @SuppressWarnings("deprecation")
    public static void init(Context context) {
        if (FacebookSdk.isInitialized()) return;
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("local");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        FacebookSdk.sdkInitialize(context.getApplicationContext());
    }
}
