/*
 * Drives a partner workshop request through its three screens: the contact step is built from the
 * intent the navigation helper starts, and each later screen from the intent the application
 * recorded after the previous continue click. Each screen is built only after that click, and the
 * inherited settle() follows every interaction. The summary screen's labels and service list are
 * compared with what was typed and picked, and its views are checked in reading order.
 */
package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.RequestSummaryPartnerWorkshopScreen;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopBasicInfoActivity;
import com.melvazo.activities.partnerWorkshop.PartnerWorkshopServiceInfoActivity;
import com.melvazo.adapters.ServiceListAdapter;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A partner workshop visit: contact details with the city and area picked from the
 * workshops' cities (the lead is stored by stubs/api-server), then the car and the services picked from
 * those the server offers; the completed request's summary is the one the server answers from it.
 */
@RunWith(AppTestRunner.class)
public class PartnerWorkshopTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aWorkshopVisitIsRequestedAndItsSummaryShown() throws Exception {
        // A bare activity gives the navigation helper a context whose started intents its shadow
        // records.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToPartnerWorkShopRequestForm(from, "PartnerWorkShop");
        // getNextStartedActivity removes and returns the oldest recorded intent, here the one the
        // helper just started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        PartnerWorkShopBasicInfoActivity contact = Robolectric.buildActivity(PartnerWorkShopBasicInfoActivity.class, intent).setup().get();
        settle();
        type(contact, R.id.carRegistrationName, "Ayesha Khan");
        type(contact, R.id.carRegistrationNumber, "03001234567");
        // The city field is a compound view: the click goes to its inner et_content, which opens
        // the list that pick() chooses from.
        contact.findViewById(R.id.partnerWorkshopCity).findViewById(R.id.et_content).performClick();
        settle();
        pick(contact, "Lahore");
        settle();
        pick(contact, "Gulberg"); // the city's areas follow its pick
        settle();
        assertContinueShown(contact); // drawn whole on a phone, labelled
        contact.findViewById(R.id.btn_continue).performClick();
        settle();

        // From here the started screens are read from the application's shadow; a null means
        // continue did not start a screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PartnerWorkshopServiceInfoActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes the service screen whatever extras the contact
        // step put in it.
        PartnerWorkshopServiceInfoActivity service = Robolectric.buildActivity(PartnerWorkshopServiceInfoActivity.class, next).setup().get();
        settle();
        service.findViewById(R.id.carWorkshopCarInfo).findViewById(R.id.et_content).performClick();
        settle();
        pick(service, "2019");
        settle();
        pick(service, "Corolla");
        settle();
        pick(service, "Unknown"); // no version: the car stays year, make and model
        settle();
        // The service list sits inside the carWorkshopService module, so it is looked up there.
        RecyclerView services = service.findViewById(R.id.carWorkshopService).findViewById(R.id.rv_service);
        // tap() searches only laid-out children, so the list is given a size first.
        layOut(services);
        tap(services, "Brake repair");
        type(service, R.id.advisorNote, "Squeaks when braking");
        settle(); // the filled form shows its continue button
        assertContinueShown(service);
        service.findViewById(R.id.btn_continue).performClick();
        settle();

        next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RequestSummaryPartnerWorkshopScreen.class.getName(), next.getComponent().getClassName());
        RequestSummaryPartnerWorkshopScreen summary = Robolectric.buildActivity(RequestSummaryPartnerWorkshopScreen.class, next).setup().get();
        settle();
        // Name and number share one label, joined by a newline.
        assertEquals("Ayesha Khan\n03001234567", text(summary, R.id.lblBuyerName));
        // "Toyota" is never typed or picked: the make comes from the model picked as "Corolla".
        assertEquals("2019 Toyota Corolla", text(summary, R.id.lbl_car_information_body));
        assertEquals("Lahore, Gulberg", text(summary, R.id.lbl_preferred_location_body));
        assertEquals("Squeaks when braking", text(summary, R.id.lbl_additional_info_body));
        ServiceListAdapter requested = (ServiceListAdapter) ((RecyclerView) summary.findViewById(R.id.lblService_list)).getAdapter();
        assertEquals(java.util.List.of("Brake repair"), requested.getDataList());
        // The step header's "Thank you" title first, then each section's title over its values.
        assertEquals(app.getString(R.string.lbl_thank_you_melvazo), text(summary, R.id.lbl_screen_title));
        assertEquals(app.getString(R.string.contact_info), text(summary, R.id.lbl_contact_info_title));
        assertEquals(app.getString(R.string.car_information), text(summary, R.id.lbl_car_information_title));
        // The ids are listed in the order they must appear from top to bottom, and the views are
        // passed to assertReadsTopDown in that order.
        int[] order = {R.id.lbl_screen_title, R.id.lbl_contact_info_title, R.id.lblBuyerName, R.id.lbl_car_information_title,
                R.id.lbl_car_information_body, R.id.lblServiceRequestTitle, R.id.lblService_list, R.id.lbl_preferred_location_info,
                R.id.lbl_preferred_location_body, R.id.lbl_additional_info, R.id.lbl_additional_info_body};
        View[] views = new View[order.length];
        for (int i = 0; i < order.length; i++) views[i] = summary.findViewById(order[i]);
        assertReadsTopDown(views);
    }

    /**
     * The whole-on-screen check is on the btn_continue container, and the label is read from
     * btn_background inside it.
     */
    private void assertContinueShown(Activity step) {
        assertWholeOnScreen(step.findViewById(R.id.btn_continue));
        assertEquals(app.getString(R.string.lbl_continue), text(step, R.id.btn_background));
    }

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the service card showing the label. */
    private static void tap(RecyclerView list, String label) {
        // Only attached children are searched, so a card outside the laid-out height fails as "not
        // shown".
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (label.equals(((TextView) card.findViewById(R.id.service_text)).getText().toString())) {
                card.performClick();
                return;
            }
        }
        throw new AssertionError(label + " not shown");
    }

    private static void layOut(View list) {
        // At xhdpi the 360dp screen is 1080px wide. The width is exact and the height may grow to
        // 4000px, so a list up to that tall lays out all its cards at once before layout() places
        // it at its measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
