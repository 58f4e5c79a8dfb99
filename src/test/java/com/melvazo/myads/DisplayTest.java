/*
 * Checks the display screen's theme radios against the string stored under THEME in the
 * GENERAL_SHARED_PREFERENCE preferences. A stored "dark" shows checked, no stored value falls back
 * to "system", and clicking light stores it and shows it on a reopened screen. Every screen is
 * reached through open(), which starts from a home screen and the More menu's navigation call.
 */
package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.display.DisplayActivity;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The display screen: DisplayActivity shows the saved theme choice. */
@RunWith(AppTestRunner.class)
public class DisplayTest extends AppTestCase {

    @Test
    public void displayScreenShowsTheSavedTheme() {
        // commit() writes synchronously, so the value is in place before open() builds the
        // activity that reads it.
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
        // With nothing stored, getAppTheme reports "system".
        assertEquals("system", display.getAppTheme());
    }

    @Test
    public void aChosenThemeIsStoredAndShownAgain() {
        DisplayActivity display = open();
        display.getLightRadio().performClick();
        // The click alone stores the choice; no save step follows it.
        assertEquals("light", app.getSharedPreferences("GENERAL_SHARED_PREFERENCE", 0).getString("THEME", null));
        DisplayActivity again = open();
        assertTrue(again.getLightRadio().isChecked());
        assertFalse(again.getSystemDefaultRadio().isChecked());
    }

    /** As the More menu opens it (NavigationMediator.navigateToDisplayScreen). */
    private DisplayActivity open() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Clearing first makes the next started activity the one navigateToDisplayScreen starts,
        // not one the home screen launched while setting up.
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToDisplayScreen(home, "more");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DisplayActivity.class, next).setup().get();
    }
}
