package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.R;
import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.core.Session;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;

/** Edit my profile (issue 10): EditableProfileActivity shows the stored profile and saves an edited name to the server. */
@RunWith(RobolectricTestRunner.class)
public class EditableProfileTest {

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
    public void editedNameIsSavedAndShownAgain() throws Exception {
        EditableProfileActivity profile = openProfile();
        assertEquals("Ayesha Khan", name(profile).getText().toString());

        profile.getBinding().editChanges.performClick();
        name(profile).setText("Ayesha Malik");
        profile.getBinding().saveChanges.performClick();
        settle();
        assertEquals(View.VISIBLE, profile.getBinding().editChanges.getVisibility());

        // Opened again, the screen shows what the server stored.
        assertEquals("Ayesha Malik", name(openProfile()).getText().toString());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditableProfileActivity profile = openProfile();
        profile.getBinding().editChanges.performClick();
        name(profile).setText("");
        profile.getBinding().saveChanges.performClick();
        settle();
        // Still editing, with the field's error shown; nothing was sent.
        assertEquals(View.VISIBLE, profile.getBinding().saveChanges.getVisibility());
        assertTrue(profile.getBinding().fullName.getRoot().findViewById(R.id.tv_validation_error).getVisibility() == View.VISIBLE);
        assertEquals("Ayesha Khan", name(openProfile()).getText().toString());
    }

    /** The profile screen as the navigator opens it (NavigationMediator.navigateToUserProfileActivity). */
    private EditableProfileActivity openProfile() throws InterruptedException {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToUserProfileActivity(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EditableProfileActivity.class.getName(), next.getComponent().getClassName());
        EditableProfileActivity profile = Robolectric.buildActivity(EditableProfileActivity.class, next).setup().get();
        settle();
        return profile;
    }

    private static EditText name(EditableProfileActivity profile) {
        return profile.getBinding().fullName.getRoot().findViewById(R.id.et_content);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
