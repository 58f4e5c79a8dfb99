package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.BottomSheets.BoostCreditsBottomSheet;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.users.authenticated.RemoveAdActivity;
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity;
import com.melvazo.composeActivities.myAds.AdDetailClick;
import com.melvazo.composeActivities.myAds.EditAdClick;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.removead.RemoveAdOptions;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Acting on one of my ads from My Ads: "edit" on a car ad loads it from
 * stubs/api-server and opens the car edit form with it (the part-ad edit is sell/EditAdTest);
 * the ad's own page (opened from My Ads) boosts it with one of the user's boost credits; its Reduce price
 * opens the labelled price sheet.
 */
@RunWith(AppTestRunner.class)
public class MyAdActionsTest extends AppTestCase {

    private HomeScreenActivity home;
    private MyAdsViewModel vm;
    private AdResultThinVersionDTO civic;

    @Before
    public void openMyAds() throws Exception {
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
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void myAdsPageBoostsTheAdWithABoostCredit() throws Exception {
        CarDetailActivity detail = openAdPage();
        assertEquals(3, detail.getCurrentAdDetail().getAvailableBoostCredits());

        // The page's boost action, then "boost now" in the credits sheet.
        detail.boostAd();
        detail.getSupportFragmentManager().executePendingTransactions();
        BoostCreditsBottomSheet sheet = (BoostCreditsBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("boostCreditsBottomSheet");
        assertNotNull(sheet);
        settle();
        // The sheet reads its title, each credit count beside its label, then a labelled Boost now.
        View shown = sheet.getView();
        TextView boost = shown.findViewById(R.id.btnBoostNow);
        assertEquals(app.getString(R.string.boost_now), boost.getText().toString());
        assertEquals(app.getString(R.string.lbl_available_credits), ((TextView) shown.findViewById(R.id.lblAvailableCredits)).getText().toString());
        assertEquals("3", ((TextView) shown.findViewById(R.id.tvAvailableCredits)).getText().toString());
        assertReadsTopDown(shown.findViewById(R.id.bottomsheet_title), shown.findViewById(R.id.lblAvailableCredits),
                shown.findViewById(R.id.lblRequiredCredits), boost);
        assertEquals(shown.findViewById(R.id.lblAvailableCredits).getTop(), shown.findViewById(R.id.tvAvailableCredits).getTop());
        assertWholeOnScreen(boost);
        sheet.getView().findViewById(R.id.btnBoostNow).performClick();
        settle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Your ad has been boosted", String.valueOf(shadowOf(dialog).getMessage()));
        // The page is fetched again: one credit fewer.
        assertEquals(2, detail.getCurrentAdDetail().getAvailableBoostCredits());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void myAdsPageOpensALabelledPriceChange() throws Exception {
        CarDetailActivity detail = openAdPage();
        // The page's "Reduce price", then the sheet: title, the new price field, a labelled Update price.
        detail.showReducePriceBottomSheet();
        detail.getSupportFragmentManager().executePendingTransactions();
        settle();
        View sheet = detail.getReducePriceBottomSheet().getView();
        TextView update = sheet.findViewById(R.id.btnChangePrice);
        assertEquals(app.getString(R.string.update_price), update.getText().toString());
        assertReadsTopDown(sheet.findViewById(R.id.tvTitle), sheet.findViewById(R.id.input_module_new_price), update);
        assertWholeOnScreen(update);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void myAdsPageRemoveOffersItsWordedReasons() throws Exception {
        CarDetailActivity detail = openAdPage();
        // The page's Remove, then the sheet: its top bar, the three reasons, then Cancel, each worded.
        detail.showCloseAdDialog();
        detail.getSupportFragmentManager().executePendingTransactions();
        settle();
        View sheet = detail.getRemoveAdBottomSheet().getView();
        int[] rows = {R.id.tvSoldByMelvaZo, R.id.tvSoldViaOther, R.id.tvNotSelling, R.id.tvCancel};
        int[] words = {R.string.lbl_sold_via_melvazo, R.string.lbl_sold_via_others, R.string.lbl_not_selling, R.string.cancel};
        for (int i = 0; i < rows.length; i++) {
            TextView row = sheet.findViewById(rows[i]);
            assertEquals(app.getString(words[i]), row.getText().toString());
            assertWholeOnScreen(row);
        }
        assertReadsTopDown(sheet.findViewById(R.id.ivTopBar), sheet.findViewById(rows[0]), sheet.findViewById(rows[1]),
                sheet.findViewById(rows[2]), sheet.findViewById(rows[3]));
    }

    /** Removed as sold on the remove-ad screen, the price then entered on the price screen is the one the server keeps. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void removeAdKeepsTheSoldPriceEntered() throws Exception {
        AdResult ad = openAdPage().getCurrentAdDetail();
        RemoveAdOptions options = new ObjectMapper().readValue("{\"sold_options\": [\"Sold via MelvaZo\"]}", RemoveAdOptions.class);
        RemoveAdActivity remove = Robolectric.buildActivity(RemoveAdActivity.class, new Intent(app, RemoveAdActivity.class)
                .putExtra("AD_DETAIL", ad).putExtra("REMOVE_AD_OPTIONS", options)).setup().get();
        settle();
        // "I have sold my car", who it was sold via, then Remove.
        ((RadioGroup) remove.findViewById(R.id.radGroupCloseAd)).check(R.id.radBtnSoldOptions);
        ((RadioGroup) remove.findViewById(R.id.radGroupCarSoldOption)).getChildAt(0).performClick();
        remove.findViewById(R.id.btnFooterRemove).performClick();
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoveAdCarSoldAtPriceActivity.class.getName(), next.getComponent().getClassName());
        RemoveAdCarSoldAtPriceActivity priceScreen = Robolectric.buildActivity(RemoveAdCarSoldAtPriceActivity.class, next).setup().get();
        settle();
        ((EditText) priceScreen.findViewById(R.id.etSoldAtPrice)).setText("6000000");
        priceScreen.findViewById(R.id.btnSubmit).performClick();
        shadowOf(remove).receiveResult(next, Activity.RESULT_OK, shadowOf(priceScreen).getResultIntent());
        settle();

        assertTrue(remove.isFinishing());
        // The server kept it: a second price for the same ad is refused.
        vm.sendSoldPrice(home, 5002, 6100000);
        settle();
        assertEquals("The sold price of this ad has already been given", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** The ad's own page, as My Ads opens it. */
    private CarDetailActivity openAdPage() throws InterruptedException {
        new AdDetailClick(vm, home, civic).invoke(civic);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, next).setup().get();
        settle();
        return detail;
    }
}
