package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.utils.UserAuthentication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings (issue 10): UserSettingsActivity leads to the profile and signs the user out through the server. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest extends AppTestCase {

    @Before
    public void setUp() {
        signIn();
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
}
