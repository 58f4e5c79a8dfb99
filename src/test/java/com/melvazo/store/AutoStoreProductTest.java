package com.melvazo.store;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
