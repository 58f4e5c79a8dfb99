package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.users.authenticated.AlertsActivity;
import com.melvazo.dto.MyAlert;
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

/**
 * Alerts: AlertsActivity lists the signed-in user's saved searches of the tab's kind from
 * the local API server, opens one's search page on a tap and deletes the ones selected.
 */
@RunWith(AppTestRunner.class)
public class AlertsTest extends AppTestCase {

    private HomeScreenActivity home;

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void seeAlertsOpenOneAndDeleteIt() throws Exception {
        AlertsActivity alerts = open();
        assertEquals("Car", alerts.getmType());
        assertEquals(List.of("Honda cars in Lahore"), titles(alerts));

        // A tap opens the search page of the alert's filters.
        shadowOf(app).clearNextStartedActivities();
        alerts.onClickHandler(0);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(CarSearchActivity.class.getName(), search.getComponent().getClassName());

        // Long press starts the selection; the selected alert is deleted on the server.
        alerts.performOnItemLongClickActions();
        alerts.selectItem(0);
        alerts.removeSelectedEntries();
        settle();
        assertEquals(List.of(), titles(alerts));
        assertEquals(List.of(), titles(open()));
    }

    /** As the app's navigator opens it (NavigationMediator.navigateToAlertsActivity, first tab). */
    private AlertsActivity open() throws InterruptedException {
        if (home == null) home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToAlertsActivity(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), next.getComponent().getClassName());
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, next).setup().get();
        settle();
        return alerts;
    }

    private static List<String> titles(AlertsActivity alerts) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < alerts.getAlertResultsAdapt().getCount(); i++) {
            titles.add(((MyAlert) alerts.getAlertResultsAdapt().getItem(i)).getTitle());
        }
        return titles;
    }
}
