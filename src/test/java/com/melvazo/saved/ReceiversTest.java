/*
 * Checks the app's broadcast receivers by calling onReceive directly or by sending a broadcast
 * through the application, then reads the effect from Robolectric shadows: a session value, a
 * started service or activity, a relayed broadcast, a scheduled alarm and a posted notification.
 * Broadcasts sent with sendBroadcast and work posted by dialogs only run once the main looper is
 * idled, so each of those tests idles it before asserting. The static activity-shown flag in
 * GlobalConstants is shared across tests and is set back to true after each one.
 */
package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.R;
import com.melvazo.activities.other.AppRaterAlertActivity;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.receiver.AppRaterDialogReceiver;
import com.melvazo.helper.AppRater;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.receiver.CarModelVersionUpdateReceiver;
import com.melvazo.receiver.ChatUpdateBroadcastReceiver;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.receiver.InternetConnectivityReceiver;
import com.melvazo.services.AsyncAdVehiclePostService;
import com.melvazo.testing.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** The receivers: each does what its code says when its broadcast arrives. */
@RunWith(AppTestRunner.class)
public class ReceiversTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs after every test, so a test that leaves the activity-shown flag false cannot change the
     * rater test's outcome in a later test.
     */
    @After
    public void reset() {
        GlobalConstants.setIsActivityShown(true);
    }

    @Test
    public void aModelUpdateBroadcastMarksTheUpdateDue() {
        new CarModelVersionUpdateReceiver().onReceive(app, new Intent(app, CarModelVersionUpdateReceiver.class));
        // The null default makes a missing session entry fail the comparison instead of matching.
        assertEquals("spl_update", Session.getString("sql_update", null));
    }

    @Test
    public void connectivityStartsTheQueuedAdPostingOnlyWhenANetworkIsUp() {
        // Robolectric's connectivity shadow is the source of network state for the receiver, so
        // the test sets it per network type.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // With Wi-Fi, mobile and WiMAX all cleared, the receiver finds no network, and no service
        // start may be recorded.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIMAX, null);
        new InternetConnectivityReceiver().onReceive(app, broadcast);
        assertNull(shadowOf(app).getNextStartedService());

        // A single connected Wi-Fi network is enough for the receiver to start the posting
        // service.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new InternetConnectivityReceiver().onReceive(app, broadcast);
        // getNextStartedService removes the entry it returns; the earlier null shows this start
        // came from the second onReceive call.
        assertEquals(AsyncAdVehiclePostService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theRaterBroadcastOpensTheRaterOnlyOverTheApp() {
        Intent broadcast = new Intent(app, AppRaterDialogReceiver.class);
        // With the flag off, the receiver must not start the rater activity.
        GlobalConstants.setIsActivityShown(false);
        new AppRaterDialogReceiver().onReceive(app, broadcast);
        assertNull(shadowOf(app).getNextStartedActivity());

        GlobalConstants.setIsActivityShown(true);
        new AppRaterDialogReceiver().onReceive(app, broadcast);
        Intent rater = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRaterAlertActivity.class.getName(), rater.getComponent().getClassName());
        // The rater is started from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for such a start.
        assertTrue((rater.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Its dialog shows the rate button and "maybe later" labelled; "maybe later" closes it and the rater.
        AppRaterAlertActivity screen = Robolectric.buildActivity(AppRaterAlertActivity.class, rater).setup().get();
        // The rater's dialog is shown through posted work, so the looper is idled before the
        // static AppRater.dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView rate = AppRater.dialog.findViewById(R.id.btn_rate_pw);
        TextView later = AppRater.dialog.findViewById(R.id.tv_maybe_later);
        assertEquals(app.getString(R.string.lbl_rate_melvazo), rate.getText().toString());
        assertEquals(app.getString(R.string.lbl_maybe_later), later.getText().toString());
        // A height above zero shows that both controls were laid out, not just inflated with their
        // text.
        assertTrue(rate.getHeight() > 0 && later.getHeight() > 0);
        later.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping "maybe later" must close the dialog and also finish the hosting activity.
        assertTrue(screen.isFinishing());
    }

    /** A connectivity change reaches InternetConnectivityReceiver through its manifest filter. */
    @Test
    public void aConnectivityChangeBroadcastReachesItsReceiver() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Unlike the earlier test, no receiver instance is built here; delivery relies on the
        // receiver's manifest registration.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AsyncAdVehiclePostService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** A chat push sent to ChatUpdateBroadcastReceiver is passed on once to the open chat's receiver. */
    @Test
    public void aChatPushIsPassedOnOnceToTheOpenChat() {
        List<String> heard = new ArrayList<>();
        // Receivers registered at run time must state whether they are exported on recent Android
        // versions, hence RECEIVER_NOT_EXPORTED.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("notification_data"));
            }
        }, new IntentFilter("com.CHAT_NOTIFICATION_RECIEVED"), Context.RECEIVER_NOT_EXPORTED);
        // The intent names both the component and the action, so the registered listener also
        // matches it.
        app.sendBroadcast(new Intent(app, ChatUpdateBroadcastReceiver.class).setAction("com.CHAT_NOTIFICATION_RECIEVED")
                .putExtra("notification_data", "{\"conversation_id\":9001}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric also hands the addressed intent to the registered receiver; the relay adds one copy, no more.
        assertEquals(List.of("{\"conversation_id\":9001}", "{\"conversation_id\":9001}"), heard);
    }

    /** Saving a car draft schedules the reminder alarm (remote-config default on), which posts the draft push. */
    @Test
    public void aSavedCarDraftSchedulesTheReminderPush() throws Exception {
        // The app's start sets the remote-config defaults in the background: waited for.
        for (int i = 0; i < 100 && !RemoteConfigHelper.getBoolean("enable_ad_draft_push"); i++) Thread.sleep(100);
        // A fresh draft DTO is enough; the test only checks that saving schedules an alarm.
        new DraftSaveHelper(app).saveCarDraft(new SellFormCarDTO());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Sending the alarm's PendingIntent stands in for the alarm time arriving; idling the
        // looper then delivers it.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification: the draft reminder, posted by the fired alarm.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
