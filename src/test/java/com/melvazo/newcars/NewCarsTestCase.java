package com.melvazo.newcars;

import static org.robolectric.Shadows.shadowOf;

import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.testing.AppTestCase;

import org.robolectric.Robolectric;

/** What the new-car tests share: home, the screen their entries are reached from. */
public abstract class NewCarsTestCase extends AppTestCase {

    /** Home after its first load, with nothing started yet. */
    protected HomeScreenActivity home() throws InterruptedException {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        return home;
    }
}
