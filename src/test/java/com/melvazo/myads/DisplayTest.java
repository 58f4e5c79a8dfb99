package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.display.DisplayActivity;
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

/** The display screen (issue 10): DisplayActivity shows the saved theme choice. */
@RunWith(RobolectricTestRunner.class)
public class DisplayTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        // Home (where the More menu is) loads its content from the local server.
        server = ApiServer.start(0);
        System.setProperty("melvazo.base_url", server.baseUrl());
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        System.clearProperty("melvazo.base_url");
        server.stop();
    }

    @Test
    public void displayScreenShowsTheSavedTheme() {
        app.getSharedPreferences("GENERAL_SHARED_PREFERENCE", 0).edit().putString("THEME", "dark").commit();
        DisplayActivity display = open();
        assertTrue(display.getDarkRadio().isChecked());
        assertFalse(display.getLightRadio().isChecked());
        assertFalse(display.getSystemDefaultRadio().isChecked());
    }

    @Test
    public void withNoSavedThemeTheSystemDefaultIsChosen() {
        DisplayActivity display = open();
        assertTrue(display.getSystemDefaultRadio().isChecked());
        assertEquals("system", display.getAppTheme());
    }

    /** As the More menu opens it (NavigationMediator.navigateToDisplayScreen). */
    private DisplayActivity open() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToDisplayScreen(home, "more");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DisplayActivity.class, next).setup().get();
    }
}
