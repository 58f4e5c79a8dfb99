package com.melvazo.services;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.products.car.InspectionProductPageActivity;
import com.melvazo.core.Session;
import com.melvazo.inspectionVariantA.InspectionDataHolder;
import com.melvazo.inspectionVariantA.InspectionPaymentStatusScreenVariantA;
import com.melvazo.inspectionVariantA.InspectionRequestActivity;
import com.melvazo.inspectionVariantA.InspectionSlotBookingActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The inspection visit's other ways on (see InspectionTest for a free slot booked): the user
 * finds none of the offered slots suitable ("no slot"), and a user holding an inspection credit, whose
 * booked visit is paid with it and goes straight to the status screen.
 */
@RunWith(AppTestRunner.class)
public class InspectionVisitTest extends AppTestCase {

    @Test
    public void withNoSuitableSlotTheRequestWaitsForOneAndGoesToPayment() throws Exception {
        // A signed-in user without credits (1003).
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        InspectionSlotBookingActivity booking = bookingFor("Rafiq Ahmed", "03214567890");
        pickAreaAndAddress(booking);
        booking.findViewById(R.id.checkbox_no_slot).performClick();
        booking.findViewById(R.id.btn_continue).performClick();
        settle();

        Intent pay = next(booking);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), pay.getComponent().getClassName());
        assertEquals("No slot selected", ((InspectionDataHolder) pay.getSerializableExtra("INSPECTION_DATA")).getInspectionSlot());
        // Stored with its area, day and address but no slot: the user's booking is still "Requested".
        String bookings = get(server.baseUrl() + "/users/bookings.json?access_token=local-user-token-1003");
        assertTrue(bookings, bookings.contains("\"current_state\":\"Requested\"") && bookings.contains("\"scheduled_date\":\""));
    }

    /** The waiting request paid by card: the status screen shows the payment pending and the day, with no slot. */
    @Test
    public void withNoSuitableSlotThePaidVisitShowsPendingWithoutASlot() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        InspectionSlotBookingActivity booking = bookingFor("Rafiq Ahmed", "03214567890");
        pickAreaAndAddress(booking);
        booking.findViewById(R.id.checkbox_no_slot).performClick();
        booking.findViewById(R.id.btn_continue).performClick();
        settle();
        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, next(booking));
        methods.findViewById(R.id.btn_continue).performClick(); // the card, picked for the user
        settle();
        WebViewCheckoutActivityVariantA gateway = open(WebViewCheckoutActivityVariantA.class, next(methods));
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);

        // The server's summary has the day but no slot.
        InspectionPaymentStatusScreenVariantA status = open(InspectionPaymentStatusScreenVariantA.class, next(gateway));
        assertEquals(app.getString(R.string.lbl_payment_pending), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals("", ((TextView) status.findViewById(R.id.lbl_inspection_slot_body)).getText().toString());
        assertTrue(((TextView) status.findViewById(R.id.lbl_inspection_date_body)).getText().length() > 0);
        assertFalse(status.isFinishing());
    }

    @Test
    public void aVisitPaidWithACreditSkipsPaymentAndShowsItReceived() throws Exception {
        signIn();
        // The seed user (her number, signed in) holds one inspection credit.
        InspectionSlotBookingActivity booking = bookingFor("Ayesha Khan", "03001234567");
        pickAreaAndAddress(booking);
        booking.findViewById(R.id.btn_continue).performClick();
        settle();

        Intent status = next(booking);
        assertEquals(InspectionPaymentStatusScreenVariantA.class.getName(), status.getComponent().getClassName());
        assertEquals("credit", status.getStringExtra("paymentId"));
        InspectionPaymentStatusScreenVariantA screen = open(InspectionPaymentStatusScreenVariantA.class, status);
        assertEquals(app.getString(R.string.lbl_payment_received), ((TextView) screen.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals("10:00 a.m.", ((TextView) screen.findViewById(R.id.lbl_inspection_slot_body)).getText().toString());
        // The credit is used up.
        assertTrue(get(server.baseUrl() + "/users/my-credits.json?access_token=" + SEED_TOKEN).contains("\"certification_credits\":0"));
    }

    /** As a user reaches the slot booking: product page, then the request (name, number, Lahore, a 2019 Corolla). */
    private InspectionSlotBookingActivity bookingFor(String name, String mobile) throws InterruptedException {
        InspectionProductPageActivity page = open(InspectionProductPageActivity.class,
                NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(app, "From - Home", "home"));
        page.findViewById(R.id.btnBookInspectionFixed).performClick();
        InspectionRequestActivity form = open(InspectionRequestActivity.class, next(page));
        type(form, R.id.inspection_name, name);
        type(form, R.id.inspection_phone, mobile);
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
        return open(InspectionSlotBookingActivity.class, next(form));
    }

    /** The area picked from its list (the first free day and slot are then picked for the user) and an address typed. */
    private static void pickAreaAndAddress(InspectionSlotBookingActivity booking) throws InterruptedException {
        booking.findViewById(R.id.sifm_location).findViewById(R.id.et_content).performClick();
        settle();
        pick(booking, "Gulberg");
        settle();
        EditText address = booking.findViewById(R.id.et_address);
        address.requestFocus();
        address.setText("12 Main Boulevard, Gulberg");
        address.clearFocus();
    }
}
