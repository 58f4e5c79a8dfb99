package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.search.CarCarouselActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 7, job 2 (the carousel): for an ad with a video (stubs/api-server's seed ad 5006) the slider's
 * first page is the video, and a tap on it opens CarCarouselActivity playing it full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselTest extends AppTestCase {

    @Before
    public void initSdks() {
        ThirdPartySdks.init(app);
    }

    @Test
    public void theVideoPageOpensTheCarousel() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-cars/kia-sportage-awd-2022-for-sale-in-lahore-5006", "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        assertTrue(detail.getCurrentAdDetail().containsVideoLink());

        ViewPager slider = detail.getDetailPagePicturesViewHolder().getViewPager();
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(0, slider.getCurrentItem());
        slider.getChildAt(0).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CarCarouselActivity.class.getName(), next.getComponent().getClassName());
        CarCarouselActivity carousel = Robolectric.buildActivity(CarCarouselActivity.class, next).setup().get();
        settle();
        assertEquals(1, carousel.adapter.getCount());
        assertEquals(1, carousel.mIndicator.getDotCount()); // the page indicator: a dot per page
        assertTrue(carousel.currentlyShowingVideo());
        assertEquals(View.GONE, carousel.actionDownload.getVisibility());

        carousel.closeBtn.performClick();
        assertTrue(carousel.isFinishing());
    }
}
