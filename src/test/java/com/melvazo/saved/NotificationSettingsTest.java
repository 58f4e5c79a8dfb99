package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.core.Session;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.databinding.LayoutNotificationSettingsActivityBinding;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Notification settings (issue 17): NotificationSettingsActivity shows the signed-in user's push
 * settings as the local API server stores them (seed user 1001: recent searches and latest news off)
 * and saves a changed switch.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest extends AppTestCase {

    private HomeScreenActivity home;

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the switches and the labelled save button are on the screen
    public void changeNotificationSettings() throws Exception {
        LayoutNotificationSettingsActivityBinding b = open().getBinding();
        assertEquals(View.VISIBLE, b.mainContent.getVisibility());
        // Issue 37.7: the master switch and Save are labelled; each setting's title is beside its switch.
        assertEquals(app.getString(R.string.allow_notifications), b.allowSwitch.getText().toString());
        assertEquals(app.getString(R.string.save), b.btnSave.getText().toString());
        assertWholeOnScreen(b.btnSave);
        assertBeside(b.tvGeneral, b.generalSwitch);
        assertBeside(b.tvChat, b.chatSwitch);
        assertBeside(b.tvRecentSearches, b.recentSearchesSwitch);
        assertBeside(b.tvSavedAds, b.savedAdsSwitch);
        assertBeside(b.tvLatestNews, b.latestNewsSwitch);
        assertEquals("Latest news", b.tvLatestNews.getText().toString());
        assertTrue(b.generalSwitch.isChecked() && b.chatSwitch.isChecked() && b.savedAdsSwitch.isChecked());
        assertFalse(b.recentSearchesSwitch.isChecked() || b.latestNewsSwitch.isChecked());
        assertTrue(b.allowSwitch.isChecked());
        assertFalse(b.btnSave.isEnabled());
        // Issue 37.7 (follow-up, 3): an off switch draws its thumb and track in the theme's colours (not the magenta of
        // a missing colour), apart from each other and from an on switch's track.
        int offThumb = b.recentSearchesSwitch.getThumbTintList().getColorForState(b.recentSearchesSwitch.getDrawableState(), Color.MAGENTA);
        int offTrack = b.recentSearchesSwitch.getTrackTintList().getColorForState(b.recentSearchesSwitch.getDrawableState(), Color.MAGENTA);
        int onTrack = b.generalSwitch.getTrackTintList().getColorForState(b.generalSwitch.getDrawableState(), Color.MAGENTA);
        assertNotEquals(Color.MAGENTA, offThumb);
        assertNotEquals(Color.MAGENTA, offTrack);
        assertNotEquals(offTrack, offThumb);
        assertNotEquals(onTrack, offTrack);

        // Switching latest news on enables Save; saving stores it on the server and in the session.
        b.latestNewsSwitch.performClick();
        assertTrue(b.btnSave.isEnabled());
        b.btnSave.performClick();
        settle();
        assertEquals("Notification settings saved", ShadowToast.getTextOfLatestToast());
        assertFalse(b.btnSave.isEnabled());
        assertEquals(Boolean.TRUE, Session.getBoolean("latest_news_push"));
        assertEquals(Boolean.FALSE, Session.getBoolean("recent_search_push"));

        // Opened again, the screen shows what the server stored.
        LayoutNotificationSettingsActivityBinding again = open().getBinding();
        assertTrue(again.latestNewsSwitch.isChecked());
        assertFalse(again.recentSearchesSwitch.isChecked());
    }

    @Test
    public void aRefusedLoadKeepsTheSettingsHiddenAndSaveOff() throws Exception {
        Session.put("user_access_token_key", "expired-token");
        LayoutNotificationSettingsActivityBinding b = open().getBinding();
        assertEquals(View.GONE, b.mainContent.getVisibility());
        assertFalse(b.btnSave.isEnabled());
        b.latestNewsSwitch.performClick();
        assertFalse(b.btnSave.isEnabled());
    }

    /** The title is drawn on the switch's row, to its left. */
    private static void assertBeside(View title, View toggle) {
        assertWholeOnScreen(title);
        assertWholeOnScreen(toggle);
        int[] t = new int[2];
        int[] s = new int[2];
        title.getLocationOnScreen(t);
        toggle.getLocationOnScreen(s);
        assertTrue(t[1] < s[1] + toggle.getHeight() && s[1] < t[1] + title.getHeight());
        assertTrue(t[0] + title.getWidth() <= s[0]);
    }

    /** As the More menu over home opens it (NavigationMediator.navigateToNotificationSettings). */
    private NotificationSettingsActivity open() throws InterruptedException {
        if (home == null) home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToNotificationSettings(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationSettingsActivity.class.getName(), next.getComponent().getClassName());
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class, next).setup().get();
        settle();
        return screen;
    }
}
