package com.melvazo.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.helper.ad.adviews.AdViewsDataHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The ad's view count is posted: views counted for a car ad are handed to
 * UpdateAdViewCountService, which posts them to stubs/api-server; the ad's detail page then shows them.
 */
@RunWith(AppTestRunner.class)
public class AdViewCountTest extends AppTestCase {

    private static final String SLUG = "/used-cars/suzuki-alto-vxl-ags-2022-for-sale-in-islamabad-5003";

    @Test
    public void countedViewsArePostedAndShownOnTheDetailPage() throws Exception {
        assertEquals(0, openDetail().getCurrentAdDetail().getViewCount());

        // The car listings count each ad shown (CarSearchActivity's helper and ad view type).
        AdViewsDataHelper views = new AdViewsDataHelper("CAR_DETAIL_VIEWS_HASH");
        views.increaseViewCount(5003);
        views.increaseViewCount(5003);
        views.sendAdViewCountsToServer(app, "/used-cars/");
        settle();

        assertEquals(2, openDetail().getCurrentAdDetail().getViewCount());
        // Sent counts are cleared: sending again posts nothing more.
        views.sendAdViewCountsToServer(app, "/used-cars/");
        settle();
        assertEquals(2, openDetail().getCurrentAdDetail().getViewCount());
    }

    private CarDetailActivity openDetail() throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "CarSearchActivity");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("Suzuki Alto VXL AGS 2022", detail.getCurrentAdDetail().getTitle());
        return detail;
    }
}
