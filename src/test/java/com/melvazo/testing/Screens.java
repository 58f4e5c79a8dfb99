package com.melvazo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Going from screen to screen as the app joins them: the screen an activity started next, and opening it. */
public final class Screens {

    private Screens() {
    }

    /** The screen the activity opened next (its request may still be answering: waited for). */
    public static Intent next(Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 5 && next == null; i++) {
            AppTestCase.settle();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** Opens the screen from the intent the app built for it (which must be for that screen); the screen settles. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestCase.settle();
        return activity;
    }
}
