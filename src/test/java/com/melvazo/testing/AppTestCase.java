package com.melvazo.testing;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.melvazo.R;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.services.base.PWBackgroundWorker;
import com.melvazo.stubs.apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * What the app's tests share: stubs/api-server on a free port with its seed data (a fresh one for each test; the app
 * reads it through the melvazo.base_url setting), frames run only as the clock is advanced (the screens' endless
 * animations would never let the looper go idle), and the seed user's sign-in.
 */
public abstract class AppTestCase {

    /** The seed user of stubs/api-server (seed.json, id 1001). */
    protected static final String SEED_USER_ID = "1001";
    protected static final String SEED_EMAIL = "ayesha@example.com";
    protected static final String SEED_PASSWORD = "ayesha123";
    protected static final String SEED_TOKEN = "local-user-token-1001";

    protected static ApiServer server;
    protected final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Before each test's application is made (AppTestRunner), as each start of the app on a phone is a process of its
     * own: what the manifest's providers started for the JVM's last test's app (WorkManager, androidx.startup's record
     * of it) is dropped, so they start again for this one; an AppTestCase's server is up first, so the app's start reaches it.
     */
    public static void newProcess(boolean withServer) throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        // So are the app's own handles on the last app's stored data file dates and database: its start's date check
        // compares and downloads for this app, from this test's server.
        SharedPreferencesHelper.updateDbSharedPreferenceHelper = null;
        MelvaZoDatabase.instance = null;
        if (!withServer) return;
        // As on a device, Retrofit answers the app's enqueued calls on the main thread (its platform check
        // reads java.vm.name), where the screens' callbacks touch their views.
        System.setProperty("java.vm.name", "Dalvik");
        server = ApiServer.start(0);
        System.setProperty("melvazo.base_url", server.baseUrl());
        // The search suggestions' client speaks https only: the server's https listener, trusted by its certificate.
        System.setProperty("melvazo.algolia_host", server.algoliaHost());
        HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.trustingSocketFactory());
    }

    @Before
    public void started() throws Exception {
        ShadowChoreographer.setPaused(true);
        reviveComposeDispatcher();
        // The app's own background start has finished, as a user sees the app once started.
        ((MelvaZoApplication) app).backgroundExecutor.shutdown();
        assertTrue(((MelvaZoApplication) app).backgroundExecutor.awaitTermination(30, TimeUnit.SECONDS));
        // So has the data update it queued in WorkManager (the date check and the downloads that check queued).
        WorkManager work = WorkManager.getInstance(app);
        for (int i = 0; !work.getWorkInfosByTag(PWBackgroundWorker.class.getName()).get().stream().allMatch(w -> w.getState().isFinished()); i++) {
            assertTrue("the start's data update did not finish", i < 1500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM; a frame it asked for when the last test ended is never
     * run (each test starts with a fresh main looper), and its "frame asked for" flag then keeps it from asking
     * again: no recomposition in any later test of the class. The flags are cleared and one dispatch asks anew.
     */
    private static void reviveComposeDispatcher() {
        CoroutineDispatcher main = (CoroutineDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field f = AndroidUiDispatcher.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.set(main, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /** Restarts the test's api-server on a copy of the seed with {@code from} replaced by {@code to}; the app is pointed at it. */
    protected static void serveSeedWith(String from, String to) throws IOException {
        server.stop();
        Path dir = Files.createTempDirectory("api-server");
        try (InputStream seed = ApiServer.class.getResourceAsStream("/seed.json")) {
            Files.writeString(dir.resolve("data.json"), new String(seed.readAllBytes(), StandardCharsets.UTF_8).replace(from, to));
        }
        server = ApiServer.start(0, dir);
        System.setProperty("melvazo.base_url", server.baseUrl());
    }

    /** The seed user is signed in, as Session keeps it after a sign-in. */
    protected static void signIn() {
        Session.put("user_access_token_key", SEED_TOKEN);
        Session.put("id", SEED_USER_ID);
    }

    /** Background work (network, coroutines) finishes and the main looper runs what it posted. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The view is drawn whole within the screen, with a size (not run off its bottom). */
    protected static void assertWholeOnScreen(View view) {
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() > 0);
        assertEquals(view.getHeight(), shown.height());
    }

    /** The views (of one window) are drawn with a size in this order top down, each under the one before. */
    protected static void assertReadsTopDown(View... views) {
        int[] at = new int[2];
        int bottom = Integer.MIN_VALUE;
        for (View view : views) {
            assertTrue(view + " not drawn", view.isShown() && view.getHeight() > 0);
            view.getLocationInWindow(at);
            assertTrue(view + " above the view before it", at[1] >= bottom);
            bottom = at[1] + view.getHeight();
        }
    }

    /** The first view is drawn wholly above the second. */
    protected static void assertAbove(View upper, View lower) {
        int[] u = new int[2];
        int[] l = new int[2];
        upper.getLocationOnScreen(u);
        lower.getLocationOnScreen(l);
        assertTrue(upper.getHeight() > 0 && u[1] + upper.getHeight() <= l[1]);
    }

    /** The chip's fill as drawn in its present state (checked or not). */
    protected static int shownColour(com.google.android.material.chip.Chip chip) {
        return chip.getChipBackgroundColor().getColorForState(chip.getDrawableState(), 0);
    }

    /**
     * A finger's tap on the view where the screen shows it, once the form has scrolled it into sight as a user scrolls:
     * the view must be drawn whole on the screen, and the touch goes to whatever is drawn there.
     */
    protected static void tapOnScreen(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertWholeOnScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The page scrolled as a user does until the view is at its top (or the page's end). */
    protected static View scrolledTo(android.widget.FrameLayout page, View view) {
        Rect where = new Rect();
        view.getDrawingRect(where);
        page.offsetDescendantRectToMyCoords(view, where);
        page.scrollTo(0, where.top);
        return view;
    }

    /** The selection list the screen shows, if any. */
    protected static SelectionListBottomSheet shownSelectionList(FragmentActivity activity) {
        SelectionListBottomSheet sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectionListBottomSheet && f.isAdded()) sheet = (SelectionListBottomSheet) f;
        }
        return sheet;
    }

    /** The multi-select dialog (the body colours) the screen shows, if any. */
    protected static MultiSelectorDialog shownMultiSelector(FragmentActivity activity) {
        MultiSelectorDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof MultiSelectorDialog) dialog = (MultiSelectorDialog) f;
        return dialog;
    }

    /**
     * Taps the first row of the shown selection list whose label contains the text (any row when it is null), as a
     * user does: the list is scrolled to the row, whose label must then be drawn with a size inside the shown sheet.
     */
    protected static void pick(FragmentActivity activity, String text) {
        SelectionListBottomSheet sheet = shownSelectionList(activity);
        assertNotNull("no selection list shown for " + text, sheet);
        assertTrue("selection list not showing for " + text, sheet.getDialog().isShowing());
        ListView rows = sheet.getDialog().findViewById(R.id.userCityListView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            String label = row instanceof ISelectionRecord ? ((ISelectionRecord) row).getLabel() : String.valueOf(row);
            labels.add(label);
            if (text == null || label != null && label.contains(text)) {
                rows.setSelection(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                View drawn = rows.getChildAt(i - rows.getFirstVisiblePosition());
                Rect sheetRect = new Rect();
                assertTrue("selection list sheet not drawn for " + text,
                        sheet.getDialog().findViewById(R.id.design_bottom_sheet).getGlobalVisibleRect(sheetRect));
                assertTrue("row " + label + " not drawn inside the sheet", drawn != null && drawnText(drawn, label, sheetRect));
                rows.performItemClick(drawn, i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError(text + " not in " + labels);
    }

    /** Whether the view or one of its children shows the text with a size, inside the given screen area. */
    private static boolean drawnText(View view, String text, Rect area) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return area.contains(shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (drawnText(((ViewGroup) view).getChildAt(i), text, area)) return true;
            }
        }
        return false;
    }

    /** Types into a form module's field, focusing it first and leaving it as the user does. */
    protected static void type(Activity activity, int module, String text) {
        EditText field = activity.findViewById(module).findViewById(R.id.et_content);
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
    }

    /** What the checkout web view does with the payment gateway stand-in: posts the form and follows the page's return link. */
    protected static String gatewayReturnLink(String actionUrl, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(actionUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            Matcher m = Pattern.compile("id=\"return\" href=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }

    /** GET of a url on stubs/api-server, its answer as text (to see what it stored). */
    protected static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** POSTs a JSON body to a path of stubs/api-server, as another user's app would: the status code of its answer. */
    protected static int post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }
}
