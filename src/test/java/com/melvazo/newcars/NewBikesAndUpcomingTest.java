package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.bike.newbike.BikeMakeScreen;
import com.melvazo.activities.bike.newbike.BikeModelDetailActivity;
import com.melvazo.activities.bike.newbike.ChooseBikeModelActivity;
import com.melvazo.activities.car.upcomingcars.UpcomingCarsDetailActivity;
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * New bikes (More menu, "New bikes"): a make's logo lists its new bikes (ChooseBikeModelActivity)
 * and a bike opens its page (BikeModelDetailActivity); an upcoming car of home's widget opens its page
 * (UpcomingCarsDetailActivity) - each as stubs/api-server answers it.
 */
@RunWith(AppTestRunner.class)
public class NewBikesAndUpcomingTest extends NewCarsTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aMakesNewBikesAndABikesPage() throws Exception {
        // The More menu's "New bikes" entry (HomeScreenMoreActivity key 25).
        NavigationMediator.navigateToNewBikeActivity(home());
        BikeMakeScreen makes = Robolectric.buildActivity(BikeMakeScreen.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        GridView grid = makes.findViewById(R.id.grid_view_vehicle_makes);
        // Two makes a row: Honda and Yamaha, then Suzuki.
        assertEquals(2, grid.getAdapter().getCount());
        // The drawn makes have size (a placeholder where the logo doesn't load) and a tap opens the make's models.
        View honda = grid.getChildAt(0).findViewById(R.id.rl_left_make);
        assertWholeOnScreen(honda);
        honda.performClick();

        Intent next = shadowOf(makes).getNextStartedActivity();
        assertEquals(ChooseBikeModelActivity.class.getName(), next.getComponent().getClassName());
        ChooseBikeModelActivity models = Robolectric.buildActivity(ChooseBikeModelActivity.class, next).setup().get();
        settle();
        RecyclerView list = models.getmRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());

        // The second bike's row.
        models.onItemClicked(1);
        BikeModelDetailActivity bike = Robolectric.buildActivity(BikeModelDetailActivity.class, shadowOf(models).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("Honda CG 125", bike.bikeModelDetailDTO.getModelTitle());
        // The page draws its price once labelled, its share button with its word, and no retry button.
        TextView price = bike.findViewById(R.id.txtview_ad_price);
        assertEquals("PKR 234,900", price.getText().toString());
        assertWholeOnScreen(price);
        assertEquals(app.getString(R.string.share), ((TextView) bike.findViewById(R.id.btn_share)).getText().toString());
        assertEquals(View.GONE, bike.findViewById(R.id.rl_error_msg).getVisibility());
        assertEquals(View.GONE, models.findViewById(R.id.rl_error_msg).getVisibility());
        // The bike's name, then its stars, then its price; each spec's label is beside its value, in from the screen's edge.
        assertReadsTopDown(bike.findViewById(R.id.tv_model_name), bike.findViewById(R.id.rb_rating_car_model), price);
        ViewGroup specs = bike.findViewById(R.id.lv_bike_model_specs);
        View engine = specs.getChildAt(0);
        TextView label = engine.findViewById(R.id.tv_bike_specs_heading), value = engine.findViewById(R.id.tv_specs_description);
        assertEquals(app.getString(R.string.engine_specs_locale) + " 4 Stroke", label.getText() + " " + value.getText());
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        assertTrue(l[0] > 0 && l[0] + label.getWidth() <= v[0] && l[1] == v[1]);
        // Every spec listed, to the last (dry weight), has its value.
        for (int i = 0; i < specs.getChildCount(); i++) assertTrue(((TextView) specs.getChildAt(i).findViewById(R.id.tv_specs_description)).length() > 0);
        assertEquals("98 kg", ((TextView) specs.getChildAt(13).findViewById(R.id.tv_specs_description)).getText().toString());
    }

    @Test
    public void anUpcomingCarOfHomeOpensItsPage() throws Exception {
        HomeScreenActivity home = home();
        NewCarUpComingCategoryLandingDTO swift = home.viewModel.getUiLandingState().getValue().getUpcomingCars().get(0);
        // The upcoming cars widget's card (HorizontalListView).
        NavigationMediator.navigateToUpcomingCarActivity(home, swift.getUrl(), "home_upcoming_newcars");
        UpcomingCarsDetailActivity upcoming = Robolectric.buildActivity(UpcomingCarsDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("Suzuki Swift", ((TextView) upcoming.findViewById(R.id.tv_upcoming_car_title)).getText().toString());
        assertEquals("Q3 2026", ((TextView) upcoming.findViewById(R.id.tv_upcoming_car_date)).getText().toString());
    }
}
