package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.users.authenticated.AlertsActivity;
import com.melvazo.core.Session;
import com.melvazo.dto.MyAlert;
import com.melvazo.home.activities.HomeScreenActivity;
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

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Alerts (issue 17): AlertsActivity lists the signed-in user's saved searches of the tab's kind from
 * the local API server, opens one's search page on a tap and deletes the ones selected.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
