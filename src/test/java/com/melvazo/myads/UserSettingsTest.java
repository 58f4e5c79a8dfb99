package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.core.Session;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.utils.UserAuthentication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;

/** Settings (issue 10): UserSettingsActivity leads to the profile and signs the user out through the server. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = ApiServer.start(0);
        System.setProperty("melvazo.base_url", server.baseUrl());
        ShadowChoreographer.setPaused(true);
        Session.put("user_access_token_key", "local-user-token-1001");
        Session.put("id", "1001");
    }

    @After
    public void tearDown() {
        System.clearProperty("melvazo.base_url");
        server.stop();
    }

    @Test
    public void settingsOpenTheProfileAndSignOut() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToUserSettings(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserSettingsActivity.class.getName(), next.getComponent().getClassName());
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, settings.txtViewLogout.getVisibility());

        settings.txtViewEditProfile.performClick();
        assertEquals(EditableProfileActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.txtViewLogout.performClick();
        settle();
        assertFalse(UserAuthentication.isUserLoggedIn());
        Intent landing = shadowOf(app).getNextStartedActivity();
        while (landing != null && (landing.getComponent() == null || !landing.getComponent().getClassName().equals(HomeScreenActivity.class.getName()))) {
            landing = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(landing);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
