/*
 * Walks the app screen by screen, from the launcher activity through each activity the last one
 * started, and writes each screen to disk as it goes. Each step builds the activity from the
 * recorded intent with Robolectric, pumps the main looper with settle, and then calls report.
 * report renders the window to a numbered PNG and prints its texts, which texts and composeTexts
 * gather from both view and Compose trees. The shot counter is shared by every report, so screens,
 * tabs and dialogs are numbered in the order they are met. The server is static because it is
 * started once before the test and stopped after it.
 */
package com.melvazo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.melvazo.R;
import com.melvazo.activities.LanguageSelectionActivity;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * The README's start command (not a test: it runs only when asked, -Dtest=StartCommand). Starts the
 * local API server, opens the app from its launcher intent as a phone does, follows the activities
 * the app starts by its own code and, for each screen, prints its class and visible texts and
 * writes a PNG to app/target/screens/NN-Name.png. On the first-run language screen it taps English,
 * as a user would; on a screen with a bottom navigation it opens each tab in turn. A dialog shown
 * over a screen is reported as NN-Name-dialog.png and closed.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartCommand {

    /** Activities followed at most. */
    private static final int MAX_SCREENS = 10;
    /**
     * settle always runs this long, whether or not work is pending. Each round idles 100 ms of
     * looper time and sleeps 50 ms, so one settle is at most about 80 rounds.
     */
    private static final long SETTLE_MILLIS = 4000;
    private static ApiServer server;
    /**
     * With no melvazo.root property the path is ../app/target/screens, relative to the working
     * directory.
     */
    private final File screens = new File(System.getProperty("melvazo.root", ".."), "app/target/screens");
    /**
     * Pre-incremented in report, so the first file is numbered 01.
     */
    private int shot;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiServer.start(0);
        // Set before any activity is built, so the values are in place when the app starts.
        System.setProperty("melvazo.base_url", server.baseUrl());
        System.setProperty("melvazo.algolia_host", server.algoliaHost());
        // Replaces the JVM-wide default, so every HttpsURLConnection created afterwards uses this
        // factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.trustingSocketFactory());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so later test classes in the same JVM do not see this run's addresses.
        System.clearProperty("melvazo.base_url");
        System.clearProperty("melvazo.algolia_host");
        if (server != null) server.stop();
    }

    /** Frames run only as the clock is advanced, so the screens' endless animations (loaders, shimmer) end each idle. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("API server: " + server.baseUrl() + ", screens: " + screens.getAbsolutePath());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // NEW_TASK is added because the start does not come from an activity.
        Intent next = new Intent(main).setClassName(app.getPackageName(), launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The walk ends when nothing more was started, after MAX_SCREENS activities, or at an
        // intent with no component.
        for (int opened = 0; next != null && opened < MAX_SCREENS; opened++) {
            if (next.getComponent() == null) {
                System.out.println("== leaves the app: " + next);
                break;
            }
            // The class is loaded by name from the intent, and setup runs the activity through
            // create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle();
            report(activity, activity.getWindow().getDecorView(), "");
            reportDialog(activity, "");
            // Only the first intent the screen started is followed; any others are left in the
            // queue.
            next = shadowOf(app).getNextStartedActivity();
            // The language screen starts nothing until a choice is made, so English is checked and
            // the button tapped before reading again.
            if (next == null && activity instanceof LanguageSelectionActivity) {
                ((RadioButton) activity.findViewById(R.id.english)).setChecked(true);
                activity.findViewById(R.id.changeLanguageBtn).performClick();
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            // A permission request arrives as a started intent with this action and names no
            // screen to build, so the intent after it is taken instead.
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                System.out.println("   (the screen asks the system for a permission)");
                next = shadowOf(app).getNextStartedActivity();
            }
            // Tabs are only explored on a screen that started nothing. next stays null afterwards,
            // so this is the walk's last screen.
            if (next == null) visitTabs(app, activity);
        }
    }

    /**
     * Opens each other item of the screen's bottom navigation (a sign-in dialog a tab shows is
     * reported too); an activity a tab starts is only named.
     */
    private void visitTabs(Application app, Activity activity) throws Exception {
        List<View> bars = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), NavigationBarView.class, bars);
        if (bars.isEmpty()) return;
        // The first bar in tree order is used.
        NavigationBarView bar = (NavigationBarView) bars.get(0);
        Menu menu = bar.getMenu();
        // The selected item is skipped, since that screen was already reported.
        int home = bar.getSelectedItemId();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == home) continue;
            bar.setSelectedItemId(menu.getItem(i).getItemId());
            settle();
            // Non-word characters are stripped from the title, so a tab titled "My Orders" gives
            // the suffix -MyOrders.
            String tab = "-" + menu.getItem(i).getTitle().toString().replaceAll("\\W+", "");
            report(activity, activity.getWindow().getDecorView(), tab);
            reportDialog(activity, tab);
            // Every intent the tab started is drained and only printed, not followed.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("   (tab started " + started.getComponent() + ")");
            }
        }
    }

    /** A dialog the screen shows over itself (a separate window) is reported too, then closed as a user would. */
    private void reportDialog(Activity activity, String suffix) throws IOException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that is no longer showing, such as one already
        // closed, and that dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            report(activity, dialog.getWindow().getDecorView(), suffix + "-dialog");
            dialog.dismiss();
            // A short idle lets the dismissal run before the walk moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets background work (network) finish and the main looper run what it posted. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void report(Activity activity, View decor, String suffix) throws IOException {
        // A width of 0 means the window was never laid out. It is then laid out at the display
        // size: w360dp and h760dp at xhdpi (2x) give 720 by 1520 pixels.
        if (decor.getWidth() == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        screens.mkdirs();
        // For example, the third report of class X with suffix -dialog is written to
        // 03-X-dialog.png.
        File png = new File(screens, String.format("%02d-%s%s.png", ++shot, activity.getClass().getSimpleName(), suffix));
        // The decor draws itself into an ARGB_8888 bitmap of its own size. The NATIVE graphics
        // mode on the class makes this produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + String.format("%02d", shot) + " " + activity.getClass().getName() + suffix + " -> " + png);
        List<String> texts = new ArrayList<>();
        texts(decor, decor, texts);
        for (String text : texts) System.out.println("   " + text.replace('\n', ' '));
    }

    /** Texts of the shown TextViews and of the Compose text nodes inside the window, in tree order. */
    private static void texts(View view, View window, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewRootForTest) {
            // A Compose host view implements ViewRootForTest. The unmerged tree keeps each text
            // node apart instead of folding it into its parent.
            composeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), window, out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), window, out);
        }
    }

    private static void composeTexts(SemanticsNode node, View window, List<String> out) {
        Rect b = node.getBoundsInWindow();
        // A node counts only if its bounds have area and overlap the window. For example, a node
        // whose left edge is 800 in a 720 pixel window is left out.
        boolean inside = b.getWidth() > 0 && b.getHeight() > 0 && b.getRight() > 0 && b.getBottom() > 0
                && b.getLeft() < window.getWidth() && b.getTop() < window.getHeight();
        SemanticsConfiguration config = node.getConfig();
        // Text holds a list, and each string in it is added.
        if (inside && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        }
        if (inside && config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        // Children are walked even when the parent is outside, because each child's bounds are
        // checked on their own.
        for (SemanticsNode child : node.getChildren()) composeTexts(child, window, out);
    }

    /**
     * Depth-first, in child order, so the first match in the tree is the first in the list.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
