package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 7, job 1: a car ad picked from a list home loaded opens CarDetailActivity with the intent the
 * app's navigator builds (url slug only), which fetches the ad from stubs/api-server and renders it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest extends AppTestCase {

    @Before
    public void initSdks() {
        ThirdPartySdks.init(app);
    }

    @Test
    public void aFeaturedCarFromHomeOpensItsDetailsFromTheServer() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        AdResultThinVersionDTO picked = null;
        for (AdResultThinVersionDTO ad : home.viewModel.getUiLandingState().getValue().getFeaturedAds().getCars()) {
            if ("Toyota Corolla Altis 1.6 2019".equals(ad.getTitle())) picked = ad;
        }
        assertNotNull(picked);

        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, picked.getUrlSlug(), "HomeFeaturedAdsWidget");
        assertEquals(CarDetailActivity.class.getName(), intent.getComponent().getClassName());

        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();

        assertFalse(detail.isFinishing());
        AdResult shown = detail.getCurrentAdDetail();
        assertTrue(String.valueOf(shown), shown instanceof UsedCarSearchRecord);
        assertEquals("Toyota Corolla Altis 1.6 2019", shown.getTitle());
        assertEquals(5001, shown.getAdId());
        assertEquals("4850000", shown.getPrice());
        assertEquals("2019", ((UsedCarSearchRecord) shown).getModelYear());
        assertEquals(3, shown.getPictures().length);
        assertNotNull(detail.getRecyclerView().getAdapter());
        assertTrue(detail.getRecyclerView().getAdapter().getItemCount() > 0);
    }

    @Test
    public void anAdTheServerDoesNotHaveLeavesNothingShown() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-cars/no-such-car-for-sale-in-lahore-9999", "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        // Only the placeholder built from the slug stands: no title came back and nothing was rendered.
        assertEquals(null, detail.getCurrentAdDetail().getTitle());
        assertEquals(null, detail.getRecyclerView().getAdapter());
    }
}
