package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.melvazo.R;
import com.melvazo.BottomSheets.BoostCreditsBottomSheet;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.myAds.AdDetailClick;
import com.melvazo.composeActivities.myAds.EditAdClick;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Acting on one of my ads from My Ads (issue 10): "edit" on a car ad loads it from
 * stubs/api-server and opens the car edit form with it (the part-ad edit is sell/EditAdTest);
 * the ad's own page (opened from My Ads) boosts it with one of the user's boost credits.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdActionsTest extends AppTestCase {

    private HomeScreenActivity home;
    private MyAdsViewModel vm;
    private AdResultThinVersionDTO civic;

    @Before
    public void openMyAds() throws Exception {
        ThirdPartySdks.init(app);
        signIn();
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        vm = ((MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getViewModel();
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if ("Honda Civic Oriel 1.8 2020".equals(ad.getTitle())) civic = ad;
        }
        assertNotNull(civic);
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void editOpensTheCarEditFormWithTheAd() throws Exception {
        new EditAdClick(vm, home, civic).invoke(civic);
        settle();

        Intent edit = shadowOf(app).getNextStartedActivity();
        assertNotNull(edit);
        assertEquals(EditCarTrueSingleFormActivity.class.getName(), edit.getComponent().getClassName());
        SellFormBaseDTO sellDTO = (SellFormBaseDTO) edit.getSerializableExtra("sellDTO");
        assertEquals(5002, sellDTO.getAdId());
        assertEquals("6200000", sellDTO.getPrice());
    }

    @Test
    public void myAdsPageBoostsTheAdWithABoostCredit() throws Exception {
        new AdDetailClick(vm, home, civic).invoke(civic);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, next).setup().get();
        settle();
        assertEquals(3, detail.getCurrentAdDetail().getAvailableBoostCredits());

        // The page's boost action, then "boost now" in the credits sheet.
        detail.boostAd();
        detail.getSupportFragmentManager().executePendingTransactions();
        BoostCreditsBottomSheet sheet = (BoostCreditsBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("boostCreditsBottomSheet");
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.btnBoostNow).performClick();
        settle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Your ad has been boosted", String.valueOf(shadowOf(dialog).getMessage()));
        // The page is fetched again: one credit fewer.
        assertEquals(2, detail.getCurrentAdDetail().getAvailableBoostCredits());
    }
}
