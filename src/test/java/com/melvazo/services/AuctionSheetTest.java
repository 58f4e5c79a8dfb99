package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetBasicInfoActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSelectionActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSummaryActivity;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * An auction sheet verification starts on its product page with the car's chassis
 * number, which stubs/api-server looks up in its stored auction sheets: a found sheet opens the
 * request form with it, an unknown number is told on the page; the form checks the signed-in user's credits
 * and goes on to the sheet selection.
 */
@RunWith(AppTestRunner.class)
public class AuctionSheetTest extends AppTestCase {

    @Test
    public void aFoundChassisNumberOpensTheRequestFormWithItsSheet() throws Exception {
        AuctionSheetProductPageVariantA page = verify("nhp10-6712345");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuctionSheetBasicInfoActivity.class.getName(), next.getComponent().getClassName());
        AuctionSheetVerificationResultDTO sheet = (AuctionSheetVerificationResultDTO) next.getSerializableExtra(EventParamKeys.Product.toString());
        assertEquals("Aqua", sheet.getAuctionSheet().getModel());
        assertEquals("NHP10-6712345", sheet.getAuctionSheet().getChassisNo());
    }

    /** A signed-in user asks (Create alert) to be told when the sheet of an unknown chassis number is had. */
    @Test
    public void anUnknownChassisNumbersAlertIsStoredAndSaid() throws Exception {
        signIn();
        AuctionSheetProductPageVariantA page = verify("ZZE1-0000000");
        View sheet = ComposeTaps.topWindow(page);
        ComposeTaps.typeText(sheet, "03001234567");
        ComposeTaps.tapText(sheet, app.getString(R.string.create_alert));

        assertEquals("We will let you know at 03001234567 once the auction sheet of ZZE1-0000000 is found", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) page.findViewById(R.id.etAuctionSheetNumber)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tvAuctionSheetError).getVisibility());
    }

    @Test
    public void anUnknownChassisNumberIsToldOnThePage() throws Exception {
        AuctionSheetProductPageVariantA page = verify("ZZE1-0000000");

        TextView error = page.findViewById(R.id.tvAuctionSheetError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.lbl_chassis_number_not_found), error.getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theRequestFormChecksTheSignedInUsersCreditsAndGoesToTheSheetSelection() throws Exception {
        signIn();
        AuctionSheetProductPageVariantA page = verify("RU3-1345678");
        AuctionSheetBasicInfoActivity form = Robolectric.buildActivity(AuctionSheetBasicInfoActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        settle();
        type(form, R.id.auctionSheetName, "Ayesha Khan");
        type(form, R.id.auctionSheetNumber, "03001234567");
        type(form, R.id.auctionSheetEmail, "ayesha@example.com");

        assertWholeOnScreen(form.findViewById(R.id.btn_background)); // drawn whole on a phone, labelled
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) form.findViewById(R.id.btn_background)).getText().toString());
        form.findViewById(R.id.btn_background).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuctionSheetSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The seed user has no auction sheet credits (GET /users/my-credits.json), so the sheet is to be paid for.
        assertEquals(false, next.getBooleanExtra("CREDITS_AVAILABLE", true));
        assertEquals("ayesha@example.com", next.getStringExtra("USER_EMAIL"));

        // Continue stores the request and goes on to paying for it, with its summary.
        AuctionSheetSelectionActivity selection = Screens.open(AuctionSheetSelectionActivity.class, next);
        assertTrue(((TextView) selection.findViewById(R.id.tvOtherInfo)).getText().toString().contains(" 1500 CC ")); // its engine once in CC
        assertWholeOnScreen(selection.findViewById(R.id.btn_continue));
        assertEquals(app.getString(R.string.lbl_continue), selection.findViewById(R.id.btn_continue).getContentDescription().toString());
        selection.findViewById(R.id.btn_continue).performClick();
        settle();
        PaymentMethodSelectionScreen pay = Screens.open(PaymentMethodSelectionScreen.class, Screens.next(selection));
        pay.findViewById(R.id.checkout_details_card).performClick(); // opens the summary
        RecyclerView summary = pay.findViewById(R.id.rvCheckoutDetails);
        summary.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        summary.layout(0, 0, 1080, summary.getMeasuredHeight());
        assertEquals("Honda Vezel 2019", ((TextView) summary.getChildAt(0).findViewById(R.id.service_content)).getText().toString());
        assertEquals("PKR 1,500", ((TextView) summary.getChildAt(1).findViewById(R.id.service_content)).getText().toString());

        // Paid by card (the gateway takes no money), the summary reads its step header and "Payment pending"
        // title first, then the pending message, then its two labelled actions.
        pay.findViewById(R.id.btn_continue).performClick();
        settle();
        WebViewCheckoutActivityVariantA gateway = Screens.open(WebViewCheckoutActivityVariantA.class, Screens.next(pay));
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        AuctionSheetSummaryActivity status = Screens.open(AuctionSheetSummaryActivity.class, Screens.next(gateway));
        TextView title = status.findViewById(R.id.lbl_screen_title);
        assertEquals(app.getString(R.string.lbl_payment_pending), title.getText().toString());
        TextView paid = status.findViewById(R.id.btn_already_paid);
        assertEquals(app.getString(R.string.lbl_already_paid), paid.getText().toString());
        assertReadsTopDown(status.findViewById(R.id.progress_header_widget), status.findViewById(R.id.tv_payment_status_detail), paid,
                status.findViewById(R.id.btn_choose_another_payment_method));
        assertWholeOnScreen(status.findViewById(R.id.btn_choose_another_payment_method));
    }

    /** A status request the server fails (a payment it does not know) shows the pending state without the progress dialog. */
    @Test
    public void aFailedStatusRequestLeavesNoProgressDialog() throws Exception {
        signIn();
        Intent intent = new Intent(app, AuctionSheetSummaryActivity.class).putExtra("paymentId", "999999")
                .putExtra(EventParamKeys.Source.toString(), "auction_sheet")
                .putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.AUCTION_SHEET_SCREENS);
        AuctionSheetSummaryActivity status = Robolectric.buildActivity(AuctionSheetSummaryActivity.class, intent).setup().get();
        settle();
        assertEquals(app.getString(R.string.auction_payment_failed), ((TextView) status.findViewById(R.id.tvStatus)).getText().toString());
        assertFalse(status.getProgressDialog().isShowing());
    }

    /** A sheet paid by credit reads as paid: its success text, its download link and the auto parts banner. */
    @Test
    public void aSheetPaidByCreditShowsItsDownloadLink() throws Exception {
        signIn();
        Intent intent = new Intent(app, AuctionSheetSummaryActivity.class).putExtra("paymentId", "credit")
                .putExtra(EventParamKeys.Source.toString(), "auction_sheet")
                .putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.AUCTION_SHEET_SCREENS);
        AuctionSheetSummaryActivity status = Robolectric.buildActivity(AuctionSheetSummaryActivity.class, intent).setup().get();
        settle();
        assertEquals(app.getString(R.string.lbl_payment_received), ((TextView) status.findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals(app.getString(R.string.auction_payment_success), status.getBinding().tvStatus.getText().toString());
        assertEquals(View.VISIBLE, status.getBinding().tvStatus.getVisibility());
        assertEquals(View.VISIBLE, status.getBinding().tvDownloadLink.getVisibility());
        assertEquals(View.VISIBLE, status.getBinding().autoPartsBanner.getVisibility());
    }

    /** Opens the page as the app's navigator does, enters the number and taps verify. */
    private AuctionSheetProductPageVariantA verify(String chassisNumber) throws InterruptedException {
        NavigationMediator.navigateToAuctionSheetVerificationScreenWithClearTask(app, "home");
        AuctionSheetProductPageVariantA page = Robolectric.buildActivity(AuctionSheetProductPageVariantA.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) page.findViewById(R.id.etAuctionSheetNumber)).setText(chassisNumber);
        page.findViewById(R.id.btnVerifyAuctionSheet).performClick();
        settle();
        return page;
    }
}
