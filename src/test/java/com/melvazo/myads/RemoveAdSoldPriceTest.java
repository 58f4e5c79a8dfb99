package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity;
import com.melvazo.composeActivities.myAds.MarkSoldViaMelvaZo;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.composeActivities.myAds.RemoveAdClick;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Removing a car ad as sold: My Ads' remove button, then "sold via MelvaZo" in the
 * reasons sheet, removes the ad at the server and opens RemoveAdCarSoldAtPriceActivity; a price
 * far from the asking price is refused there; an accepted one goes back to My Ads and on to
 * /used-cars/{id}/set_sold_price.json, where it is kept.
 * (One test in the class: Compose recomposes the My Ads screen, whose effect opens the price
 * screen, only in the first test of a JVM.)
 */
@RunWith(AppTestRunner.class)
public class RemoveAdSoldPriceTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void aCarSoldViaMelvaZoIsRemovedAndItsSoldPriceKept() throws Exception {
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        MyAdsViewModel vm = ((MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getViewModel();
        AdResultThinVersionDTO civic = null;
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if ("Honda Civic Oriel 1.8 2020".equals(ad.getTitle())) civic = ad;
        }
        assertNotNull(civic);
        shadowOf(app).clearNextStartedActivities();

        new RemoveAdClick(vm, civic).invoke(civic);
        assertTrue(vm.getShowRemoveAdBottomSheet().getValue());
        new MarkSoldViaMelvaZo(vm, home).invoke(null);
        settle();
        assertEquals(2, vm.getTotalRemovedAds().getValue().intValue());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RemoveAdCarSoldAtPriceActivity.class.getName(), next.getComponent().getClassName());
        RemoveAdCarSoldAtPriceActivity priceScreen = Robolectric.buildActivity(RemoveAdCarSoldAtPriceActivity.class, next).setup().get();
        settle();

        // Heading, the caption above its price field, the suggested prices, then the labelled button.
        View submit = priceScreen.findViewById(R.id.btnSubmit);
        assertEquals(app.getString(R.string.happy_to_share), ((TextView) submit).getText().toString());
        assertReadsTopDown(priceScreen.findViewById(R.id.tvTitle), priceScreen.findViewById(R.id.tvSoldAtPrice),
                priceScreen.findViewById(R.id.laySoldAtPrice), priceScreen.findViewById(R.id.tab_price_chip), submit);
        assertWholeOnScreen(submit);
        // The text under the heading has words of its own.
        assertNotEquals(((TextView) priceScreen.findViewById(R.id.tvTitle)).getText(), ((TextView) priceScreen.findViewById(R.id.tvDescription)).getText());
        EditText price = priceScreen.findViewById(R.id.etSoldAtPrice);
        // The suggested prices (remote config's, as fetched) are the asking price and one lac under it;
        // the one tapped last fills the price and alone reads as picked.
        ChipGroup pills = priceScreen.findViewById(R.id.tab_price_chip);
        Chip first = (Chip) pills.getChildAt(0), second = (Chip) pills.getChildAt(1);
        assertEquals("Rs. 61.0 lac", second.getText().toString());
        for (Chip pill : new Chip[] {first, second}) {
            pill.setPressed(true);
            pill.performClick();
        }
        assertEquals("6100000", price.getText().toString());
        assertNotEquals(shownColour(first), shownColour(second));
        // The asking price is 6,200,000: below 70% of it is refused.
        price.setText("1000000");
        priceScreen.findViewById(R.id.btnSubmit).performClick();
        assertFalse(priceScreen.isFinishing());
        price.setText("6000000");
        priceScreen.findViewById(R.id.btnSubmit).performClick();
        assertTrue(priceScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(priceScreen).getResultCode());

        shadowOf(home).receiveResult(next, Activity.RESULT_OK, shadowOf(priceScreen).getResultIntent());
        settle();
        assertFalse(vm.getShowLoader().getValue());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The server kept it: a second price for the same ad is refused.
        vm.sendSoldPrice(home, 5002, 6100000);
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("The sold price of this ad has already been given", String.valueOf(shadowOf(dialog).getMessage()));
    }
}
