package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.R;
import com.melvazo.composeActivities.allDealerOffers.SIFMAllOffersActivity;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * See SellItForMeStepsTest. The owner of a car handed to sell-it-for-me opens its stats
 * from My Ads and taps the offers: the offers screen lists the offers stored on the car's lead.
 */
@RunWith(AppTestRunner.class)
public class SellItForMeOffersTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnerSeesTheOffersOnHisCarFromMyAds() throws Exception {
        // The seed user's car (ad 5006, on the first page of My Ads) handed to the service; another user (1003) makes two offers on it.
        assertEquals(200, post("/sell_it_for_me_leads.json?access_token=" + SEED_TOKEN, "{\"ad_id\":5006}"));
        assertEquals(200, post("/offers.json?access_token=local-user-token-1003", "{\"offer\":{\"price\":\"2500000\",\"used_car_id\":5006,\"auction_id\":1}}"));
        assertEquals(200, post("/offers.json?access_token=local-user-token-1003", "{\"offer\":{\"price\":\"2600000\",\"used_car_id\":5006,\"auction_id\":1}}"));

        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        MyAdsScreen myAds = (MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        MyAdsViewModel vm = myAds.getViewModel();
        AdResultThinVersionDTO car = null;
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if (Integer.valueOf(5006).equals(ad.getId())) car = ad;
        }
        assertNotNull(car);

        // The card's offers (stats) icon, drawn beside its title (a sell-it-for-me ad whose controls are hidden),
        // opens the stats sheet; its offers button opens the offers.
        View window = myAds.requireView();
        Rect title = ComposeTaps.textBounds(window, car.getTitle());
        float dp = app.getResources().getDisplayMetrics().density;
        ComposeTaps.tap(window, title.getRight() + 17 * dp, title.getTop() + 9 * dp);
        ComposeTaps.tapText(ComposeTaps.topWindow(home), app.getString(R.string.offers_on_car, "2"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SIFMAllOffersActivity.class.getName(), next.getComponent().getClassName());
        SIFMAllOffersActivity offers = Robolectric.buildActivity(SIFMAllOffersActivity.class, next).setup().get();
        settle();
        assertEquals(2, offers.getOfferDtoList().size());
        assertEquals("2600000", offers.getOfferDtoList().get(0).getAmount());
        assertEquals("Rafiq Ahmed", offers.getOfferDtoList().get(1).getBuyerName());
        assertEquals("2600000", offers.getMaxOffer());
        // Each offer reads its buyer's type and the day it was made.
        List<String> shown = ComposeTaps.shownTexts(offers.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Business", "Offer by Rafiq Ahmed on " + DateTimeFormatter
                .ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now(ZoneId.of("Asia/Karachi"))))));
    }
}
