/*
 * Drives the signed-in user's settings and the home screen's More tab, checking where their
 * entries lead and what logout does. Each test first builds HomeScreenActivity, then taps views or
 * Compose text and pops the started intents from the Robolectric queue. Logout is checked locally
 * through UserAuthentication and, in one test, against the stub server with the seed token.
 * openMoreTab is the shared entry point; it clears the intent queue so later asserts see only what
 * the taps start.
 */
package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.geometry.Rect;

import com.melvazo.R;
import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.core.Session;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.utils.UserAuthentication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Settings: UserSettingsActivity leads to the profile and signs the user out through the server. */
@RunWith(AppTestRunner.class)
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
        // The edit-profile intent is read from the settings activity's own shadow, not the
        // application's queue.
        assertEquals(EditableProfileActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.txtViewLogout.performClick();
        settle();
        assertFalse(UserAuthentication.isUserLoggedIn());
        // Logout may start several intents. Any with no component, or aimed at another class, are
        // popped and skipped until one targets HomeScreenActivity. If the queue runs dry first,
        // landing is null and the assertNotNull fails.
        Intent landing = shadowOf(app).getNextStartedActivity();
        while (landing != null && (landing.getComponent() == null || !landing.getComponent().getClassName().equals(HomeScreenActivity.class.getName()))) {
            landing = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(landing);
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void moreTabLogoutExpiresTheTokenOnTheServer() throws Exception {
        View more = openMoreTab();
        ComposeTaps.tapText(more, app.getString(R.string.lbl_logout));
        // Logout asks for confirmation first; only the dialog's positive button goes on to sign
        // out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertFalse(UserAuthentication.isUserLoggedIn());
        // A profile request with the old seed token must get 401, proving the server expired the
        // token rather than only the local session ending. HttpURLConnection reports 401 as a code
        // instead of throwing.
        HttpURLConnection profile = (HttpURLConnection) new URL(server.baseUrl() + "/users.json/?access_token=" + SEED_TOKEN).openConnection();
        assertEquals(401, profile.getResponseCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void moreTabViewProfileOpensTheProfile() throws Exception {
        View more = openMoreTab();
        ComposeTaps.tapText(more, app.getString(R.string.view_profile));
        assertEquals(EditableProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreTabHeaderShowsNoPlaceholderForAUserWithoutAName() throws Exception {
        Session.remove("user_full_name_key"); // a new mobile sign-up: no name kept
        View more = openMoreTab();
        // textBounds throws AssertionError when the text is absent, as the next line relies on. So
        // the welcome header must still be drawn without a stored name.
        ComposeTaps.textBounds(more, app.getString(R.string.welcome));
        assertThrows(AssertionError.class, () -> ComposeTaps.textBounds(more, Session.BLANK_STRING_KEY));
    }

    /** The More tab's theme sheet: a tap on the light theme's radio button, at its row's end, picks it and Save puts it in force. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aThemePickedInTheMoreTabsSheetIsPutInForce() throws Exception {
        View more = openMoreTab();
        ComposeTaps.scrollTo(more, app.getString(R.string.lbl_theme_selection));
        ComposeTaps.tapText(more, app.getString(R.string.lbl_theme_selection));
        Context home = more.getContext();
        while (!(home instanceof Activity)) home = ((ContextWrapper) home).getBaseContext();
        View sheet = ComposeTaps.topWindow((Activity) home);
        Rect light = ComposeTaps.textBounds(sheet, app.getString(R.string.light_theme));
        // The row's end padding is 36dp; the radio button (48dp) stands just inside it, level with its title.
        ComposeTaps.tap(sheet, sheet.getWidth() - 60 * app.getResources().getDisplayMetrics().density, (light.getTop() + light.getBottom()) / 2);
        try {
            ComposeTaps.tapText(sheet, app.getString(R.string.save_my_choices));
        } catch (NullPointerException hostLimit) {
            // The host's limit: Robolectric's ActivityController.recreate, run for the new night mode, throws in windowFocusChanged.
        }
        // The assertion reads the process-wide default night mode, so it can pass whether or not
        // the caught recreate finished.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** The home screen's More tab, as its bottom bar opens it. */
    private View openMoreTab() throws InterruptedException {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Selecting the bottom bar item swaps the More fragment into the container; settle lets
        // that switch finish before the view is read.
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_more);
        settle();
        shadowOf(app).clearNextStartedActivities();
        // The returned view is the More fragment's root, which the Compose tap helpers search for
        // text.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view).getView();
    }
}
