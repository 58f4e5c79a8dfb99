/*
 * Drives the app's start under Robolectric. Each test builds SplashScreenActivity or
 * HomeScreenActivity and calls the inherited settle() after each step. It then reads the next
 * started intent from the application's shadow to see where control went. launch() wraps the
 * splash step and returns the first intent the splash started, which a test then builds as its
 * next activity. Session's first-run flag decides the splash's route. Two tests change
 * process-wide state (a Remote Config default, a system property) and put it back in finally
 * blocks.
 */
package com.melvazo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.Fragment;

import com.melvazo.R;
import com.melvazo.activities.LanguageSelectionActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.other.DbAlertActivity;
import com.melvazo.activities.other.SplashScreenActivity;
import com.melvazo.composeActivities.chat.ChatListingActivity;
import com.melvazo.composeActivities.home.HomeActivity;
import com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvazo.controller.HomeScreenController;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.home.activities.UpdateRequiredActivity;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The start: the launcher intent opens SplashScreenActivity, which routes by its own code;
 * home shows its bottom navigation and fragments and the content it loads from the local API server.
 * First run is marked by the Session flag IS_FIRST_RUN_OF_APP_AFTER_INSTALL (HomeScreenController).
 */
@RunWith(AppTestRunner.class)
public class StartTest extends AppTestCase {

    /**
     * No first-run flag is set here, so the splash should route to language selection. The test
     * checks that screen's labels, picks English, continues, and expects home to be started next.
     */
    @Test
    public void firstRunGoesThroughLanguageSelectionToHome() throws Exception {
        Intent next = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());

        LanguageSelectionActivity language = Robolectric.buildActivity(LanguageSelectionActivity.class, next).setup().get();
        settle();
        // Each choice and the button carry their words, under the app's name.
        RadioButton english = language.findViewById(R.id.english);
        assertEquals("English", english.getText().toString());
        assertEquals("Urdu", ((RadioButton) language.findViewById(R.id.urdu)).getText().toString());
        TextView button = language.findViewById(R.id.changeLanguageBtn);
        assertEquals("Continue", button.getText().toString());
        // A positive height shows the views were laid out and not just inflated.
        assertTrue(english.getHeight() > 0 && button.getHeight() > 0);
        assertEquals("MelvaZo", language.getTitle().toString());
        english.performClick();
        button.performClick();
        settle();

        // Continue should finish the language screen. The first intent queued after the splash's
        // own is expected to be home.
        assertTrue(language.isFinishing());
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The app's own background start ran whole to its last step (AppTestCase waited for it to end; a
        // step's failure is logged under MelvaZoApp), its Remote Config in-app defaults are in force and its first
        // data update (the date check and the downloads it queued) finished.
        assertEquals(List.of(), ShadowLog.getLogsForTag("MelvaZoApp"));
        assertTrue(RemoteConfigHelper.getBoolean("enable_ad_draft_push"));
        // Hands the application to UpdateServicesTest's checks of the first data update.
        UpdateServicesTest.firstStart(app);
    }

    @Test
    public void laterStartGoesStraightToHomeWhichShowsWhatItLoaded() throws Exception {
        // Setting the flag first makes the splash skip language selection and start home directly.
        Session.put("IS_FIRST_RUN_OF_APP_AFTER_INSTALL", true);
        Intent next = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());

        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, home.bottomNavigationModule.getBottomNavigationView().getVisibility());
        // The home tab's fragment is the one shown on opening.
        assertTrue(shownFragment(home) instanceof HomeActivity);
        // The featured cars of the seed data (stubs/api-server seed.json), as the server answered them.
        List<String> featured = new ArrayList<>();
        // Reads the featured cars from the view model's landing state as it stands after settle(),
        // not from what is drawn. The collected titles go into the failure message, so a miss
        // shows what was loaded instead.
        for (AdResultThinVersionDTO ad : home.viewModel.getUiLandingState().getValue().getFeaturedAds().getCars()) {
            featured.add(ad.getTitle());
        }
        assertTrue(featured.toString(), featured.contains("Toyota Corolla Altis 1.6 2019"));
    }

    /** On home's Latest news band (Used cars), See all reads on the band: contrast at least 4.5:1. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLatestNewsBandsSeeAllReadsOnTheBand() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // The shown fragment's view is the page that gets scrolled, measured and drawn.
        View page = shownFragment(home).requireView();
        // Scrolls the composed page until the band's label is shown, so the See all bounds that
        // follow lie inside the drawn area.
        ComposeTaps.scrollTo(page, app.getString(R.string.lbl_latest_news));
        Rect seeAll = ComposeTaps.shownTextBounds(page, app.getString(R.string.see_all));
        // The bitmap matches the page's size, so the text bounds index its pixels directly. The
        // native graphics mode is what makes the draw produce real pixels.
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        // The band colour is sampled 8 px left of the label's left edge, at its vertical middle.
        // This needs the label to sit at least 8 px in from the page's left edge.
        int band = drawn.getPixel((int) seeAll.getLeft() - 8, (int) (seeAll.getTop() + seeAll.getBottom()) / 2);
        // Every pixel inside the label's bounds is compared with the band and the highest ratio is
        // kept. Glyph pixels reach the text colour, while gap and anti-aliased pixels stay near
        // the band. For example, black text on a white band scores 21.
        double best = 0;
        for (int x = (int) seeAll.getLeft(); x < seeAll.getRight(); x++) {
            for (int y = (int) seeAll.getTop(); y < seeAll.getBottom(); y++) best = Math.max(best, contrast(drawn.getPixel(x, y), band));
        }
        // The message prints the best ratio and the band colour as six hex digits, with the alpha
        // byte masked off.
        assertTrue(String.format("See all %.2f:1 on the band #%06X", best, band & 0xFFFFFF), best >= 4.5);
    }

    /** The auto store's campaign banner shows while the special campaign has ended; a tap on it opens nothing and does not crash. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theAutoStoreBannerOfAnEndedSpecialCampaignOpensNothing() throws Exception {
        // Serves the seed with the campaign's status given as expired in place of active, before
        // home loads it.
        serveSeedWith("\"icon\": \"/images/campaign-buy-now.png\", \"status\": \"active\"", "\"icon\": \"/images/campaign-buy-now.png\", \"status\": \"expired\"");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        View page = shownFragment(home).requireView();
        // Switches home to the auto store tab. The clear that follows drops what that switch
        // started, so only what the banner tap starts is checked.
        ComposeTaps.tapText(page, app.getString(R.string.lbl_auto_store));
        shadowOf(app).clearNextStartedActivities();
        ComposeTaps.scrollTo(page, "Limited time");
        // What the tap throws on the main thread would end the app's process.
        List<Throwable> crashes = new ArrayList<>();
        // Installed just before the tap, so an exception thrown on the main thread is collected
        // rather than ending the run. An empty list then means the tap threw nothing.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ComposeTaps.tapText(page, "Limited time");
        assertEquals(List.of(), crashes);
        // No intent queued since the clear means the tap opened nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The auto store's campaign banner shows its picture beside its heading and text, not under them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theAutoStoreCampaignBannerShowsItsPictureBesideItsText() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        View page = shownFragment(home).requireView();
        ComposeTaps.tapText(page, app.getString(R.string.lbl_auto_store));
        ComposeTaps.scrollTo(page, "Limited time");
        // Heading, text and picture bounds are all read in the page's coordinates, so they can be
        // compared directly.
        Rect heading = ComposeTaps.textBounds(page, "Limited time");
        Rect text = ComposeTaps.textBounds(page, "Buy Now, delivered");
        Rect picture = ComposeTaps.pictureBoundsBeside(page, "Limited time");
        // The picture starts at or right of the heading's right edge, and its top lies above the
        // text's bottom. That places it in the same band as the text rather than under it. The
        // message prints all three rectangles.
        assertTrue(picture + " heading " + heading + " text " + text, picture.getLeft() >= heading.getRight() && picture.getTop() < text.getBottom());
    }

    /** WCAG contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        // Color.luminance gives relative luminance from 0 (black) to 1 (white). The lighter value
        // goes on top and 0.05 is added to both, so the ratio runs from 1 (equal colours) to 21
        // (black on white). Argument order does not matter.
        double la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /**
     * A view intent for a search link, launched with the first-run flag set so the splash does not
     * detour to language selection.
     */
    @Test
    public void deepLinkOpensItsScreenOverHome() throws Exception {
        Session.put("IS_FIRST_RUN_OF_APP_AFTER_INSTALL", true);
        Intent first = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autosite.example/used-cars/search/-/")));
        // The splash is expected to have started two activities: the one launch() returned and the
        // one still queued.
        assertOpenedOverHome(first, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachBottomNavigationTabShowsItsFragment() throws Exception {
        // Signing in comes first because My ads and chat refuse a signed-out user, as the next
        // test shows.
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        assertTrue(shownFragment(home) instanceof HomeActivity);
        assertTab(home, R.id.menu_item_my_ads, MyAdsScreen.class);
        assertTab(home, R.id.menu_item_chat, ChatListingActivity.class);
        assertTab(home, R.id.menu_item_more, HomeScreenMoreActivity.class);
        // Home is selected last, so switching back to it from another tab is checked too, not only
        // its showing at start.
        assertTab(home, R.id.menu_item_home, HomeActivity.class);
    }

    @Test
    public void myAdsAndChatAskASignedOutUserToSignIn() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // showFragment returns false when it refuses a tab.
        assertEquals(false, home.showFragment(R.id.menu_item_my_ads));
        assertEquals(false, home.showFragment(R.id.menu_item_chat));
        // After both refusals the selection stays on home.
        assertEquals(R.id.menu_item_home, home.currentlySelectedFragment);
    }

    /**
     * When Remote Config asks this version (1) to update, home opens the update screen, which reads its
     * pictures, heading and text above the worded Update button.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aRequiredUpdateOpensTheUpdateScreen() throws Exception {
        // Sets an in-app default for the update key that names version 1 as a forced update, with
        // 2 as the latest. The finally block resets the key to an empty string, so later tests in
        // the same process are not sent to the update screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("android_app_update", (Object) ("{\"latest_app_version\":2,\"targeted_app_versions\":"
                + "[{\"targeted_app_version\":1,\"update_required_forced\":true,\"update_required_recomended\":false}]}")));
        try {
            HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
            settle();
            // Home finishes itself once it decides an update is needed.
            assertTrue(home.isFinishing());
            Intent next = shadowOf(app).getNextStartedActivity();
            // Other activities may be started before the update screen, so the queue is drained
            // until an intent for UpdateRequiredActivity turns up. Intents without a component are
            // skipped. If the queue runs out, next stays null and the assert below fails.
            while (next != null && !UpdateRequiredActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            UpdateRequiredActivity update = Robolectric.buildActivity(UpdateRequiredActivity.class, next).setup().get();
            settle();
            TextView heading = update.findViewById(R.id.textView15), text = update.findViewById(R.id.textView16), button = update.findViewById(R.id.btnUpdate);
            assertEquals(app.getString(R.string.update_required), heading.getText().toString());
            assertEquals(app.getString(R.string.update_required_description), text.getText().toString());
            assertEquals(app.getString(R.string.btn_update_text), button.getText().toString());
            // Views are passed in top-to-bottom reading order: the two pictures, then the heading,
            // the text and the button.
            assertReadsTopDown(update.findViewById(R.id.imageView35), update.findViewById(R.id.imageView29), heading, text, button);
            assertWholeOnScreen(button);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("android_app_update", (Object) ""));
        }
    }

    @Test
    public void routingBranches() {
        // A database alert first, when the splash reports the database was created.
        assertEquals(DbAlertActivity.class.getName(), HomeScreenController.getIntentAfterSplash(app, true).getComponent().getClassName());
        // First run: language selection, and the flag is set; every later run: home.
        assertEquals(LanguageSelectionActivity.class.getName(), HomeScreenController.postDBCreationActions(app).getComponent().getClassName());
        // The first call to postDBCreationActions set the flag, which is why the second call
        // routes to home. Swapping the two calls would change both results.
        assertTrue(Session.getBoolean("IS_FIRST_RUN_OF_APP_AFTER_INSTALL"));
        assertEquals(HomeScreenActivity.class.getName(), HomeScreenController.postDBCreationActions(app).getComponent().getClassName());
    }

    @Test
    public void aPushWithALinkOpensItsScreenOverHome() throws Exception {
        Session.put("IS_FIRST_RUN_OF_APP_AFTER_INSTALL", true);
        // A push opens the splash explicitly, with the link in its url extra. The expected result
        // matches the deep-link test: home plus the link's screen.
        Intent push = new Intent(app, SplashScreenActivity.class)
                .putExtra("url", "https://www.autosite.example/used-cars/search/-/")
                .putExtra("notification_type", "general_push");
        Intent first = launch(push);
        assertOpenedOverHome(first, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void configReadsKeyPropertiesAndTheRunsOverride() {
        // While tests run, the base URL follows the melvazo.base_url system property, which points
        // at the local server.
        assertEquals(server.baseUrl(), Config.getBaseURLForRetrofit());
        // With the property cleared, the values come from the app's key properties. The finally
        // block puts the override back so later tests still reach the local server.
        System.clearProperty("melvazo.base_url");
        try {
            assertEquals("http://127.0.0.1:8765", Config.getProperty(Config.BASE_URL));
            assertEquals("melvazo-android-local", Config.getClientID());
            assertEquals(false, Config.isProductionBuild());
        } finally {
            System.setProperty("melvazo.base_url", server.baseUrl());
        }
    }

    /** Opens SplashScreenActivity with the intent (as the launcher or a link would) and returns what it started. */
    private Intent launch(Intent intent) throws InterruptedException {
        // setClassName makes any intent, including a bare launcher or view intent, target the
        // splash. NEW_TASK is added as a start from outside an activity carries it.
        intent.setClassName(app, SplashScreenActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        settle();
        // The splash finishes once it has routed. A null next intent means it started nothing.
        assertTrue(splash.isFinishing());
        // Only the first started intent is taken; tests that expect a second one read it
        // themselves.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Home is not in the stack yet, so the splash starts home and the link's screen (the car search) together. */
    private static void assertOpenedOverHome(Intent first, Intent second) {
        assertNotNull(second);
        // Order is not checked, only that home and the car search are both among the two started.
        List<String> opened = Arrays.asList(first.getComponent().getClassName(), second.getComponent().getClassName());
        assertTrue(opened.toString(), opened.contains(HomeScreenActivity.class.getName()) && opened.contains(CarSearchActivity.class.getName()));
    }

    private void assertTab(HomeScreenActivity home, int item, Class<? extends Fragment> fragment) throws InterruptedException {
        // Selecting through the bottom navigation view goes through its selection listener, as a
        // user's tap does.
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(item);
        settle();
        assertEquals(item, home.currentlySelectedFragment);
        assertTrue(String.valueOf(shownFragment(home)), fragment.isInstance(shownFragment(home)));
        // Only the system's permission prompt (notifications) may open over home; the tab itself starts nothing.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the first intent queued after the switch is checked; null means the tab started
        // nothing.
        assertTrue(String.valueOf(started), started == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()));
    }

    private static Fragment shownFragment(HomeScreenActivity home) {
        // The fragment currently in the container that home swaps tabs into, or null if none is
        // attached there.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }
}
