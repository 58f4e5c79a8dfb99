/*
 * Drives the upsell flow under Robolectric from the upsell screen into the Compose product list,
 * switches the list to bundles and checks the intent that Checkout starts. Taps reuse the
 * semantics-tree click helper from UpsellProductsTest. Each screen change is read from the
 * application shadow's started-activity queue, so that queue is cleared before the first tap.
 */
package com.melvazo.sell;

import static com.melvazo.sell.UpsellProductsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.composeActivities.upsell.UpsellProductListActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The product list's other branch: "get featured bundles" switches the list to the
 * business bundles (stubs/api-server's businessProduct), and the bundle chosen there goes to
 * checkout. (Alone in its class: the list is a Compose screen.)
 */
@RunWith(AppTestRunner.class)
public class UpsellBundlesTest extends SellFormTestCase {

    @Test
    public void aBundleChosenAfterSwitchingGoesToCheckout() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        String slug = "/used-cars/toyota-corolla-altis-1-6-2022-for-sale-in-lahore-5901";
        AdUpsellActivity upsell = Robolectric.buildActivity(AdUpsellActivity.class,
                NavigationMediator.getUpsellingActivityIntent(app, slug, true, false, false, "Sell", false, 0)).setup().get();
        settle();
        // Drops activities queued while the upsell screen was set up, so getNextStartedActivity
        // below returns the one that the card tap starts.
        shadowOf(app).clearNextStartedActivities();
        click(upsell, "Starts from");
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertNotNull(toList);
        UpsellProductListActivity products = Robolectric.buildActivity(UpsellProductListActivity.class, toList).setup().get();
        settle();

        // These three taps must run in this order, because the bundle label is only expected to
        // show after the switch to bundles.
        click(products, "Get featured bundles");
        click(products, "Business bundle: 5 featured ads");
        click(products, "Checkout");

        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertNotNull(checkout);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), checkout.getComponent().getClassName());
        // 316 is the product id the checkout intent must carry for this bundle; reading with the
        // default 0 makes a missing extra fail instead of passing.
        assertEquals(316, checkout.getIntExtra("PRODUCT_ID", 0));
        assertEquals("Business bundle: 5 featured ads", checkout.getStringExtra("DETAILS"));
    }
}
