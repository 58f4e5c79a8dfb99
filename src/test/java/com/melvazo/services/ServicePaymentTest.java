package com.melvazo.services;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.BottomSheets.PaymentErrorBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.products.car.CarMelaAdsListActivity;
import com.melvazo.activities.products.car.InspectionProductPageActivity;
import com.melvazo.activities.products.car.RegisterForCarMelaRequestActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.inspectionVariantA.InspectionPaymentStatusScreenVariantA;
import com.melvazo.inspectionVariantA.InspectionRequestActivity;
import com.melvazo.inspectionVariantA.InspectionSlotBookingActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.RestfulApiPaymentMethodCheckoutVariantA;
import com.melvazo.sifmVariantA.SIFMPaymentStatusScreenVariantA;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Paying for a service: a booked inspection visit (or a car mela stall for the user's ad)
 * goes on to the payment methods, a
 * method is checked out (stubs/api-server starts an unpaid payment of the inspection's price) and paid on
 * the gateway's page or by a mobile wallet; both are billing stand-ins that take no money, so the status
 * screen shows the payment pending and the booking stays unpaid. A number the wallet refuses is told.
 */
@RunWith(AppTestRunner.class)
public class ServicePaymentTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the methods and the labelled button are on the screen
    public void aBookedInspectionPaidByCardStaysUnpaid() throws Exception {
        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, bookVisit());
        assertWholeOnScreen(((RecyclerView) methods.findViewById(R.id.paymentMethodsList)).getChildAt(0));
        // The discount row, the ways to pay, Secure Transaction and the terms within the screen's margins;
        // the discount toggle and the chosen way's mark drawn whole inside them.
        int margin = (int) (16 * app.getResources().getDisplayMetrics().density), width = methods.getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        for (int id : new int[] {R.id.discount_code_container, R.id.ivDiscountToggle, R.id.paymentMethodsList, R.id.transaction_message_container,
                R.id.lbl_term_and_conditions}) {
            View v = methods.findViewById(id);
            v.getLocationInWindow(at);
            assertTrue(v.isShown() && v.getWidth() > 0 && at[0] >= margin && at[0] + v.getWidth() <= width - margin);
        }
        assertWholeOnScreen(methods.findViewById(R.id.ivDiscountToggle));
        View chosen = ((RecyclerView) methods.findViewById(R.id.paymentMethodsList)).getChildAt(0).findViewById(R.id.pay_iv);
        assertWholeOnScreen(chosen);
        chosen.getLocationInWindow(at);
        assertTrue(at[0] + chosen.getWidth() <= width - margin);
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) methods.findViewById(R.id.btn_background)).getText().toString());
        assertEquals("PKR 4,500", ((TextView) methods.findViewById(R.id.tvProductPrice)).getText().toString());
        // Under "Summary" the product's name, the struck price beside it, then the price.
        TextView product = methods.findViewById(R.id.tvProductDescription);
        assertEquals("Compact Inspection", product.getText().toString());
        assertAbove(methods.findViewById(R.id.lbl_checkout_details), product);
        assertBeside(product, methods.findViewById(R.id.serviceContentOriginal));
        assertBeside(methods.findViewById(R.id.serviceContentOriginal), methods.findViewById(R.id.tvProductPrice));
        // The card is the method the screen picks for the user.
        assertEquals(View.VISIBLE, methods.findViewById(R.id.btn_continue).getVisibility());
        methods.findViewById(R.id.btn_continue).performClick();
        settle();

        WebViewCheckoutActivityVariantA gateway = open(WebViewCheckoutActivityVariantA.class, next(methods));
        // The web view posts the payment form to the gateway's page and follows it back to the site.
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);

        InspectionPaymentStatusScreenVariantA status = open(InspectionPaymentStatusScreenVariantA.class, next(gateway));
        assertEquals(app.getString(R.string.lbl_payment_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals(View.VISIBLE, status.findViewById(R.id.paymentStatusCard).getVisibility());
        assertEquals("10:00AM", ((TextView) status.findViewById(R.id.lbl_inspection_slot_body)).getText().toString());
        assertTrue(back, back.endsWith("car_certification_request=1&paid=unpaid"));
        // The pending card's two actions are labelled and drawn under the step header.
        assertPendingCardButtons(status);
        assertAbove(status.findViewById(R.id.lbl_screen_title), status.findViewById(R.id.btn_already_paid));
        // The summary follows the card, each detail under its worded title.
        assertAbove(status.findViewById(R.id.btn_choose_another_payment_method), status.findViewById(R.id.summary_card));
        for (int title : new int[] {R.id.lbl_car_information_title, R.id.lbl_expert_visit_title, R.id.lbl_contact_info_title, R.id.lbl_address_info_title}) {
            assertWholeOnScreen(status.findViewById(title));
            assertTrue(((TextView) status.findViewById(title)).getText().length() > 0);
        }
        assertAbove(status.findViewById(R.id.lbl_expert_visit_title), status.findViewById(R.id.lbl_inspection_slot_body));
        assertPendingWordsThenAlreadyPaid(status);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the back arrow and the labelled continue button are on the screen
    public void aBookedInspectionPaidByAMobileWalletStaysUnpaid() throws Exception {
        RestfulApiPaymentMethodCheckoutVariantA wallet = open(RestfulApiPaymentMethodCheckoutVariantA.class, payByEasypaisa());
        // The wallet's back arrow and continue button are drawn, the button labelled.
        assertWholeOnScreen(wallet.findViewById(R.id.ic_back));
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) wallet.findViewById(R.id.continue_with_mobile)).getText().toString());
        assertWholeOnScreen(wallet.findViewById(R.id.continue_with_mobile));
        ((EditText) wallet.findViewById(R.id.etMobileNumber)).setText("03001234567");
        wallet.findViewById(R.id.continue_with_mobile).performClick();
        settle();

        // The wallet takes no money: the request to pay is sent, and the payment stays unpaid.
        InspectionPaymentStatusScreenVariantA status = open(InspectionPaymentStatusScreenVariantA.class, next(wallet));
        assertEquals(app.getString(R.string.lbl_payment_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals(View.VISIBLE, status.findViewById(R.id.paymentStatusCard).getVisibility());
    }

    /** A status reply that brings only the server's message (no status) shows that message; the screen stays open. */
    @Test
    public void aStatusReplyWithOnlyAMessageShowsTheMessage() throws Exception {
        Intent intent = new Intent(app, InspectionPaymentStatusScreenVariantA.class).putExtra("paymentId", "999999")
                .putExtra(EventParamKeys.Source.toString(), "inspection")
                .putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.INSPECTION_SCREENS);
        InspectionPaymentStatusScreenVariantA status = open(InspectionPaymentStatusScreenVariantA.class, intent);
        ResponseDTO reply = new ResponseDTO(179);
        reply.setMessage("No payment 999999");
        status.onSuccess(reply);
        settle();
        assertEquals("No payment 999999", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(status.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the error sheet's labelled buttons are drawn
    public void aNumberTheWalletRefusesIsToldAndNothingIsPaid() throws Exception {
        RestfulApiPaymentMethodCheckoutVariantA wallet = open(RestfulApiPaymentMethodCheckoutVariantA.class, payByEasypaisa());
        // Twelve characters with the dash pass the screen's check; the wallet takes mobile numbers (03...) only.
        ((EditText) wallet.findViewById(R.id.etMobileNumber)).setText("04235761234");
        wallet.findViewById(R.id.continue_with_mobile).performClick();
        settle();

        PaymentErrorBottomSheet sheet = null;
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) if (f instanceof PaymentErrorBottomSheet) sheet = (PaymentErrorBottomSheet) f;
        assertNotNull(sheet);
        assertEquals("Please enter a valid mobile number", wallet.getErrorMessage());
        // layout_payment_error_bottom_sheet: the sheet reads its message, then a labelled Try again over a labelled Cancel.
        View shown = sheet.requireView();
        TextView message = shown.findViewById(R.id.tv_error_messaage), tryAgain = shown.findViewById(R.id.btn_try_again), cancel = shown.findViewById(R.id.btn_cancel);
        assertEquals("Please enter a valid mobile number", message.getText().toString());
        assertEquals(app.getString(R.string.try_again), tryAgain.getText().toString());
        assertEquals(app.getString(R.string.lbl_cancel), cancel.getText().toString());
        assertTrue(message.getHeight() > 0 && message.getBottom() <= tryAgain.getTop() && tryAgain.getBottom() <= cancel.getTop() && cancel.getHeight() > 0);
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the pending payment's labelled buttons are on the screen
    public void aCarMelaStallForTheUsersAdPaidByCardStaysUnpaid() throws Exception {
        signIn();
        // As the car mela page's register button starts it (see CarMelaTest).
        Intent intent = new Intent(app, RegisterForCarMelaRequestActivity.class).putExtra(EventParamKeys.Source.toString(), "CarMelaProductPage");
        RegisterForCarMelaRequestActivity form = open(RegisterForCarMelaRequestActivity.class, intent);
        type(form, R.id.car_mela_name, "Nadia Hussain");
        type(form, R.id.car_mela_phone, "03001234567");
        type(form, R.id.car_mela_registration_number, "LEA-19-4521");
        form.findViewById(R.id.car_mela_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Karachi");
        settle();
        form.findViewById(R.id.car_mela_car_info).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "2019");
        settle();
        pick(form, "Corolla");
        settle();
        form.findViewById(R.id.btn_background).performClick();
        settle();

        CarMelaAdsListActivity ads = open(CarMelaAdsListActivity.class, next(form));
        RecyclerView list = recyclerIn(ads.findViewById(R.id.content_container));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        rowShowing(list, "Honda Civic Oriel 1.8 2020").performClick();
        ads.findViewById(R.id.btn_background).performClick();
        settle();

        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, next(ads));
        methods.findViewById(R.id.btn_continue).performClick(); // the card, picked for the user
        settle();
        WebViewCheckoutActivityVariantA gateway = open(WebViewCheckoutActivityVariantA.class, next(methods));
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);

        SIFMPaymentStatusScreenVariantA status = open(SIFMPaymentStatusScreenVariantA.class, next(gateway));
        assertEquals(app.getString(R.string.lbl_payment_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals("Karachi Car Mela, Expo Centre", ((TextView) status.findViewById(R.id.lbl_address_body)).getText().toString());
        // The stall's car is its ad's, with the year.
        assertEquals("Honda Civic 2020", ((TextView) status.findViewById(R.id.lbl_car_information_body)).getText().toString());
        assertTrue(back, back.endsWith("car_mela=1&paid=unpaid"));
        // The pending payment's two buttons are labelled and drawn; "already paid" says so and leaves them.
        assertPendingCardButtons(status);
        View another = status.findViewById(R.id.btn_choose_another_payment_method);
        // The screen reads top down: the step header with the status, the pending card and its
        // actions, the summary with its titles worded, the autostore's labelled Shop now.
        assertAbove(status.findViewById(R.id.lbl_screen_title), status.findViewById(R.id.paymentPendingWidget));
        assertAbove(another, status.findViewById(R.id.summary_card));
        for (int title : new int[] {R.id.textView8, R.id.lbl_car_information_title, R.id.lbl_contact_info_title, R.id.lbl_address_info_title}) {
            assertWholeOnScreen(status.findViewById(title));
            assertTrue(((TextView) status.findViewById(title)).getText().length() > 0);
        }
        assertEquals(app.getString(R.string.lbl_venue), ((TextView) status.findViewById(R.id.lbl_address_info_title)).getText().toString());
        TextView shop = status.findViewById(R.id.lbl_autostore_redirect);
        assertEquals(app.getString(R.string.shop_now), shop.getText().toString());
        assertWholeOnScreen(shop);
        assertPendingWordsThenAlreadyPaid(status);
        assertEquals(View.GONE, another.getVisibility());
    }

    /** The value is drawn beside its label, on its line and after it (the services screens). */
    static void assertBeside(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        assertTrue(label.isShown() && value.isShown() && label.getWidth() > 0 && value.getWidth() > 0 && l[0] + label.getWidth() <= v[0]);
        assertTrue(l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight());
    }

    /** The pending payment card's two buttons (inspection and car mela status screens): labelled and drawn whole. */
    private void assertPendingCardButtons(Activity status) {
        TextView paid = status.findViewById(R.id.btn_already_paid);
        TextView another = status.findViewById(R.id.btn_choose_another_payment_method);
        assertEquals(app.getString(R.string.lbl_already_paid), paid.getText().toString());
        assertEquals(app.getString(R.string.select_payment_method), another.getText().toString());
        assertWholeOnScreen(paid);
        assertWholeOnScreen(another);
    }

    /**
     * The pending card's line beside its icon says what to do; "I have already paid" (tapped here) is
     * answered in its place (inspection, car mela and Sell it for me status screens).
     */
    static void assertPendingWordsThenAlreadyPaid(Activity status) {
        TextView words = status.findViewById(R.id.tv_payment_status_detail);
        assertEquals("We have not received your payment yet. If you have paid, tap \"I have already paid\"; if not, select another payment method.",
                words.getText().toString());
        assertBeside(((View) words.getParent()).findViewById(R.id.ic_info), words);
        status.findViewById(R.id.btn_already_paid).performClick();
        assertEquals("Thank you. We will confirm your booking as soon as we receive your payment.", words.getText().toString());
    }

    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A booked visit's payment methods: Easypaisa is picked and checked out (the wallet's screen comes next). */
    private Intent payByEasypaisa() throws Exception {
        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, bookVisit());
        RecyclerView options = methods.findViewById(R.id.paymentMethodsList);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        rowShowing(options, "Easypaisa").performClick();
        methods.findViewById(R.id.btn_continue).performClick();
        settle();
        return next(methods);
    }

    /** The list's row that shows the text. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** As a user books a visit: the inspection request (name, number, city, car), then an area, the first free slot and an address. */
    private Intent bookVisit() throws Exception {
        Intent pageIntent = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(app, "From - Home", "home");
        InspectionProductPageActivity page = open(InspectionProductPageActivity.class, pageIntent);
        page.findViewById(R.id.btnBookInspectionFixed).performClick();
        InspectionRequestActivity form = open(InspectionRequestActivity.class, next(page));
        type(form, R.id.inspection_name, "Usman Tariq");
        type(form, R.id.inspection_phone, "03111234567");
        form.findViewById(R.id.inspection_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Lahore");
        settle();
        form.findViewById(R.id.inspection_car_info).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "2019");
        settle();
        pick(form, "Corolla");
        settle();
        form.findViewById(R.id.btn_continue).performClick();
        settle();

        InspectionSlotBookingActivity booking = open(InspectionSlotBookingActivity.class, next(form));
        booking.findViewById(R.id.sifm_location).findViewById(R.id.et_content).performClick();
        settle();
        pick(booking, "Gulberg");
        settle();
        EditText address = booking.findViewById(R.id.et_address);
        address.requestFocus();
        address.setText("12 Main Boulevard, Gulberg");
        address.clearFocus();
        booking.findViewById(R.id.btn_continue).performClick();
        settle();
        return next(booking);
    }
}
