package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.ride.CoolRideListActivity;
import com.melvazo.activities.ride.RideDetailActivity;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The community's cool rides (issue 18, job 2): the More menu's entry opens CoolRideListActivity,
 * which lists the featured public rides stubs/api-server holds; a tapped ride opens RideDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CoolRidesTest extends AppTestCase {

    @Test
    public void coolRidesListsPublicRidesAndOpensOne() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        // The More menu's "Cool rides" entry (HomeScreenMoreActivity key 36).
        NavigationMediator.navigateToCoolRides(home, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CoolRideListActivity.class.getName(), intent.getComponent().getClassName());
        CoolRideListActivity list = Robolectric.buildActivity(CoolRideListActivity.class, intent).setup().get();
        settle();

        List<String> shown = new ArrayList<>();
        for (CoolRideDTO ride : list.getmCoolRideList()) shown.add(ride.getTitle());
        assertEquals(List.of("2018 Honda Civic", "1986 Toyota Corolla"), shown);
        assertEquals(2, list.getmAdapter().getCount());

        ListView rows = list.findViewById(R.id.lv_rides_coolRides);
        // Issue 39.5: the loaded list shows no retry button, and its rows draw their picture's place.
        assertEquals(View.GONE, list.findViewById(R.id.rl_error_msg).getVisibility());
        assertWholeOnScreen(rows.getChildAt(0).findViewById(R.id.iv_coverImage_coolRideItem));
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RideDetailActivity.class.getName(), next.getComponent().getClassName());
        RideDetailActivity detail = Robolectric.buildActivity(RideDetailActivity.class, next).setup().get();
        settle();
        assertEquals("Bilal Ahmed", ((TextView) detail.findViewById(R.id.txt_view_car_owner_name)).getText().toString());
        assertEquals("Original paint, restored engine", ((TextView) detail.findViewById(R.id.tv_cool_about_ride)).getText().toString());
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
