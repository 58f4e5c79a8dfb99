package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvazo.R;
import com.melvazo.activities.products.car.InspectionProductPageActivity;
import com.melvazo.activities.myBookings.models.Leads;
import com.melvazo.activities.myBookings.views.MyBookingsActivity;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.dto.inspection.CarSureSlotBookingWithoutTimeSlotDTO;
import com.melvazo.inspectionVariantA.InspectionDataHolder;
import com.melvazo.inspectionVariantA.InspectionRequestActivity;
import com.melvazo.inspectionVariantA.InspectionSlotBookingActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.network.RetrofitNetworkRequestManager;
import com.melvazo.sifmVariantA.InspectionDaysAdapter;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The car inspection product page (testimonials and inspected cars from
 * stubs/api-server) opens the request form; the form's checks, its request stored by the server and
 * leading to the slot booking, booking a free slot on to payment, a failed request, and the stored request in
 * the user's bookings.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the questions' heading is bold only when drawn natively
public class InspectionTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the page scrolls above its pinned button
    public void productPageShowsWhatTheServerHasAndOpensTheRequestForm() throws Exception {
        InspectionProductPageActivity page = openProductPage();
        TextView testimonials = page.findViewById(R.id.testimonial_heading);
        assertEquals("What our customers say", testimonials.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.melvazo_inspected_ads_layout).getVisibility());
        // The inspected cars' "View all" and the video's tap target are drawn; the video plays in its dialog.
        ScrollView sv = page.findViewById(R.id.notifyScrollViewInspection);
        TextView viewAll = page.findViewById(R.id.melvazo_inspected_ads_layout).findViewById(R.id.tvViewAll);
        assertEquals(app.getString(R.string.lbl_view_all), viewAll.getText().toString());
        assertWholeOnScreen(scrolledTo(sv, viewAll));
        View video = page.findViewById(R.id.frameLayout2);
        assertWholeOnScreen(scrolledTo(sv, video));
        video.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The inspection charges list the packages Remote Config publishes, each with its points and price.
        View premium = page.findViewById(R.id.premiumPackageCard);
        assertWholeOnScreen(scrolledTo(sv, premium));
        assertAbove(page.findViewById(R.id.inspection_price_heading), page.findViewById(R.id.basicPackageCard));
        ProductPagesTest.assertReadAlike(page.findViewById(R.id.melvazo_inspected_ads_layout).findViewById(R.id.tvTitle), page.findViewById(R.id.inspection_price_heading));
        // Each included item reads its title, then its description, as far in as the headings.
        RecyclerView included = page.findViewById(R.id.whatIncludedRV);
        int[] heading = new int[2], title = new int[2];
        page.findViewById(R.id.inspection_price_heading).getLocationInWindow(heading);
        assertTrue(included.getChildCount() > 0);
        for (int i = 0; i < included.getChildCount(); i++) {
            View row = included.getChildAt(i);
            assertReadsTopDown(row.findViewById(R.id.tvTitle), row.findViewById(R.id.tvDescription));
            row.findViewById(R.id.tvTitle).getLocationInWindow(title);
            assertEquals(heading[0], title[0]);
        }
        List<String> texts = ComposeTaps.shownTexts(premium);
        assertTrue(texts.toString(), texts.containsAll(List.of("Premium Inspection", "Paint depth measured on every panel", "PKR 11,000")));
        // The questions read under their heading, 16dp in as the page's other sections.
        View faqs = (View) page.findViewById(R.id.customAdapterViewFAQs).getParent();
        ViewGroup column = (ViewGroup) faqs.getParent();
        TextView questions = (TextView) column.getChildAt(column.indexOfChild(faqs) - 1);
        ProductPagesTest.assertReadAlike(page.findViewById(R.id.inspection_price_heading), questions);
        ProductPagesTest.assertQuestionsReadUnder(questions, sv);

        page.findViewById(R.id.btnBookInspectionFixed).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InspectionRequestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theRequestIsStoredAndLeadsToSlotBooking() throws Exception {
        InspectionRequestActivity form = openRequestForm();
        fillForm(form, "Usman Tariq", "03111234567");

        form.findViewById(R.id.btn_continue).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InspectionSlotBookingActivity.class.getName(), next.getComponent().getClassName());
        InspectionDataHolder data = (InspectionDataHolder) next.getSerializableExtra("INSPECTION_DATA");
        assertEquals("Usman Tariq", data.getBuyerName());
        assertEquals("410", data.getBuyerCityID());
        assertEquals("1", data.getLeadID());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the header's info icon is on the screen
    public void aFreeSlotIsBookedAndTheServiceGoesToPayment() throws Exception {
        InspectionSlotBookingActivity booking = openSlotBooking();
        // The header's info icon is drawn and opens the inspection's "learn more" sheet.
        assertWholeOnScreen(booking.findViewById(R.id.ic_info));
        booking.findViewById(R.id.ic_info).performClick();
        settle();
        assertTrue(booking.getSupportFragmentManager().findFragmentByTag("InspectionLearnMoreBottomsheet").isAdded());
        // The sheet reads its heading above a labelled Okay, its close icon drawn; Okay closes it.
        // With the words Remote Config publishes.
        SellItForMeStepsTest.assertLearnMoreReadsTheTemplate(booking, "InspectionLearnMoreBottomsheet", "Booking your inspection",
                "Keep the car's registration book at hand for the expert.");
        EditText address = booking.findViewById(R.id.et_address);
        TextView caption = (TextView) ((ViewGroup) address.getParent()).getChildAt(0);
        assertEquals(0, caption.getHeight()); // no caption while the field waits for an area
        booking.findViewById(R.id.sifm_location).findViewById(R.id.et_content).performClick();
        settle();
        pick(booking, "Gulberg");
        settle();
        // The user taps the second day's card and its 16:30 card, each drawn with its label inside
        // (the first free day and its 10:00 were picked for them).
        RecyclerView days = booking.findViewById(R.id.rv_inspection_days);
        tapDrawnCard(booking, days.findViewHolderForAdapterPosition(1).itemView, R.id.slot_day_card, R.id.slot_date);
        String day = ((InspectionDaysAdapter) days.getAdapter()).getItem(1).getInspectionDate();
        RecyclerView slots = booking.findViewById(R.id.rv_inspection_slots);
        assertEquals("4:30 p.m.", tapDrawnCard(booking, slots.findViewHolderForAdapterPosition(2).itemView, R.id.inspection_slot_time_card, R.id.lbl_slot_time));
        address.requestFocus();
        address.setText("12 Main Boulevard, Gulberg");
        address.clearFocus();
        // The price beside its label, the address under its caption, the no-slot box worded.
        TextView price = booking.findViewById(R.id.tv_package_price);
        assertEquals("Rs. 4,500", price.getText().toString());
        TextView charges = (TextView) ((ViewGroup) booking.findViewById(R.id.service_charges_card)).getChildAt(0);
        assertEquals(app.getString(R.string.lbl_service_charges), charges.getText().toString());
        ServicePaymentTest.assertBeside(charges, price);
        assertEquals(app.getString(R.string.address), caption.getText().toString());
        assertAbove(caption, address);
        TextView noSlot = booking.findViewById(R.id.checkbox_no_slot);
        assertEquals(app.getString(R.string.cant_find_slot), noSlot.getText().toString());
        assertWholeOnScreen(scrolledTo(booking.findViewById(R.id.pageSV), noSlot));

        booking.findViewById(R.id.btn_continue).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), next.getComponent().getClassName());
        InspectionDataHolder data = (InspectionDataHolder) next.getSerializableExtra("INSPECTION_DATA");
        assertEquals("4:30 p.m.", data.getInspectionSlot());
        assertEquals("Gulberg", data.getBuyerCityArea());
        assertEquals("PKR 4,500", next.getStringExtra("PRODUCT_PRICE"));
        // The server stored that day's 16:30: it is no longer free.
        String free = get(server.baseUrl() + "/requests/get_assignees_free_slots.json?city_id=410&city_area_id=4092&scheduled_date=" + day);
        assertTrue(free, free.matches("(?s).*\"slot_time\":\"16:30\"[^}]*\"slot_available\":false.*"));
    }

    /** The booking body without a slot, as the app sends it: the reschedule flag set on it goes under is_reschedule. */
    @Test
    public void aNoSlotBookingSendsItsRescheduleFlag() {
        CarSureSlotBookingWithoutTimeSlotDTO body = new CarSureSlotBookingWithoutTimeSlotDTO();
        body.setSlotNotFound(true);
        body.setReschedule(true);
        JsonObject sent = RetrofitNetworkRequestManager.Companion.getRetrofitJSONObjectAgainstPOJO(body);
        assertEquals(sent.toString(), "true", String.valueOf(sent.get("is_reschedule")));
    }

    /** Scrolls the booking page to the row's card, drawn whole with its label inside, and taps it: the label's text. */
    private static String tapDrawnCard(InspectionSlotBookingActivity booking, View row, int card, int label) throws InterruptedException {
        View drawn = scrolledTo(booking.findViewById(R.id.pageSV), row.findViewById(card));
        assertWholeOnScreen(drawn);
        String text = ((TextView) ((ViewGroup) drawn).findViewById(label)).getText().toString();
        assertFalse(text.isEmpty());
        drawn.performClick();
        settle();
        return text;
    }

    @Test
    public void theFormRefusesAWrongNameOrNumberAndSendsNothing() throws Exception {
        InspectionRequestActivity form = openRequestForm();
        fillForm(form, "Us", "0311");

        assertEquals(View.VISIBLE, form.findViewById(R.id.inspection_name).findViewById(R.id.tv_validation_error).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.inspection_phone).findViewById(R.id.tv_validation_error).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.btn_continue).getVisibility());
        form.findViewById(R.id.btn_background).performClick();
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFailedRequestIsToldAndTheFormStays() throws Exception {
        InspectionRequestActivity form = openRequestForm();
        fillForm(form, "Usman Tariq", "03111234567");
        server.stop();

        form.findViewById(R.id.btn_continue).performClick();
        settle();

        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void myBookingsListTheSignedInUsersRequest() throws Exception {
        signIn();
        InspectionRequestActivity form = openRequestForm();
        fillForm(form, "Ayesha Khan", "03001234567");
        form.findViewById(R.id.btn_continue).performClick();
        settle();
        assertEquals(InspectionSlotBookingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        NavigationMediator.navigateToMyBookings(form);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyBookingsActivity.class.getName(), intent.getComponent().getClassName());
        MyBookingsActivity bookings = Robolectric.buildActivity(MyBookingsActivity.class, intent).setup().get();
        settle();

        List<Leads> leads = bookings.getViewModel().getMyBookingList();
        assertEquals(1, leads.size());
        assertTrue(leads.get(0).getTitle(), leads.get(0).getTitle().contains("Corolla"));
        assertEquals("Requested", leads.get(0).getCurrentState());
        assertTrue(bookings.getViewModel().getMyHistoryList().isEmpty());
    }

    private InspectionProductPageActivity openProductPage() throws InterruptedException {
        Intent intent = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(app, "From - Home", "home");
        InspectionProductPageActivity page = Robolectric.buildActivity(InspectionProductPageActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private InspectionRequestActivity openRequestForm() throws InterruptedException {
        openProductPage().findViewById(R.id.btnBookInspectionFixed).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        InspectionRequestActivity form = Robolectric.buildActivity(InspectionRequestActivity.class, next).setup().get();
        settle();
        return form;
    }

    private InspectionSlotBookingActivity openSlotBooking() throws InterruptedException {
        InspectionRequestActivity form = openRequestForm();
        fillForm(form, "Usman Tariq", "03111234567");
        form.findViewById(R.id.btn_continue).performClick();
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        InspectionSlotBookingActivity booking = Robolectric.buildActivity(InspectionSlotBookingActivity.class, next).setup().get();
        settle();
        return booking;
    }

    /** As a user fills the form: name and number typed, the city and the car picked from their lists. */
    private static void fillForm(InspectionRequestActivity form, String name, String mobile) throws InterruptedException {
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
    }
}
