package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.activities.ride.CoolRideListActivity;
import com.melvazo.activities.ride.FilterCoolRideAcitivity;
import com.melvazo.activities.ride.RideDetailActivity;
import com.melvazo.activities.ride.ServiceLogActivity;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.RideLog;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The community's cool rides: the More menu's entry opens CoolRideListActivity,
 * which lists the featured public rides stubs/api-server holds; a tapped ride opens RideDetailActivity.
 * The drawn Filter finds the user's own ride, whose page shows its picture, what's cool and owner;
 * its View service log opens ServiceLogActivity with that ride's logs.
 */
@RunWith(AppTestRunner.class)
public class CoolRidesTest extends AppTestCase {

    @Test
    public void coolRidesListsPublicRidesAndOpensOne() throws Exception {
        CoolRideListActivity list = openCoolRides();

        List<String> shown = new ArrayList<>();
        for (CoolRideDTO ride : list.getmCoolRideList()) shown.add(ride.getTitle());
        assertEquals(List.of("2018 Honda Civic", "1986 Toyota Corolla"), shown);
        assertEquals(2, list.getmAdapter().getCount());

        ListView rows = list.findViewById(R.id.lv_rides_coolRides);
        // The loaded list shows no retry button, and its rows draw their picture's place.
        assertEquals(View.GONE, list.findViewById(R.id.rl_error_msg).getVisibility());
        assertWholeOnScreen(rows.getChildAt(0).findViewById(R.id.iv_coverImage_coolRideItem));
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RideDetailActivity.class.getName(), next.getComponent().getClassName());
        RideDetailActivity detail = Robolectric.buildActivity(RideDetailActivity.class, next).setup().get();
        settle();
        View page = shownPage(detail);
        assertEquals("Bilal Ahmed", ((TextView) page.findViewById(R.id.txt_view_car_owner_name)).getText().toString());
        assertEquals("Original paint, restored engine", ((TextView) page.findViewById(R.id.tv_cool_about_ride)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void myPublicRideIsFoundThroughTheDrawnFilterAndItsPageShowsPictureWhatsCoolOwnerAndServiceLog() throws Exception {
        signIn();
        CoolRideListActivity list = openCoolRides();
        // Filter and Sort are drawn with their labels; the drawn Sort opens the sort choices.
        View sort = list.findViewById(R.id.rl_sort_coolRides);
        assertWholeOnScreen(sort);
        assertEquals(app.getString(R.string.sort_by), ((TextView) list.findViewById(R.id.tv_sort_coolRide)).getText().toString());
        sort.performClick();
        assertTrue(list.getmListingSortDialog().isShowing());
        settle();
        assertTrue(list.getmListingSortDialog().findViewById(R.id.marketing_widget_title).getBottom()
                <= list.getmListingSortDialog().findViewById(R.id.lv_items).getTop());
        // The worded cancel beside the title, not a strip above it; a tap on it closes the dialog.
        View titleRow = list.getmListingSortDialog().findViewById(R.id.marketing_widget_title);
        TextView cancel = titleRow.findViewById(R.id.tv_dialog_cancel);
        assertEquals(cancel.getTop(), titleRow.findViewById(R.id.tv_dialog_title).getTop());
        assertEquals(app.getString(R.string.cancel), cancel.getText().toString());
        assertWholeOnScreen(cancel);
        cancel.performClick();
        assertFalse(list.getmListingSortDialog().isShowing());
        View filter = list.findViewById(R.id.rl_filter_coolRides);
        assertWholeOnScreen(filter);
        assertEquals(app.getString(R.string.filter_screen_title), ((TextView) list.findViewById(R.id.tv_filter_coolRide)).getText().toString());
        filter.performClick();
        Intent toFilters = shadowOf(list).getNextStartedActivity();
        FilterCoolRideAcitivity filters = Robolectric.buildActivity(FilterCoolRideAcitivity.class, toFilters).setup().get();
        settle();

        // All rides, not only featured ones, of the year of mine: the labelled switch and Apply are drawn.
        CheckBox featuredOnly = filters.binding.swFeatureRidesOnlyCoolRideFilter;
        assertEquals(app.getString(R.string.featured_rides_only), featuredOnly.getText().toString());
        assertWholeOnScreen(featuredOnly);
        featuredOnly.performClick();
        assertWholeOnScreen(filters.binding.selectionModuleRideYear.getRoot());
        filters.binding.selectionModuleRideYear.getRoot().performClick();
        settle();
        pick(filters, "2018");
        settle();
        MaterialButton apply = filters.binding.btnApplyCoolRidesFilter;
        assertEquals(app.getString(R.string.apply), apply.getText().toString());
        assertWholeOnScreen(apply);
        apply.performClick();
        shadowOf(list).receiveResult(toFilters, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        settle();

        ListView rows = list.findViewById(R.id.lv_rides_coolRides);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("2018 Honda Civic", list.getmCoolRideList().get(0).getTitle());
        View mine = rows.getChildAt(0);
        assertWholeOnScreen(mine.findViewById(R.id.iv_coverImage_coolRideItem));
        rows.performItemClick(mine, 0, rows.getItemIdAtPosition(0));
        RideDetailActivity detail = Robolectric.buildActivity(RideDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        settle();

        // The ride's page: its picture in the pager, what's cool and the owner, each drawn on the screen.
        View page = shownPage(detail);
        ViewPager pictures = page.findViewById(R.id.view_pager_ad_detail);
        assertEquals(1, pictures.getAdapter().getCount());
        assertWholeOnScreen(pictures.getChildAt(0).findViewById(R.id.my_image_view));
        TextView whatsCool = page.findViewById(R.id.tv_cool_about_ride);
        assertEquals("Lowered springs and 17 inch alloys", whatsCool.getText().toString());
        assertWholeOnScreen(whatsCool);
        TextView owner = page.findViewById(R.id.txt_view_car_owner_name);
        assertEquals("Ayesha Khan", owner.getText().toString());
        assertWholeOnScreen(owner);
        assertEquals("March 2021", ((TextView) page.findViewById(R.id.txt_view_lbl_owner_member_since)).getText().toString());

        // The owner's page pins a labelled "View service log" whose tap shows this ride's logs.
        ViewGroup serviceLog = page.findViewById(R.id.linearlayout_service_log);
        assertWholeOnScreen(serviceLog);
        assertEquals(app.getString(R.string.lbl_view_service_log), ((TextView) serviceLog.getChildAt(0)).getText().toString());
        serviceLog.performClick();
        ServiceLogActivity log = Screens.open(ServiceLogActivity.class, Screens.next(detail));
        assertEquals(list.getmCoolRideList().get(0).getRideId(), log.getmCoolRide().getRideId());
        List<String> dates = new ArrayList<>();
        for (RideLog l : log.getmLogList()) dates.add(l.getServiceDate());
        assertEquals(List.of("2-6-2025", "14-3-2025"), dates);
        assertWholeOnScreen(((ListView) log.findViewById(R.id.lv_log_serviceLog)).getChildAt(1));
    }

    private CoolRideListActivity openCoolRides() throws InterruptedException {
        // The rides the detail screen pages through are static: a list an earlier test left open (never destroyed,
        // which empties them) would still hold its rides.
        RideSearchDataHolder.clear();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        // The More menu's "Cool rides" entry (HomeScreenMoreActivity key 36).
        NavigationMediator.navigateToCoolRides(home, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CoolRideListActivity.class.getName(), intent.getComponent().getClassName());
        CoolRideListActivity list = Robolectric.buildActivity(CoolRideListActivity.class, intent).setup().get();
        settle();
        return list;
    }

    /** The ride page the detail screen's pager shows (its neighbours are laid out beside it). */
    private static View shownPage(RideDetailActivity detail) {
        ViewPager rides = detail.getViewPager();
        for (int i = 0; i < rides.getChildCount(); i++) {
            if (rides.getChildAt(i).getLeft() == rides.getScrollX()) return rides.getChildAt(i);
        }
        throw new AssertionError("no ride page shown");
    }

    /**
     * Four stars for another's ride are kept by the server, and the list then shows the ride's new average.
     * The rating dialog's button reads its word; its titled row, with a worded cancel, above the stars.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void anothersRideRatedFourStarsShowsItsNewAverage() throws Exception {
        signIn();
        CoolRideListActivity list = openCoolRides();
        ListView rows = list.findViewById(R.id.lv_rides_coolRides);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        RideDetailActivity detail = Robolectric.buildActivity(RideDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        shownPage(detail).findViewById(R.id.linearlayout_rate_ride).performClick();
        settle();
        Dialog rating = ShadowDialog.getLatestDialog();
        TextView title = rating.findViewById(R.id.tv_dialog_title);
        assertEquals(app.getString(R.string.lbl_rate_this_ride), title.getText().toString());
        assertEquals(app.getString(R.string.cancel), ((TextView) rating.findViewById(R.id.tv_dialog_cancel)).getText().toString());
        assertWholeOnScreen(rating.findViewById(R.id.tv_dialog_cancel));
        SimpleRatingBar stars = rating.findViewById(R.id.rb_ratingBar);
        TextView submit = rating.findViewById(R.id.btn_create_dialog);
        assertEquals(app.getString(R.string.lbl_submit), submit.getText().toString());
        assertReadsTopDown(title, stars, submit);

        // The fourth star tapped, then Submit: 5, 5, 5, 5, 4 and now 4 average 4.7.
        float x = stars.getPaddingLeft() + 0.7f * (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        submit.performClick();
        settle();
        assertFalse(rating.isShowing());
        assertNull(ShadowToast.getLatestToast());
        rows = openCoolRides().findViewById(R.id.lv_rides_coolRides);
        assertEquals(4.7f, ((SimpleRatingBar) rows.getChildAt(1).findViewById(R.id.rb_rating_coolRideItem)).getRating(), 0.001f);
    }

    @Test
    public void aRideLinkLoadsTheRideFromTheServer() throws Exception {
        // As the app's link resolver builds it for a ride's page.
        Intent intent = NavigationMediator.getRideDetailIntentWithSlug(app, "/rides/2018-honda-civic-801");
        RideDetailActivity detail = Robolectric.buildActivity(RideDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("Ayesha Khan", ((TextView) detail.findViewById(R.id.txt_view_car_owner_name)).getText().toString());
        assertEquals("Lowered springs and 17 inch alloys", ((TextView) detail.findViewById(R.id.tv_cool_about_ride)).getText().toString());
    }
}
