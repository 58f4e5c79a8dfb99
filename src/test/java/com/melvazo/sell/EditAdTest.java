/*
 * Edits the user's part ad from My Ads and checks that the server keeps the change. The test signs
 * in, waits on firstStart, switches home to the My Ads tab, and finds the "Dashboard Phone Holder"
 * ad in the view model's active list. Running EditAdClick on it starts
 * EditAccessorySingleFormActivity, which the test builds from the recorded intent and checks is
 * prefilled. It then changes the price, fills the category, comments and phone, and taps done.
 * Finally it fetches the ad's detail JSON from the test server to check the stored price and
 * comment.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.composeActivities.myAds.EditAdClick;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.sell.activities.EditAccessorySingleFormActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * An ad of the user's is edited from My Ads: its edit option loads the ad from
 * stubs/api-server and opens the edit form filled with it; the user changes the price, completes
 * what the stored ad lacks, and the update (PUT) is stored by the server.
 */
@RunWith(AppTestRunner.class)
public class EditAdTest extends SellFormTestCase {

    @Test
    public void aPartAdEditedFromMyAdsKeepsTheNewPrice() throws Exception {
        signIn();
        UpdateServicesTest.firstStart(app);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Selecting the tab puts MyAdsScreen in the fragment container, and the cast on the next
        // line relies on that.
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        MyAdsViewModel vm = ((MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getViewModel();
        AdResultThinVersionDTO holder = null;
        // The loop keeps the last ad with that title; the assert below fails if there is none.
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if ("Dashboard Phone Holder".equals(ad.getTitle())) holder = ad;
        }
        assertNotNull(holder);
        // Clearing earlier starts means the read after the click returns the edit intent.
        shadowOf(app).clearNextStartedActivities();

        new EditAdClick(vm, home, holder).invoke(holder);
        settle();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertNotNull(edit);
        assertEquals(EditAccessorySingleFormActivity.class.getName(), edit.getComponent().getClassName());
        EditAccessorySingleFormActivity form = Robolectric.buildActivity(EditAccessorySingleFormActivity.class, edit).setup().get();
        settle();
        assertEquals("Dashboard Phone Holder", form.titleModule.getText());
        // The price module returns its text, so the stored price is compared as the string "1250".
        assertEquals("1250", form.getPriceSelectionHelper().getModule().getText());

        type(form, R.id.input_module_price_sell, "1100");
        // The loaded ad has no category, so one is chosen before done will submit.
        choose(form, R.id.select_module_make_model_sell, "Phone Holders");
        type(form, R.id.select_module_user_comments_sell, "Strong magnetic holder, fits every dashboard.");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();

        // The stored ad is read back from the server rather than from the form, so the check
        // covers the PUT itself.
        String detail = get(server.baseUrl() + "/accessories-spare-parts/dashboard-phone-holder-for-sale-in-karachi-7005.json");
        // In the stored JSON the price is a quoted string, so the match uses "1100" in quotes.
        assertTrue(detail, detail.contains("\"price\":\"1100\"") && detail.contains("Strong magnetic holder"));
        // The form is expected to close once the update has gone through.
        assertTrue(form.isFinishing());
    }
}
