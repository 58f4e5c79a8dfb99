package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.ThirdPartySdks;
import com.melvazo.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 12, job 1: a store product opened from a listing (the app's navigator routes an accessory's
 * link to AutoStoreAdDetailActivity) shows the product stubs/api-server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStoreProductTest extends StoreTestCase {

    @Test
    public void aStoreProductOpensItsPageWithTheServersDetail() throws Exception {
        ThirdPartySdks.init(app);
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeMelvaZoTopProductsWidget");
        assertEquals(AutoStoreAdDetailActivity.class.getName(), intent.getComponent().getClassName());

        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, intent).setup().get();
        settle();
        AdResult product = page.getAccessoriesViewModel().getUiUsedBikesState().getValue().getResponse();
        assertEquals("Waterproof Car Cover (Sedan)", product.getTitle());
        assertEquals(7001, product.getAdId());
        assertEquals("3499", product.getPrice());
    }

    /**
     * Issue 28.1: another user's buy-now product shows its picture, price, seller and the Add to cart / Buy now bar
     * (a tall screen, so the list lays out down to the seller).
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void aBuyNowProductShowsItsPriceSellerAndBuyBar() throws Exception {
        ThirdPartySdks.init(app);
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeMelvaZoTopProductsWidget");
        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, intent).setup().get();
        settle();
        ComposeTaps.textBounds(page, "1 / 1"); // the picture slider's count
        ComposeTaps.textBounds(page, app.getString(R.string.lbl_currency_pkr) + " 3,499");
        ComposeTaps.textBounds(page, "Ayesha Khan"); // the seller
        ComposeTaps.textBounds(page, app.getString(R.string.member_since_text) + " March 2021");
        assertTrue(ComposeTaps.textBounds(page, app.getString(R.string.buy_now)).getHeight() > 0);
        assertTrue(ComposeTaps.textBounds(page, app.getString(R.string.add_to_cart)).getHeight() > 0);
    }
}
