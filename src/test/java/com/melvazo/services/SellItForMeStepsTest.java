package com.melvazo.services;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.activities.sell.SellItForMePostPitchingActivity;
import com.melvazo.composeActivities.allDealerOffers.AllOffersActivity;
import com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel;
import com.melvazo.core.Session;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.activities.other.ThankYouScreenActivity;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.dto.sifm.SifmLeadResponseDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.SIFMBookInspectionSlotActivity;
import com.melvazo.sifmVariantA.SIFMCarInfoScreen;
import com.melvazo.sifmVariantA.SIFMDataHolder;
import com.melvazo.sifmVariantA.SIFMPaymentStatusScreenVariantA;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * After the request (see SellItForMeTest): the car's details are put on the stored
 * lead at stubs/api-server, then the expert's visit (area, address, the first free slot) is booked on
 * it, the lead's product goes to payment (by card: the gateway takes no money) and the status screen
 * shows the visit stored on the lead. After posting an ad, the pitch screen hands the ad to the service;
 * other users' offers on it are stored with its lead and answered on their offers screen.
 */
@RunWith(AppTestRunner.class)
public class SellItForMeStepsTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the terms' sheets are drawn on the screen
    public void theCarAndTheVisitAreStoredOnTheLeadAndPaymentStaysPending() throws Exception {
        SIFMCarInfoScreen car = open(SIFMCarInfoScreen.class, requestMade());
        car.findViewById(R.id.sifm_car_module).findViewById(R.id.et_content).performClick();
        settle();
        pick(car, "2019");
        settle();
        pick(car, "Corolla");
        settle();
        ((ChipGroup) car.findViewById(R.id.sifm_assembly_module).findViewById(R.id.chip_container)).getChildAt(0).performClick();
        ((ChipGroup) car.findViewById(R.id.sifm_registration_module).findViewById(R.id.chip_container)).getChildAt(4).performClick();
        car.findViewById(R.id.btn_background).performClick();
        settle();

        Intent visit = next(car);
        // The server's answer to the PUT: the lead with the car now stored on it.
        SifmLeadResponseDTO lead = (SifmLeadResponseDTO) visit.getSerializableExtra("SIFM_LEAD_DTO");
        assertEquals(1, lead.getSell_it_for_me_lead_id());
        assertEquals("Corolla", lead.getSummary().getModel());
        assertEquals("2019", lead.getSummary().getYear());
        SIFMBookInspectionSlotActivity booking = open(SIFMBookInspectionSlotActivity.class, visit);
        booking.findViewById(R.id.sifm_location).findViewById(R.id.et_content).performClick();
        settle();
        pick(booking, "F-7");
        settle();
        // The terms' Eligibility Criteria and Required Documents links open sheets that read their heading
        // above a labelled Okay, their close icon drawn; Okay closes them.
        assertTermsSheet(booking, "Eligibility Criteria", "SifmEligibilityBottomsheet", R.id.bottomsheet_heading, R.string.eligibility_label);
        assertTermsSheet(booking, "Required Documents", "SifmRequiredDocumentsBottomsheet", R.id.bottomsheet_title, R.string.required_documents);
        // The header's info icon opens the learn-more sheet with the words Remote Config publishes.
        booking.findViewById(R.id.ic_info).performClick();
        settle();
        assertLearnMoreReadsTheTemplate(booking, "SIFMLearnMoreBottomsheet", "How Sell it for me works",
                "Our expert inspects your car at the address and time you pick.");
        // The first day with a free slot and its first slot are picked for the user (Islamabad's inspector: 10:00).
        EditText address = booking.findViewById(R.id.et_address);
        address.requestFocus();
        address.setText("House 4, Street 12, F-7/2");
        address.clearFocus();
        booking.findViewById(R.id.btn_continue).performClick();
        settle();

        Intent pay = next(booking);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), pay.getComponent().getClassName());
        assertEquals("sell_it_for_me_lead", pay.getStringExtra("PRODUCT_NAME"));
        assertEquals("1", pay.getStringExtra("SID"));
        assertEquals("15,000", pay.getStringExtra("PRODUCT_PRICE"));
        SIFMDataHolder data = (SIFMDataHolder) pay.getSerializableExtra("SIFM_DATA");
        assertEquals("10:00 a.m.", data.getInspectionSlot());
        assertEquals("F-7", data.getBuyerCityArea());
        assertEquals("Corolla", data.getModel());

        // Paid by card (the method picked for the user): the gateway takes no money, the status screen shows the stored visit.
        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, pay);
        methods.findViewById(R.id.btn_continue).performClick();
        settle();
        WebViewCheckoutActivityVariantA gateway = open(WebViewCheckoutActivityVariantA.class, next(methods));
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);

        SIFMPaymentStatusScreenVariantA status = open(SIFMPaymentStatusScreenVariantA.class, next(gateway));
        assertEquals(app.getString(R.string.lbl_payment_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals("10:00AM", ((TextView) status.findViewById(R.id.lbl_inspection_slot_body)).getText().toString());
        assertEquals("House 4, Street 12, F-7/2", ((TextView) status.findViewById(R.id.lbl_address_body)).getText().toString());
        assertTrue(back, back.endsWith("sell_it_for_me_lead=1&paid=unpaid"));
        ServicePaymentTest.assertPendingWordsThenAlreadyPaid(status);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the pitch's button is on the screen
    public void aPostedAdIsHandedToSellItForMeAfterThePitch() throws Exception {
        assertEquals(2, sellItForMeCarCount());
        Intent thanks = handAdToTheService();
        // The pitch reads its title, the service's points, then the labelled button that hands the ad over.
        TextView handOver = pitch.findViewById(R.id.btnInspectionSchedule);
        assertEquals(app.getString(R.string.lbl_sell_it_for_me), handOver.getText().toString());
        assertAbove(pitch.findViewById(R.id.tvTitleToolbar), pitch.findViewById(R.id.itemBuyers));
        assertAbove(pitch.findViewById(R.id.itemBuyers), pitch.findViewById(R.id.itemInspections));
        assertAbove(pitch.findViewById(R.id.itemInspections), handOver);
        assertWholeOnScreen(handOver);
        assertEquals(app.getString(R.string.learn_more), ((TextView) pitch.findViewById(R.id.btnInspectionLearnMore)).getText().toString());
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals("We will sell your car for you",
                ((ThankYouScreenBuilder) thanks.getSerializableExtra("SERIALIZED_OBJECT")).getLeadConfirmationSuccessMsg());
        // The lead is stored and the ad is now listed among the cars sold for their owners.
        assertEquals(3, sellItForMeCarCount());
    }

    @Test
    public void anotherUsersOffersOnTheCarAreAnsweredFromTheLead() throws Exception {
        handAdToTheService();
        // Another user (a buyer) has made an offer on the car; their offers screen lists it and a higher offer is placed.
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        assertEquals(200, post("/offers.json?access_token=local-user-token-1003", "{\"offer\":{\"price\":\"2500000\",\"used_car_id\":5001,\"auction_id\":1}}"));
        NavigationMediator.navigateToAllOffers(pitch); // as the navigation drawer opens it
        AllOffersActivity offers = open(AllOffersActivity.class, next(pitch));
        AllOffersViewModel vm = offers.getVm();
        assertEquals(1, vm.getResultCount().getValue().intValue());
        UsedCarSearchRecord car = vm.getResults().get(0);
        assertEquals(Long.valueOf(2500000), car.getAuctionInfo().getOwnersOffer().getPrice());
        // Its row is drawn with the car's title, city, year, mileage and fuel.
        for (String shown : new String[] {"Toyota Corolla Altis 1.6 2019", "Lahore", "2019", "62,000 km", "Petrol"}) {
            ComposeTaps.textBounds(offers, shown);
        }

        // The offer button and its dialog show only in the dealer build: their actions are taken on the view model.
        vm.onOfferButtonClick(0, car);
        vm.placeOffer(offers, "2600000");
        settle();
        assertEquals(vm.getDialogMessage(), offers.getString(R.string.offer_placed), vm.getDialogTitle());
        assertEquals(Long.valueOf(2600000), vm.getResults().get(0).getAuctionInfo().getOwnersOffer().getPrice());
        // The owner cannot bid on their own car.
        assertEquals(422, post("/offers.json?access_token=" + SEED_TOKEN, "{\"offer\":{\"price\":\"2700000\",\"used_car_id\":5001,\"auction_id\":1}}"));
    }

    /** Opened with only the ad's link, the pitch fetches the ad and hands that ad to the service. */
    @Test
    public void anAdGivenOnlyByItsLinkIsHandedToTheService() throws Exception {
        signIn();
        Bundle ad = new Bundle();
        ad.putString("urlSlug", "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001");
        pitch = open(SellItForMePostPitchingActivity.class, NavigationMediator.getSellItForMeActivityIntent(app, "PostAd", ad));
        pitch.findViewById(R.id.btnInspectionSchedule).performClick();
        settle();
        assertEquals(ThankYouScreenActivity.class.getName(), next(pitch).getComponent().getClassName());
        assertEquals(3, sellItForMeCarCount());
    }

    /** An ad link the server does not know leaves the pitch open, not a crash. */
    @Test
    public void anUnknownAdLinkLeavesThePitchOpen() throws Exception {
        signIn();
        Bundle ad = new Bundle();
        ad.putString("urlSlug", "/used-cars/no-such-ad-9999");
        pitch = open(SellItForMePostPitchingActivity.class, NavigationMediator.getSellItForMeActivityIntent(app, "PostAd", ad));
        assertTrue(pitch.findViewById(R.id.btnInspectionSchedule).isShown());
    }

    private SellItForMePostPitchingActivity pitch;

    /** The seed user's posted car (ad 5001), handed to the service from the pitch screen: the screen it opens next. */
    private Intent handAdToTheService() throws InterruptedException {
        signIn();
        Bundle ad = new Bundle();
        ad.putInt("adId", 5001);
        ad.putString("urlSlug", "toyota-corolla-2019-5001");
        ad.putBoolean("isNewAd", true);
        pitch = open(SellItForMePostPitchingActivity.class,
                NavigationMediator.getSellItForMeActivityIntent(app, "PostAd", ad));
        pitch.findViewById(R.id.btnInspectionSchedule).performClick();
        settle();
        return next(pitch);
    }

    /** Taps the booking terms' link as a user does and checks the sheet it opens, then closes it with its Okay. */
    private static void assertTermsSheet(SIFMBookInspectionSlotActivity booking, String link, String tag, int heading, int headingText)
            throws InterruptedException {
        TextView terms = booking.findViewById(R.id.tv_terms_and_conditions);
        Spanned text = (Spanned) terms.getText();
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
        settle();
        assertSheetReadsAndCloses(booking, tag, heading, booking.getString(headingText));
    }

    /** An info sheet reads its heading above a labelled Okay, its close icon drawn; Okay closes it. */
    static void assertSheetReadsAndCloses(FragmentActivity activity, String tag, int heading, String headingText)
            throws InterruptedException {
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        TextView title = sheet.findViewById(heading), okay = sheet.findViewById(R.id.btn_dismiss);
        assertEquals(headingText, title.getText().toString());
        assertAbove(title, okay);
        assertEquals(activity.getString(R.string.lbl_okay), okay.getText().toString());
        assertWholeOnScreen(okay);
        assertWholeOnScreen(sheet.findViewById(R.id.ic_close));
        okay.performClick();
        settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** A learn-more sheet reads the Remote Config template's heading, title and its three numbered points, then closes. */
    static void assertLearnMoreReadsTheTemplate(FragmentActivity activity, String tag, String heading, String firstPoint)
            throws InterruptedException {
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        RecyclerView points = sheet.findViewById(R.id.rv_points);
        TextView first = points.getChildAt(0).findViewById(R.id.tv_point_title);
        assertEquals(firstPoint, first.getText().toString());
        assertEquals(3, points.getAdapter().getItemCount());
        assertReadsTopDown(sheet.findViewById(R.id.bottomsheet_heading), sheet.findViewById(R.id.bottomsheet_title), first);
        assertSheetReadsAndCloses(activity, tag, R.id.bottomsheet_heading, heading);
    }

    private static int sellItForMeCarCount() throws Exception {
        Matcher m = Pattern.compile("\"totalCount\":(\\d+)").matcher(get(server.baseUrl() + "/main/sell_it_for_me_cars.json"));
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    /** SellItForMeTest's steps: product page -> request (name, number, Islamabad) -> the car info screen's intent. */
    private Intent requestMade() throws InterruptedException {
        SellItForMeProductPageActivityNew page = open(SellItForMeProductPageActivityNew.class,
                NavigationMediator.getSellItForMeProductPageIntent(app, "home"));
        page.findViewById(R.id.btnSellitForMeFixed).performClick();
        SIFMRequestActivityInitial form = open(SIFMRequestActivityInitial.class, next(page));
        type(form, R.id.sifm_name, "Farhan Ali");
        type(form, R.id.sifm_phone, "03001234567");
        form.findViewById(R.id.sifm_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Islamabad");
        settle();
        form.findViewById(R.id.btn_continue).performClick();
        settle();
        return next(form);
    }
}
