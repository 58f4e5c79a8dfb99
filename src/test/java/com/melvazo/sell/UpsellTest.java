package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * After an ad is posted the upsell screen (AdUpsellActivity, opened with the
 * navigator's upsell intent) loads the ad, the user's credits and the products stubs/api-server
 * offers for it; a picked feature product goes on to checkout, where payment is still to be made.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class UpsellTest extends SellFormTestCase {

    @Test
    public void aPickedFeatureProductGoesToCheckout() throws Exception {
        signIn();
        String slug = "/used-bikes/suzuki-gs-150-2021-for-sale-in-islamabad-6003";
        AdUpsellActivity upsell = openUpsell(slug);
        RecyclerView list = upsell.findViewById(R.id.listFeatureOptions);
        assertEquals(2, list.getAdapter().getItemCount());
        // The labelled footer button is pinned at the bottom of the screen, under the products.
        View footer = upsell.findViewById(R.id.btnFooterCheckout);
        assertWholeOnScreen(footer);
        assertFalse(((TextView) footer).getText().toString().isEmpty());
        Rect footerShown = new Rect(), listShown = new Rect();
        footer.getGlobalVisibleRect(footerShown);
        list.getGlobalVisibleRect(listShown);
        assertTrue(footerShown + " above " + listShown, footerShown.top >= listShown.bottom);
        assertTrue(footerShown + " not at the bottom", footerShown.bottom >= upsell.getWindow().getDecorView().getHeight() - footerShown.height());
        shadowOf(app).clearNextStartedActivities();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItemFeature).performClick();
        settle();
        upsell.findViewById(R.id.btnFooterCheckout).performClick();
        settle();

        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertNotNull(checkout);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), checkout.getComponent().getClassName());
        assertEquals(302, checkout.getIntExtra("PRODUCT_ID", 0));
        assertEquals("6003", checkout.getStringExtra("SID"));
        assertEquals("14 days", checkout.getStringExtra("DETAILS"));
        // Nothing is paid yet: the ad is not featured.
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"is_featured\":false"));
    }

    @Test
    public void aFeatureProductIsTakenFromTheUsersFeatureCredit() throws Exception {
        signIn();
        String slug = "/used-cars/honda-city-1-3-i-vtec-2017-for-sale-in-karachi-5004";
        AdUpsellActivity upsell = openUpsell(slug);
        // The feature offer reads how long the first product keeps the ad up.
        assertEquals("Ad live for up to 7 days", ((TextView) upsell.findViewById(R.id.textView1)).getText().toString());
        assertWholeOnScreen(upsell.findViewById(R.id.textView1));
        RecyclerView list = upsell.findViewById(R.id.listFeatureOptions);
        View product = list.findViewHolderForAdapterPosition(0).itemView;
        // The seed user holds a car feature credit: the product reads its price in credits, no bundle price shows.
        assertEquals("1 Credit", ((TextView) product.findViewById(R.id.productPrice)).getText().toString());
        assertFalse(product.findViewById(R.id.productChildActualPrice).isShown());

        product.findViewById(R.id.layoutItemFeature).performClick();
        settle();
        // With a credit the footer reads a word for this page, not "Submit dealer profile".
        TextView footer = upsell.findViewById(R.id.btnFooterCheckout);
        assertEquals(app.getString(R.string.lbl_submit), footer.getText().toString());
        footer.performClick();
        settle();

        assertEquals("Your ad is now featured", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"is_featured\":true"));
    }

    /** The upsell screen for the ad, as the sell form opens it after posting. */
    private AdUpsellActivity openUpsell(String slug) throws InterruptedException {
        Intent intent = NavigationMediator.getUpsellingActivityIntent(app, slug, true, false, false, "Sell", false, 0);
        AdUpsellActivity upsell = Robolectric.buildActivity(AdUpsellActivity.class, intent).setup().get();
        settle();
        return upsell;
    }
}
