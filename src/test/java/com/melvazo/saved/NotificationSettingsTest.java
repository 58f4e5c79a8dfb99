package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvazo.BottomSheets.PushPreferencesBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.Session;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.databinding.LayoutNotificationSettingsActivityBinding;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Notification settings: NotificationSettingsActivity shows the signed-in user's push
 * settings as the local API server stores them (seed user 1001: recent searches and latest news off)
 * and saves a changed switch.
 */
@RunWith(AppTestRunner.class)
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
        // The master switch and Save are labelled; each setting's title is beside its switch.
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
        // An off switch draws its thumb and track in the theme's colours (not the magenta of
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

    /**
     * After the third refusal of the notification permission on home, the notification settings
     * sheet shows its close icon, then the title, text and button words Remote Config publishes (the stand-in's template).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theThirdRefusalOnHomeShowsTheSettingsSheetWithItsRemoteConfigWords() throws Exception {
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        for (int i = 0; i < 3; i++) {
            home.onRequestPermissionsResult(666666, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
        }
        settle();
        View sheet = home.getSupportFragmentManager().findFragmentByTag("NotificationSettingsBottomSheetTAG").getView();
        TextView title = sheet.findViewById(R.id.tv_push_notification_title), text = sheet.findViewById(R.id.tv_push_notification_text);
        TextView button = sheet.findViewById(R.id.btn_push_notification_cta);
        assertEquals("Turn on notifications", title.getText().toString());
        assertTrue(text.getText().toString().startsWith("Hear first about price drops"));
        assertEquals("Open settings", button.getText().toString());
        assertReadsTopDown(sheet.findViewById(R.id.ic_close), title, text, button);
        assertWholeOnScreen(button);
    }

    /**
     * With Remote Config's permission-denial flag on, saving a car from its page while notifications are off
     * first reminds the user to allow them: the sheet's heading and text read above a worded button, its close icon drawn.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void savingACarRemindsToAllowNotificationsInAWordedSheet() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(FeatureFlags.feature_permission_denial.toString(), (Object) true));
        try {
            CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                    "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001", "HomeFeaturedAdsWidget")).setup().get();
            settle();
            shadowOf(car).clickMenuItem(R.id.action_save_ad);
            settle();
            View sheet = null;
            for (Fragment f : car.getSupportFragmentManager().getFragments()) {
                if (f instanceof PushPreferencesBottomSheet && ((DialogFragment) f).getDialog().isShowing()) sheet = f.getView();
            }
            TextView heading = sheet.findViewById(R.id.tvHeading), text = sheet.findViewById(R.id.tvSubText);
            TextView button = sheet.findViewById(R.id.btnEnablePush);
            assertEquals(app.getString(R.string.push_reminder_heading), heading.getText().toString());
            assertEquals(app.getString(R.string.allow_permission), text.getText().toString());
            assertEquals(app.getString(R.string.allow_notifications), button.getText().toString());
            assertReadsTopDown(heading, text, button);
            assertWholeOnScreen(button);
            assertWholeOnScreen(sheet.findViewById(R.id.ic_close));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(FeatureFlags.feature_permission_denial.toString(), (Object) false));
        }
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
