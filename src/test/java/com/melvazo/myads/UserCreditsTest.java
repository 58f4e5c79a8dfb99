/*
 * Checks that the My Credits route from the home screen starts UserCreditsActivity and that its
 * view model lists the signed-in seed user's credits. The home screen is built first so navigation
 * has a real activity to start from. The intent it fires is then used to build the credits screen.
 * The test reads that screen's view model directly rather than its drawn views.
 */
package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.composeActivities.userCredits.UserCreditsActivity;
import com.melvazo.composeActivities.userCredits.UserCreditsViewModel;
import com.melvazo.dto.dealers.ThemedCredit;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** My credits: the More menu's credits entry opens UserCreditsActivity, which shows the user's stored credits. */
@RunWith(AppTestRunner.class)
public class UserCreditsTest extends AppTestCase {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void creditsScreenShowsMyCredits() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Clearing the queue drops whatever home started while setting up, so the next popped
        // intent is the one the navigation call fired.
        shadowOf(app).clearNextStartedActivities();
        // The More menu's "My Credits" entry (HomeScreenMoreActivity key 52).
        NavigationMediator.navigateToMyCredits(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCreditsActivity.class.getName(), next.getComponent().getClassName());

        UserCreditsActivity credits = Robolectric.buildActivity(UserCreditsActivity.class, next).setup().get();
        settle();
        UserCreditsViewModel vm = credits.getVm();
        assertFalse(vm.getShowErrorScreen().getValue());
        List<String> shown = new ArrayList<>();
        // Newlines inside a credit's name become spaces so a name split over lines still matches
        // the one-line expected strings; each entry reads as name=value.
        for (ThemedCredit c : vm.getUserCreditsList().getValue()) shown.add(c.getName().replace('\n', ' ') + "=" + c.getValue());
        // The seed user's stored credits, in the screen's order.
        assertEquals(List.of("Normal Car Credits=2", "Car Feature Credits=1", "Boost Credits=3", "Auction Sheets=0",
                "Bike Feature Credits=0", "Normal Bike Credits=1", "Video Credits=0"), shown);
    }
}
