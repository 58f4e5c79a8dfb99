package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.melvazo.R;
import com.melvazo.activities.users.anonymous.SignInActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.core.Session;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.network.RetrofitNetworkRequestManager;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The signed-in session: signing in stores the server's token in the app's preferences,
 * where it stays for the next start; sign-out from the settings screen expires the token at
 * /oauth/expire.json, clears the session and opens home.
 */
@RunWith(AppTestRunner.class)
public class SessionTest extends SignInTestBase {

    @Test
    public void theSessionIsKeptUntilSignOutClearsIt() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        settle();
        signIn.userNameModule.getTextField().setText(SEED_EMAIL);
        signIn.passwordModule.getTextField().setText(SEED_PASSWORD);
        signIn.signInBtn.performClick();
        settle();
        // Kept in the preferences file the app reads at every start.
        assertEquals(SEED_TOKEN, app.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE).getString("user_access_token_key", null));
        assertEquals(200, status("/users/my-ads.json?access_token=" + SEED_TOKEN));

        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.txtview_logout_user_settings_activity).performClick();
        settle();

        assertNotEquals(SEED_TOKEN, Session.get("user_access_token_key"));
        assertTrue(Session.get("id") == null || !Session.get("id").equals("1001"));
        assertEquals(401, status("/users/my-ads.json?access_token=" + SEED_TOKEN));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
    }

    /** An ad read after sign-in, whose owner has a number of his own, leaves the signed-in user's number as it was. */
    @Test
    public void anAdOwnersNumberIsNotTakenForTheSignedInUsers() {
        signIn();
        Session.put("user_mobile_number_key", "03001234567");

        RetrofitNetworkRequestManager.Companion.getRetrofitPOJOAgainstJSONObject(JsonParser.parseString(
                "{\"id\": 7, \"user\": {\"id\": 1002, \"mobileNumbers\": [{\"number\": \"03219876543\", \"verified\": true}]}}").getAsJsonObject(),
                AdResultThinVersionDTO.class);
        assertEquals("03001234567", UserAuthentication.getUserMobileNumber());
    }

    private static int status(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }
}
