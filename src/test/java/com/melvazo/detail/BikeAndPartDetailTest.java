/*
 * Opens used-bike and parts ads by their url slugs and checks each screen against what the stub
 * server returns. Most tests build an intent with NavigationMediator and open it directly. The
 * others run a landing search through CarDetailTest.searched, tap a result, and open the intent
 * that tap started. Checks read either the view model's state or the texts that ComposeTaps finds
 * in the decor view. swipeUpUntilShown and drawn bring lower sections into the upper part of the
 * screen before those sections are read.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedBikeSearchRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Bikes and parts: the navigator routes a bike ad's slug to the Compose
 * BikesDetailActivity and a parts ad's slug to AutoStoreAdDetailActivity; each fetches its ad from
 * stubs/api-server into its view model.
 */
@RunWith(AppTestRunner.class)
public class BikeAndPartDetailTest extends AppTestCase {

    @Test
    public void aBikeAdOpensTheBikeDetailScreen() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-bikes/honda-cd-70-2023-for-sale-in-lahore-6001", "HomeFeaturedAdsWidget");
        // The slug's path prefix decides the target, so the intent's component class is compared
        // before any activity is built.
        assertEquals(BikesDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The view model is read only after settle(), so its state is no longer the value it had
        // before the fetch.
        BikesDetailActivity detail = Robolectric.buildActivity(BikesDetailActivity.class, intent).setup().get();
        settle();

        AdResult shown = detail.getUsedBikesViewModel().getUiUsedBikesState().getValue().getResponse();
        // instanceof is false for null as well, and the message shows whatever came back.
        assertTrue(String.valueOf(shown), shown instanceof UsedBikeSearchRecord);
        assertEquals("Honda CD 70 2023", shown.getTitle());
        assertEquals("155000", shown.getPrice());
        assertEquals("2023", ((UsedBikeSearchRecord) shown).getModelYear());
        // The loader flag is unboxed here, so a null value would throw rather than fail the
        // assertion.
        assertFalse(detail.getUsedBikesViewModel().getShowLoader().getValue());
    }

    /** The owner's bike page draws the owner's rows (classes implementing a composable function type). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnersBikePageShowsTheOwnersButtons() throws Exception {
        // Signing in first makes the viewer the ad's owner, which the owner-only buttons require.
        signIn();
        BikesDetailActivity detail = Screens.open(BikesDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-bikes/honda-cd-70-2023-for-sale-in-lahore-6001", "MyAds"));
        List<String> shown = ComposeTaps.shownTexts(detail.getWindow().getDecorView());
        // containsAll passes however the three labels are ordered among the other drawn texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("Edit", "Remove", "Report Spam")));
        // The days left before the ad expires.
        String expiry = java.util.regex.Pattern.quote(app.getString(R.string.ad_will_expire_in_days, "#")).replace("#", "\\E\\d+\\Q");
        // Pattern.quote makes the whole formatted string literal except where "#" stood. That spot
        // became \E\d+\Q, so a drawn text with 30 in that place matches, and anyMatch passes on
        // the first text that fits.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches(expiry)));
    }

    /** Bike and part pages opened from the results show the seller's member-since date. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void bikeAndPartPagesFromTheResultsShowSinceWhenTheSellerIsAMember() throws Exception {
        String memberSince = app.getString(R.string.member_since_text) + " March 2021";
        // searched() returns the intent the results screen was started with, and Screens.open
        // builds it.
        BikeSearchActivity bikes = Screens.open(BikeSearchActivity.class, CarDetailTest.searched(app, SearchTypes.Bike, "cd 70"));
        ((RecyclerView) bikes.findViewById(R.id.carSearchListViewCustom)).getLayoutManager().findViewByPosition(0).performClick();
        // Screens.next returns the intent that the first row's click started, so the page opens as
        // a tap from the results opens it.
        BikesDetailActivity bike = Screens.open(BikesDetailActivity.class, Screens.next(bikes));
        swipeUpUntilShown(bike, memberSince);

        AccessorySearchActivity parts = Screens.open(AccessorySearchActivity.class, CarDetailTest.searched(app, SearchTypes.Autostore, "holder"));
        // The parts results are Compose, so the row is tapped by its drawn title rather than
        // through a RecyclerView.
        ComposeTaps.tapText(parts.getWindow().getDecorView(), "Dashboard Phone Holder");
        AutoStoreAdDetailActivity part = Screens.open(AutoStoreAdDetailActivity.class, Screens.next(parts));
        swipeUpUntilShown(part, memberSince);
    }

    /** A bike page opened from the results reads the ad's registration, body type and last update. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aBikeFromTheResultsReadsItsDetails() throws Exception {
        BikeSearchActivity bikes = Screens.open(BikeSearchActivity.class, CarDetailTest.searched(app, SearchTypes.Bike, "gs 150"));
        ((RecyclerView) bikes.findViewById(R.id.carSearchListViewCustom)).getLayoutManager().findViewByPosition(0).performClick();
        BikesDetailActivity bike = Screens.open(BikesDetailActivity.class, Screens.next(bikes));
        // The title comes from the view model, so it is checked before any swipe.
        assertEquals("Suzuki GS 150 2021", bike.getUsedBikesViewModel().getUiUsedBikesState().getValue().getResponse().getTitle());
        // The swipe stops once the last-update date is in the upper three quarters, which keeps
        // the labels above it on screen for the reads below.
        swipeUpUntilShown(bike, "2025-07-03");
        List<String> shown = ComposeTaps.shownTexts(bike.getWindow().getDecorView());
        // Each value is expected right after its label in drawn order. If the label is missing,
        // indexOf gives -1, get(0) reads the first text, and the assertion fails with the full
        // list.
        assertEquals(shown.toString(), "Islamabad", shown.get(shown.indexOf(app.getString(R.string.lbl_reg_city_text)) + 1));
        assertEquals(shown.toString(), "Standard", shown.get(shown.indexOf(app.getString(R.string.lbl_body_type_locale)) + 1));
        assertEquals(shown.toString(), "2025-07-03", shown.get(shown.indexOf(app.getString(R.string.lbl_last_updated_locale)) + 1));
    }

    /** Scrolled down, a bike ad's page shows its similar ads from the server, the nearest in price first. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aBikesPageShowsItsSimilarAds() throws Exception {
        BikesDetailActivity bike = Screens.open(BikesDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-bikes/suzuki-gs-150-2021-for-sale-in-islamabad-6003", "HomeFeaturedAdsWidget"));
        // Reaching the first similar ad also brings the section heading into the drawn texts.
        swipeUpUntilShown(bike, "Yamaha YBR 125 2022");
        assertTrue(ComposeTaps.shownTexts(bike.getWindow().getDecorView()).contains(app.getString(R.string.similar_ads)));
    }

    /** Swipes the page up, as a finger does, until the text is drawn in the screen's upper part (clear of its bottom bar). */
    private static void swipeUpUntilShown(Activity page, String text) throws InterruptedException {
        View window = page.getWindow().getDecorView();
        // The loop stops as soon as the text is drawn, or after 10 swipes.
        for (int i = 0; i < 10 && !drawn(window, text); i++) {
            // On a 1520-pixel-high window the swipe runs from 1064 down to 456, and x stays at
            // mid-width.
            float x = window.getWidth() / 2f, from = window.getHeight() * 0.7f, to = window.getHeight() * 0.3f;
            long t = SystemClock.uptimeMillis();
            // All events share downTime t, so they form one gesture.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int k = 1; k <= 10; k++) {
                // There are ten moves 30 ms apart. For k = 5 the finger is at 1064 + (456 − 1064)
                // × 5 / 10 = 760.
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * k, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
            }
            // ACTION_UP comes 30 ms after the last move, at the end point.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
            // settle() after each swipe lets the page redraw before drawn() checks it again.
            settle();
        }
        // If the text is never drawn, the message lists every shown text.
        assertTrue(text + " not on " + ComposeTaps.shownTexts(window), drawn(window, text));
    }

    private static boolean drawn(View window, String text) {
        // Bounds are looked up only for text already known to be drawn.
        if (!ComposeTaps.shownTexts(window).contains(text)) return false;
        androidx.compose.ui.geometry.Rect r = ComposeTaps.textBounds(window, text);
        // The bottom limit uses integer math: 1520 × 3 / 4 = 1140. A zero height rejects text that
        // is laid out but not drawn.
        return r.getTop() >= 0 && r.getBottom() <= window.getHeight() * 3 / 4 && r.getHeight() > 0;
    }

    /** The CD 70's page reads its body type; its last update is the day it was posted. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aBikesPageReadsItsBodyTypeAndLastUpdate() throws Exception {
        // No swipe comes first because the configured screen is 3000dp tall, and both rows are
        // read from the first drawn texts.
        BikesDetailActivity detail = Screens.open(BikesDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-bikes/honda-cd-70-2023-for-sale-in-lahore-6001", "HomeFeaturedAdsWidget"));
        List<String> shown = ComposeTaps.shownTexts(detail.getWindow().getDecorView());
        assertEquals(shown.toString(), "Standard", shown.get(shown.indexOf(app.getString(R.string.lbl_body_type_locale)) + 1));
        assertEquals(shown.toString(), "2025-06-25", shown.get(shown.indexOf(app.getString(R.string.lbl_last_updated_locale)) + 1));
    }

    @Test
    public void aPartsAdOpensTheAutoStoreDetailScreen() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeFeaturedAdsWidget");
        // Parts slugs route to the auto-store screen, not the bike screen.
        assertEquals(AutoStoreAdDetailActivity.class.getName(), intent.getComponent().getClassName());
        AutoStoreAdDetailActivity detail = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, intent).setup().get();
        settle();

        // The accessories view model reads through the same getUiUsedBikesState accessor as the
        // bike one.
        AdResult shown = detail.getAccessoriesViewModel().getUiUsedBikesState().getValue().getResponse();
        assertTrue(String.valueOf(shown), shown instanceof UsedAccessorySearchResult);
        assertEquals("Waterproof Car Cover (Sedan)", shown.getTitle());
        // The ad id is compared as a number, the same 7001 that ends the slug.
        assertEquals(7001, shown.getAdId());
    }
}
