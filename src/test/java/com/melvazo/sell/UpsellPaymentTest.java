package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.UpsellSummaryScreen;
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Paying for a chosen upsell product. Checkout (opened as the product list opens it) pays
 * by card on the payment gateway's page, a billing stand-in that takes no money; the upsell summary
 * (UpsellSummaryScreen) then shows the payment pending, the ad stays unfeatured, and "choose another
 * payment method" goes back to the payment methods.
 */
@RunWith(AppTestRunner.class)
public class UpsellPaymentTest extends SellFormTestCase {

    @Test
    public void aCardPaymentLeavesTheProductUnpaidOnTheSummary() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        String slug = "/used-cars/toyota-corolla-altis-1-6-2022-for-sale-in-lahore-5901";
        // As the product list does for its chosen product (UpsellProductsTest).
        Activity productList = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCheckoutFromUpsell(productList, 312, 5901, "Feature for 28 days", 7000, slug, "Sell");
        PaymentMethodSelectionScreen methods = open(PaymentMethodSelectionScreen.class, shadowOf(app).getNextStartedActivity());
        methods.findViewById(R.id.btn_continue).performClick(); // the card, chosen for the user
        settle();

        Intent toGateway = shadowOf(app).getNextStartedActivity();
        assertNotNull(toGateway);
        WebViewCheckoutActivityVariantA gateway = open(WebViewCheckoutActivityVariantA.class, toGateway);
        // The web view posts the payment form to the gateway's page and follows it back to the ad.
        String back = gatewayReturnLink(toGateway.getStringExtra("actionUrl"), toGateway.getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        settle();

        Intent toSummary = shadowOf(app).getNextStartedActivity();
        assertNotNull(toSummary);
        assertEquals(UpsellSummaryScreen.class.getName(), toSummary.getComponent().getClassName());
        UpsellSummaryScreen summary = open(UpsellSummaryScreen.class, toSummary);
        assertEquals(app.getString(R.string.lbl_payment_pending),
                ((TextView) summary.findViewById(R.id.progress_header_widget).findViewById(R.id.lbl_screen_title)).getText().toString());
        assertEquals(app.getString(R.string.upsell_payment_failed), ((TextView) summary.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.paymentPendingWidget).getVisibility());
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"is_featured\":false"));

        // "Choose another payment method" closes the summary, back to the payment methods.
        summary.findViewById(R.id.btn_choose_another_payment_method).performClick();
        assertTrue(summary.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A payment by credits, as checkout opens the summary for it: the summary says the payment succeeded. */
    @Test
    public void aCreditPaymentShowsItsSuccessOnTheSummary() throws Exception {
        UpsellSummaryScreen summary = open(UpsellSummaryScreen.class, new Intent(app, UpsellSummaryScreen.class)
                .putExtra("paymentId", "credit").putExtra(EventParamKeys.Source.toString(), "Sell").putExtra("DETAILS", "Feature for 28 days"));
        TextView status = summary.findViewById(R.id.tvStatus);
        assertEquals(app.getString(R.string.upsell_payment_success), status.getText().toString());
        assertTrue(status.isShown());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }
}
