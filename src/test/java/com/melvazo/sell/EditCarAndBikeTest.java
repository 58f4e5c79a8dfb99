/*
 * Drives the My Ads edit flow for one car ad and one bike ad. Each test calls editFromMyAds, which
 * signs in, opens the home screen's My Ads tab, finds the user's active ad by its exact title and
 * runs EditAdClick on it. The test then builds the edit form from the intent that click started
 * and checks that the form was filled from the stored ad. It changes fields and calls save, which
 * presses Done and checks that the form finishes and the expected detail page starts. Last, the
 * test reads the stored ad back from the server's JSON.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.myAds.EditAdClick;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.sell.activities.EditBikeSingleFormActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Cars and bikes: an ad of the user's is edited from My Ads: its edit option loads the ad from
 * stubs/api-server and opens EditCarTrueSingleFormActivity / EditBikeSingleFormActivity filled with it; the user
 * changes the price, completes what the stored ad lacks, and the update (PUT) is stored; the ad's page follows.
 */
@RunWith(AppTestRunner.class)
public class EditCarAndBikeTest extends SellFormTestCase {

    @Test
    public void aCarAdEditedFromMyAdsKeepsTheNewPrice() throws Exception {
        Intent edit = editFromMyAds("Honda Civic Oriel 1.8 2020");
        assertEquals(EditCarTrueSingleFormActivity.class.getName(), edit.getComponent().getClassName());
        // The form is built from the intent that EditAdClick started, so it gets that intent's
        // extras; setup() takes it through create, start and resume.
        EditCarTrueSingleFormActivity form = Robolectric.buildActivity(EditCarTrueSingleFormActivity.class, edit).setup().get();
        settle();
        // The stored price, 6200000, differs from the 5900000 typed next, so a pass shows the form
        // loaded the ad before any edit.
        assertEquals("6200000", form.getPriceSelectionHelper().getModule().getText());

        type(form, R.id.input_module_price_sell, "5900000");
        // Assembly, comments and phone are filled as well as the price before saving.
        tapChip(form, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        type(form, R.id.select_module_user_comments_sell, "Price lowered, first owner, all documents clear.");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        save(form, CarDetailActivity.class);

        // The detail JSON is fetched straight from the server, so the check sees what the update
        // stored and not what the form shows.
        String detail = get(server.baseUrl() + "/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002.json");
        // The price must appear as a quoted string; the whole body serves as the failure message.
        assertTrue(detail, detail.contains("\"price\":\"5900000\"") && detail.contains("Price lowered"));
    }

    @Test
    public void aBikeAdEditedFromMyAdsKeepsTheNewPrice() throws Exception {
        Intent edit = editFromMyAds("Honda CD 70 2023");
        assertEquals(EditBikeSingleFormActivity.class.getName(), edit.getComponent().getClassName());
        EditBikeSingleFormActivity form = Robolectric.buildActivity(EditBikeSingleFormActivity.class, edit).setup().get();
        settle();
        assertEquals("155000", form.getPriceSelectionHelper().getModule().getText());
        // The make/model module reads year first, "2023 Honda CD 70", while the ad's title puts
        // the year last.
        assertEquals("2023 Honda CD 70", form.getMakeModelModule().getText());

        type(form, R.id.input_module_price_sell, "160000");
        type(form, R.id.select_module_user_comments_sell, "Price lowered, first owner, all documents clear.");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        save(form, BikesDetailActivity.class);

        String detail = get(server.baseUrl() + "/used-bikes/honda-cd-70-2023-for-sale-in-lahore-6001.json");
        assertTrue(detail, detail.contains("\"price\":\"160000\"") && detail.contains("Price lowered"));
    }

    /** An ad the server sends without an engine type still opens its edit form, filled with the ad. */
    @Test
    public void aBikeAdWithoutAnEngineTypeOpensItsEditForm() throws Exception {
        // Called before editFromMyAds so that the edit form loads the changed ad; only the price
        // is then checked.
        serveSeedWith("\"mileage\": 8000, \"engineType\": \"Petrol\", ", "\"mileage\": 8000, ");
        EditBikeSingleFormActivity form = Robolectric.buildActivity(EditBikeSingleFormActivity.class, editFromMyAds("Honda CD 70 2023")).setup().get();
        settle();
        assertEquals("155000", form.getPriceSelectionHelper().getModule().getText());
    }

    /** My Ads (the home screen's tab): the edit option of the user's ad with this title; the intent it starts. */
    private Intent editFromMyAds(String title) throws InterruptedException {
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Picking this bottom navigation item puts MyAdsScreen in the fragment container; the cast
        // two lines down relies on it.
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        MyAdsViewModel vm = ((MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getViewModel();
        AdResultThinVersionDTO mine = null;
        // No break: if two ads share the title, the last one wins.
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if (title.equals(ad.getTitle())) mine = ad;
        }
        // Fails at once if no active ad has that title.
        assertNotNull(mine);
        // Drops earlier start records, such as those from the home screen, so that the next read
        // returns what the edit click started.
        shadowOf(app).clearNextStartedActivities();
        new EditAdClick(vm, home, mine).invoke(mine);
        settle();
        // getNextStartedActivity takes the record off the queue, so save later reads only the page
        // that Done starts.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertNotNull(edit);
        return edit;
    }

    /** Done: the form closes and the ad's page opens. */
    private void save(Activity form, Class<?> page) throws InterruptedException {
        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();
        // isFinishing is true once the form has called finish() after the update.
        assertTrue(form.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(page.getName(), next.getComponent().getClassName());
    }
}
