/*
 * Runs car registration and ownership transfer requests through their two form screens with
 * request(). It builds each step from the intent the previous one started and returns the summary
 * carried in the last intent's "DATA" extra. request() also keeps that intent in summaryIntent,
 * which the registration test later opens as the summary screen. Other tests check the product
 * landing pages: that one stops its loader when the server is stopped, and that each page's header
 * and first section are laid out as expected. The section check records the shapes a canvas is
 * asked to draw.
 */
package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity;
import com.melvazo.activities.RequestSummaryScreen;
import com.melvazo.activities.carregistration.CarRegistrationBasicInfoActivity;
import com.melvazo.activities.carregistration.CarRegistrationCarInfoActivity;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferBasicInfoActivity;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferCarInfoActivity;
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO;
import com.melvazo.dto.carRegistration.SummaryResponseDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Car registration and ownership transfer requests: the basic info (stored as a
 * lead by stubs/api-server), then the car and the province, which complete it and show its summary.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
public class RegistrationTest extends AppTestCase {

    @Test
    public void aRegistrationRequestIsStoredAndSummarised() throws Exception {
        // A bare activity gives the navigation helper a context whose started intents its shadow
        // records.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCarRegistrationRequestForm(from, "home");
        // Both requests use the same name, number, filer answer, car and province; only the step
        // classes differ.
        SummaryResponseDTO summary = request(shadowOf(from).getNextStartedActivity(), CarRegistrationBasicInfoActivity.class, CarRegistrationCarInfoActivity.class);
        assertEquals("Car registration", summary.getLeadType());
        assertEquals("Punjab", summary.getPlaceOfRegistration());
        assertEquals("2019 Toyota Corolla", summary.getCarInfo());

        // The summary screen reads the step header with its "Thank you" title first, then each section's
        // title over its values.
        RequestSummaryScreen screen = Screens.open(RequestSummaryScreen.class, summaryIntent);
        assertEquals(app.getString(R.string.lbl_thank_you_melvazo), text(screen, R.id.lbl_screen_title));
        assertEquals(app.getString(R.string.contact_info), text(screen, R.id.lbl_contact_info_title));
        assertEquals(app.getString(R.string.car_information), text(screen, R.id.lbl_car_information_title));
        // The name typed in request() comes back on the summary screen.
        assertEquals("Usman Tariq", text(screen, R.id.lblBuyerName));
        assertEquals("Punjab", text(screen, R.id.lblRegistrationBody));
        // Here name and number have separate labels, so both ids are in the reading order.
        int[] order = {R.id.lbl_screen_title, R.id.lbl_contact_info_title, R.id.lblBuyerName, R.id.lblBuyerNumber,
                R.id.lbl_car_information_title, R.id.lbl_car_information_body, R.id.lblRegistrationTitle, R.id.lblRegistrationBody};
        View[] views = new View[order.length];
        for (int i = 0; i < order.length; i++) views[i] = screen.findViewById(order[i]);
        assertReadsTopDown(views);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Set only by request(), so it stays null until request() has returned. JUnit builds a new
     * instance for each test, so no value carries over between tests.
     */
    private Intent summaryIntent;

    @Test
    public void anOwnershipTransferRequestIsStoredAndSummarised() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToOwnershipTransferRequestForm(from, "home");
        SummaryResponseDTO summary = request(shadowOf(from).getNextStartedActivity(), OwnershipTransferBasicInfoActivity.class, OwnershipTransferCarInfoActivity.class);
        // Only the step classes differ from the registration test, yet the lead type differs, so
        // it follows from the screens that were driven.
        assertEquals("Ownership transfer", summary.getLeadType());
        assertEquals("2019 Toyota Corolla", summary.getCarInfo());
    }

    /** Fills both steps as a user does (name, number, filer; car, province) and returns the summary the last step opens with. */
    private SummaryResponseDTO request(Intent intent, Class<? extends Activity> basicStep, Class<? extends Activity> carStep) throws Exception {
        Activity basic = Robolectric.buildActivity(basicStep, intent).setup().get();
        settle();
        type(basic, R.id.carRegistrationName, "Usman Tariq");
        type(basic, R.id.carRegistrationNumber, "03001234567");
        // chip() throws an AssertionError if the filer group has no "Yes" chip.
        chip(basic, R.id.carRegistrationFiler, "Yes");
        continueShown(basic); // the main button is drawn whole on a phone, labelled
        basic.findViewById(R.id.btn_continue).performClick();
        // The click is not followed by settle() here, because startedOnceAnswered() does the
        // settling while it polls.
        Intent next = startedOnceAnswered();
        assertNotNull(next);
        assertEquals(carStep.getName(), next.getComponent().getClassName());
        // The cast fails with a ClassCastException if carStep is not a FragmentActivity.
        FragmentActivity car = (FragmentActivity) Robolectric.buildActivity(carStep, next).setup().get();
        settle();
        // Only a year and a model are picked here, and the car still reads "2019 Toyota Corolla".
        car.findViewById(R.id.carRegistrationCarInfo).findViewById(R.id.et_content).performClick();
        settle();
        pick(car, "2019");
        settle();
        pick(car, "Corolla");
        settle();
        chip(car, R.id.carRegistrationProvince, "Punjab");
        continueShown(car);
        car.findViewById(R.id.btn_continue).performClick();
        Intent summary = startedOnceAnswered();
        assertNotNull(summary);
        assertEquals(RequestSummaryScreen.class.getName(), summary.getComponent().getClassName());
        summaryIntent = summary;
        // The extra must hold a CarRegistrationResponseDTO: a missing extra gives a
        // NullPointerException, and another type gives a ClassCastException.
        return ((CarRegistrationResponseDTO) summary.getSerializableExtra("DATA")).getSummaryData();
    }

    /** The screen the server's answer opens (the view model answers through a coroutine: allow it a few settles). */
    private Intent startedOnceAnswered() throws InterruptedException {
        Intent next = null;
        // Up to five rounds, each settling and then polling, stopping at the first started intent.
        // A null after five rounds means no screen started, which the caller's assertNotNull
        // reports.
        for (int i = 0; i < 5 && next == null; i++) {
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private void continueShown(Activity step) {
        // Unlike the partner workshop check, here the whole-on-screen check is on btn_background
        // itself.
        TextView button = step.findViewById(R.id.btn_background);
        assertWholeOnScreen(button);
        assertEquals(app.getString(R.string.lbl_continue), button.getText().toString());
    }

    private static void chip(Activity activity, int module, String label) {
        // The chips are looked up in the module's chip_container, so the same label in another
        // module is not matched.
        ChipGroup chips = activity.findViewById(module).findViewById(R.id.chip_container);
        for (int i = 0; i < chips.getChildCount(); i++) {
            View c = chips.getChildAt(i);
            // Non-Chip children are skipped, and contentEquals compares the chip's CharSequence
            // text without converting it to a String.
            if (c instanceof Chip && label.contentEquals(((Chip) c).getText())) {
                c.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /**
     * A section's title is bold and in from the screen's edge; the included items read each title over its
     * description with a thin line between them (not a band over the next item's words); a step's caption is centred
     * under its icon.
     */
    private void assertSectionReads(View section, String product) {
        // At xhdpi the density is 2, so 16dp is 32px.
        float dp = app.getResources().getDisplayMetrics().density;
        TextView title = section.findViewById(R.id.tv_header_title);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // The bitwise test also passes a BOLD_ITALIC typeface.
        assertTrue(at[0] >= 16 * dp && (title.getTypeface().getStyle() & android.graphics.Typeface.BOLD) != 0);
        if (product.equals("PartnerWorkShop")) {
            RecyclerView items = section.findViewById(R.id.card_recyclerView);
            View first = items.getChildAt(0), second = items.getChildAt(1);
            // The list needs at least two attached items; with fewer, a null child gives a
            // NullPointerException.
            assertReadsTopDown(first.findViewById(R.id.include_title), first.findViewById(R.id.include_desc),
                    second.findViewById(R.id.include_title), second.findViewById(R.id.include_desc));
            java.util.List<android.graphics.RectF> drawn = new java.util.ArrayList<>();
            // The canvas records the target of every drawRect(RectF) call and both drawBitmap
            // overloads instead of drawing them; other draw calls go through unchanged.
            items.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(items.getWidth(), items.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
                @Override public void drawRect(android.graphics.RectF r, android.graphics.Paint p) { drawn.add(new android.graphics.RectF(r)); }
                @Override public void drawBitmap(android.graphics.Bitmap b, android.graphics.Rect src, android.graphics.RectF dst, android.graphics.Paint p) { drawn.add(new android.graphics.RectF(dst)); }
                @Override public void drawBitmap(android.graphics.Bitmap b, android.graphics.Rect src, android.graphics.Rect dst, android.graphics.Paint p) { drawn.add(new android.graphics.RectF(dst)); }
            });
            // An empty record would let the loop below pass with nothing checked.
            assertTrue(!drawn.isEmpty());
            // The second title's top is taken in the list's coordinates by adding its top within
            // the item to the item's top.
            int secondTitleTop = second.getTop() + second.findViewById(R.id.include_title).getTop();
            // Each recorded shape must be at most 2dp tall (4px at xhdpi) and end above the second
            // title.
            for (android.graphics.RectF line : drawn) assertTrue(line + " drawn over the next item", line.height() <= 2 * dp && line.bottom <= secondTitleTop);
        } else {
            View step = ((RecyclerView) section.findViewById(R.id.child_recyclerview)).getChildAt(0);
            TextView caption = step.findViewById(R.id.tv_child_value);
            View icon = step.findViewById(R.id.imageView);
            // The text's middle is the caption's left plus the first line's left plus half the
            // line's width; for example 40 + 10 + 60/2 = 80. It must lie within 1dp of the icon's
            // centre.
            float captionMiddle = caption.getLeft() + caption.getLayout().getLineLeft(0) + caption.getLayout().getLineWidth(0) / 2;
            assertTrue(caption.getLeft() >= 16 * dp && Math.abs(captionMiddle - (icon.getLeft() + icon.getWidth() / 2f)) <= dp);
        }
    }

    /** A landing page whose data can't be had stops showing its loader. */
    @Test
    public void aLandingPageThatCantBeHadStopsLoading() throws Exception {
        // Stopping the inherited server makes the page's data request fail.
        server.stop();
        NewProductLandingPageActivity page = Robolectric.buildActivity(NewProductLandingPageActivity.class,
                new Intent(app, NewProductLandingPageActivity.class).putExtra("PRODUCT_NAME", "CarRegistration")).setup().get();
        settle();
        assertFalse(page.getProgressDialog().isShowing());
    }

    /** The registration, ownership transfer and partner workshop landing pages show the server's page: how it works, why us and the questions. */
    @Test
    public void theLandingPagesShowTheirSections() throws Exception {
        // The expected titles are in the same order as the product names below, and i walks
        // through them.
        String[] titles = {"How car registration works", "How ownership transfer works", "What is included"};
        int i = 0;
        // Each name goes to the page as its PRODUCT_NAME extra.
        for (String product : new String[] {"CarRegistration", "OwnerShipTransfer", "PartnerWorkShop"}) {
            NewProductLandingPageActivity page = Robolectric.buildActivity(NewProductLandingPageActivity.class,
                    new Intent(app, NewProductLandingPageActivity.class).putExtra("PRODUCT_NAME", product)).setup().get();
            settle();
            RecyclerView rows = page.findViewById(R.id.rv_new_products);
            // Under the page's title the header reads its heading, subheading and points, then its labelled button.
            View header = rows.getChildAt(0);
            // Only non-empty text is required here, not exact wording.
            assertTrue(((TextView) header.findViewById(R.id.header_heading)).getText().length() > 0);
            assertTrue(((TextView) header.findViewById(R.id.btn_new_product_page)).getText().length() > 0);
            assertReadsTopDown(header.findViewById(R.id.header_heading), header.findViewById(R.id.sub_heading), header.findViewById(R.id.point1),
                    header.findViewById(R.id.point4), header.findViewById(R.id.btn_new_product_page));
            assertWholeOnScreen(rows); // the list takes the screen under the title, its sections drawn
            // i++ moves to the next product's title after this one is read.
            assertEquals(titles[i++], ((TextView) rows.getChildAt(1).findViewById(R.id.tv_header_title)).getText().toString());
            assertSectionReads(rows.getChildAt(1), product);
            if (product.equals("CarRegistration")) {
                // The "how it works" video is drawn under its tap target, which plays it in a dialog.
                View video = rows.getChildAt(1).findViewById(R.id.frameLayout2);
                // The tap target must have a height and match the section's rootview height.
                assertTrue(video.getHeight() > 0 && video.getHeight() == rows.getChildAt(1).findViewById(R.id.rootview).getHeight());
                video.performClick();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
