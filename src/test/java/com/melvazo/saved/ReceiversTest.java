package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.activities.other.AppRaterAlertActivity;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.Session;
import com.melvazo.receiver.AppRaterDialogReceiver;
import com.melvazo.receiver.CarModelVersionUpdateReceiver;
import com.melvazo.receiver.InternetConnectivityReceiver;
import com.melvazo.services.AsyncAdVehiclePostService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The receivers (issue 17): each does what its code says when its broadcast arrives. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void reset() {
        GlobalConstants.setIsActivityShown(true);
    }

    @Test
    public void aModelUpdateBroadcastMarksTheUpdateDue() {
        new CarModelVersionUpdateReceiver().onReceive(app, new Intent(app, CarModelVersionUpdateReceiver.class));
        assertEquals("spl_update", Session.getString("sql_update", null));
    }

    @Test
    public void connectivityStartsTheQueuedAdPostingOnlyWhenANetworkIsUp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIMAX, null);
        new InternetConnectivityReceiver().onReceive(app, broadcast);
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new InternetConnectivityReceiver().onReceive(app, broadcast);
        assertEquals(AsyncAdVehiclePostService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theRaterBroadcastOpensTheRaterOnlyOverTheApp() {
        Intent broadcast = new Intent(app, AppRaterDialogReceiver.class);
        GlobalConstants.setIsActivityShown(false);
        new AppRaterDialogReceiver().onReceive(app, broadcast);
        assertNull(shadowOf(app).getNextStartedActivity());

        GlobalConstants.setIsActivityShown(true);
        new AppRaterDialogReceiver().onReceive(app, broadcast);
        Intent rater = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRaterAlertActivity.class.getName(), rater.getComponent().getClassName());
        assertTrue((rater.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
