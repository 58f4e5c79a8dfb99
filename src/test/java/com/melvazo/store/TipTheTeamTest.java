package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.composeActivities.myAds.MarkSoldViaMelvaZo;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.composeActivities.myAds.RemoveAdClick;
import com.melvazo.composeActivities.myAds.SoldPriceResultHandler;
import com.melvazo.core.Session;
import com.melvazo.dto.SelectableChipDTO;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.contribution.ChipAdapter;
import com.melvazo.contribution.ContributionSelectPaymentMethodScreen;
import com.melvazo.contribution.PaymentStatusActivity;
import com.melvazo.contribution.TipTheTeamActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Tipping the team after an ad is sold: TipTheTeamActivity (opened with the intent My Ads
 * builds) shows the ad's stats and suggested amounts from stubs/api-server, and continuing with an amount
 * opens the payment methods, where the tip is paid on the payment gateway's page; the gateway is a billing
 * stand-in that takes no money, so the status screen shows the tip pending. A zero amount is refused.
 */
@RunWith(AppTestRunner.class)
public class TipTheTeamTest extends StoreTestCase {

    private static final String CONTRIBUTION = "/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002/post_sale_contribution";

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the amount and the labelled button are on the screen
    public void aSuggestedAmountGoesOnToThePaymentMethods() throws Exception {
        TipTheTeamActivity tip = open();
        assertEquals("500", amount(tip).getText().toString()); // the first suggested amount
        assertWholeOnScreen(amount(tip));
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) tip.findViewById(R.id.btn_background)).getText().toString());
        assertWholeOnScreen(tip.findViewById(R.id.btn_background));
        // The "Tip the team" title, "Ad performance", each stat's caption over its value, the amount, the thanks.
        TextView title = tip.findViewById(R.id.lbl_screen_title), heading = tip.findViewById(R.id.how_your_ad_performed);
        assertEquals(app.getString(R.string.tip_the_team), title.getText().toString());
        assertEquals(app.getString(R.string.ad_performance), heading.getText().toString());
        assertEquals("Calls", ((TextView) tip.findViewById(R.id.calls)).getText().toString());
        assertEquals("Days", ((TextView) tip.findViewById(R.id.calendar)).getText().toString());
        assertReadsTopDown(title, heading, tip.findViewById(R.id.calls), tip.findViewById(R.id.callsValue), amount(tip), tip.findViewById(R.id.tvSoldAtPrice));
        assertReadsTopDown(heading, tip.findViewById(R.id.calendar), tip.findViewById(R.id.daysValue), amount(tip));
        assertEquals(app.getString(R.string.tip_thank_you), ((TextView) tip.findViewById(R.id.tvSoldAtPrice)).getText().toString());

        tip.findViewById(R.id.btn_background).performClick();
        settle();

        Intent next = shadowOf(tip).getNextStartedActivity();
        assertEquals(ContributionSelectPaymentMethodScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("500", next.getStringExtra("PRICE"));
        assertEquals(57, next.getIntExtra("PRODUCT_ID", 0));
    }

    /**
     * A car removed as sold from My Ads (the removal answer carries the tip page), its sold price given,
     * opens the tip screen with its suggested amounts shown.
     */
    @Test
    public void aCarRemovedAsSoldFromMyAdsOpensTheTipWithItsAmounts() throws Exception {
        Session.put("PROFILE_INFO", "{\"user_type\": 1}"); // as the sign-in keeps the profile: a private seller
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        MyAdsViewModel vm = ((MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getViewModel();
        AdResultThinVersionDTO civic = vm.getActiveAdsList().stream().filter(ad -> "Honda Civic Oriel 1.8 2020".equals(ad.getTitle())).findFirst().get();
        new RemoveAdClick(vm, civic).invoke(civic);
        new MarkSoldViaMelvaZo(vm, home).invoke(null);
        settle();
        shadowOf(app).clearNextStartedActivities();
        // The sold price screen's answer (RemoveAdSoldPriceTest) comes back to My Ads.
        new SoldPriceResultHandler(vm, home).invoke(new ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra("ad_price", 6000000).putExtra("USED_CAR_ID", 5002)));
        settle();

        TipTheTeamActivity tip = Screens.open(TipTheTeamActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView chips = tip.findViewById(R.id.recyclerView);
        layOut(chips);
        assertEquals(3, chips.getChildCount());
        TextView third = chips.getChildAt(2).findViewById(R.id.priceChip);
        assertEquals("Rs. 2,000", third.getText().toString());
        assertTrue(third.getWidth() > 0 && chips.getChildAt(2).getRight() <= chips.getWidth()); // all three side by side
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the methods' labelled continue button is on the screen
    public void aTipPaidOnTheGatewayStaysUnpaid() throws Exception {
        TipTheTeamActivity tip = open();
        tip.findViewById(R.id.btn_background).performClick();
        settle();

        ContributionSelectPaymentMethodScreen methods = Screens.open(ContributionSelectPaymentMethodScreen.class, shadowOf(tip).getNextStartedActivity());
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) methods.findViewById(R.id.btn_background)).getText().toString());
        assertWholeOnScreen(methods.findViewById(R.id.btn_background));
        RecyclerView options = methods.findViewById(R.id.paymentMethodsList);
        layOut(options);
        options.getChildAt(0).performClick(); // "Debit / Credit Card"
        methods.findViewById(R.id.btn_background).performClick();
        settle();

        WebViewCheckoutActivityVariantA gateway = Screens.open(WebViewCheckoutActivityVariantA.class, shadowOf(methods).getNextStartedActivity());
        // The web view posts the payment form to the gateway's page and follows it back to the site.
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);

        PaymentStatusActivity status = Screens.open(PaymentStatusActivity.class, shadowOf(gateway).getNextStartedActivity());
        assertFalse(status.findViewById(R.id.btn_already_paid).isShown()); // the labelled retry buttons show only on a failure
        String shown = ((TextView) status.findViewById(R.id.payment_status_message)).getText().toString();
        assertTrue(shown, shown.contains("Rs. 500"));
        assertEquals(app.getString(R.string.confirmation_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
    }

    /** New suggested amounts given to the chip row replace the chips it showed. */
    @Test
    public void newSuggestedAmountsReplaceTheChipsShown() throws Exception {
        TipTheTeamActivity tip = open();
        RecyclerView chips = tip.findViewById(R.id.recyclerView);
        layOut(chips);
        ArrayList<SelectableChipDTO> amounts = new ArrayList<>(List.of(new SelectableChipDTO(700, true), new SelectableChipDTO(1400, false), new SelectableChipDTO(2800, false)));
        ((ChipAdapter) chips.getAdapter()).updateList(amounts);
        layOut(chips);
        assertEquals(3, chips.getChildCount());
        assertEquals("Rs. 2,800", ((TextView) chips.getChildAt(2).findViewById(R.id.priceChip)).getText().toString());
    }

    @Test
    public void aZeroAmountIsRefused() throws Exception {
        TipTheTeamActivity tip = open();
        amount(tip).setText("0");
        tip.findViewById(R.id.btn_background).performClick();
        settle();

        TextView error = tip.findViewById(R.id.soldPriceInput).findViewById(R.id.tv_validation_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.tip_the_team_amount_error), error.getText().toString());
        assertNull(shadowOf(tip).getNextStartedActivity());
    }

    private TipTheTeamActivity open() throws InterruptedException {
        signIn();
        Intent intent = NavigationMediator.getContributionActivityIntent(app, null, CONTRIBUTION, "My Ads");
        TipTheTeamActivity tip = Robolectric.buildActivity(TipTheTeamActivity.class, intent).setup().get();
        settle();
        return tip;
    }

    private static EditText amount(TipTheTeamActivity tip) {
        return tip.findViewById(R.id.etSoldAtPrice);
    }
}
