package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.core.Session;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.databinding.LayoutNotificationSettingsActivityBinding;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/**
 * Notification settings (issue 17): NotificationSettingsActivity shows the signed-in user's push
 * settings as the local API server stores them (seed user 1001: recent searches and latest news off)
 * and saves a changed switch.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private ApiServer server;
    private HomeScreenActivity home;

    @BeforeClass
    public static void likeADevice() {
        // As on a device, Retrofit then answers the app's enqueued calls on the main thread (its
        // platform check reads java.vm.name), where the screens' callbacks touch their views.
        System.setProperty("java.vm.name", "Dalvik");
    }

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
    public void changeNotificationSettings() throws Exception {
        LayoutNotificationSettingsActivityBinding b = open().getBinding();
        assertEquals(View.VISIBLE, b.mainContent.getVisibility());
        assertEquals("Latest news", b.tvLatestNews.getText().toString());
        assertTrue(b.generalSwitch.isChecked() && b.chatSwitch.isChecked() && b.savedAdsSwitch.isChecked());
        assertFalse(b.recentSearchesSwitch.isChecked() || b.latestNewsSwitch.isChecked());
        assertTrue(b.allowSwitch.isChecked());
        assertFalse(b.btnSave.isEnabled());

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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
