/*
 * Robolectric tests that open an ad page whose ad has a video link, tap the first page of its
 * picture slider and follow the recorded intent into the full-screen carousel. The first test
 * builds the page from a slug intent and gives it a fixed layout so the slider has page views to
 * click. It then checks the carousel's single page, its dot, its buttons and how its contact bar
 * sits against the pager, before closing it. The second test reaches the same page through the
 * search screen and results list with the Screens helpers. A settle() call follows each activity
 * start, before its loaded state is read.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.search.CarCarouselActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The carousel: for an ad with a video (stubs/api-server's seed ad 5006) the slider's
 * first page is the video, and a tap on it opens CarCarouselActivity playing it full screen.
 */
@RunWith(AppTestRunner.class)
public class CarouselTest extends AppTestCase {

    /**
     * The qualifiers fix a 360 by 760 dp xhdpi screen, the size that the carousel's on-screen
     * geometry checks below are taken on.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theVideoPageOpensTheCarousel() throws Exception {
        // The last argument is a source label that goes into the intent with the slug; the slug
        // names the seeded ad with the video.
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-cars/kia-sportage-awd-2022-for-sale-in-lahore-5006", "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        // Waits for the page to settle before the ad detail is read, so that the video-link check
        // sees the ad loaded for the slug.
        settle();
        assertTrue(detail.getCurrentAdDetail().containsVideoLink());

        ViewPager slider = detail.getDetailPagePicturesViewHolder().getViewPager();
        View root = detail.getWindow().getDecorView();
        // An explicit measure and layout at 1080 by 1920 pixels gives the slider's page views real
        // bounds before the first one is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The pager must still be on page 0, the video page, so clicking child 0 targets the video
        // and not a photo.
        assertEquals(0, slider.getCurrentItem());
        slider.getChildAt(0).performClick();

        // Nothing is launched; Robolectric records the started intent, which is then read back and
        // checked.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CarCarouselActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is fed to a fresh controller, so the carousel receives exactly the
        // extras that the detail page put in.
        CarCarouselActivity carousel = Robolectric.buildActivity(CarCarouselActivity.class, next).setup().get();
        settle();
        // A count of one page means the carousel opened from the video holds only the video page.
        assertEquals(1, carousel.adapter.getCount());
        assertEquals(1, carousel.mIndicator.getDotCount()); // the page indicator: a dot per page
        assertTrue(carousel.currentlyShowingVideo());
        // The download action must be hidden while a video is showing.
        assertEquals(View.GONE, carousel.actionDownload.getVisibility());
        // The pager fills the screen, back and close drawn over its top, the contact bar at its foot.
        View pager = carousel.findViewById(R.id.pager_carousal_activity);
        Rect screen = new Rect(), shown = new Rect();
        // The content frame's visible rect stands for the screen; the pager's visible rect must
        // equal it exactly, not just fit inside it.
        carousel.findViewById(android.R.id.content).getGlobalVisibleRect(screen);
        assertTrue(pager.getGlobalVisibleRect(shown) && shown.equals(screen));
        // Each of back and close must be wholly on screen, have a drawable and start in the top
        // quarter; for a content area 1520 pixels tall its top must be above 380.
        for (ImageView button : new ImageView[] {carousel.actionBack, carousel.closeBtn}) {
            assertWholeOnScreen(button);
            assertNotNull(button.getDrawable());
            button.getGlobalVisibleRect(shown);
            assertTrue(screen.contains(shown) && shown.top < screen.height() / 4);
        }
        // Equal bottoms mean the contact bar ends exactly where the pager ends, at its foot.
        assertEquals(pager.getBottom(), carousel.findViewById(R.id.ll_contact_buttons).getBottom());
        // layout_bottom_sticky_buttons_variant_blue: the carousel opened from the page draws no blank buttons.
        ViewGroup bar = carousel.findViewById(R.id.ll_bottom_sticky_button_blue);
        // Any of these buttons may be hidden, but each one that shows must carry text, so a
        // visible button with an empty label fails.
        for (int id : new int[] {R.id.add_to_cart_button_detail_page, R.id.browse_more_button_detail_page, R.id.buy_now_button_detail_page,
                R.id.view_cart_button_detail_page, R.id.sms_detail_page, R.id.email_detail_page, R.id.whatsapp_detail_page}) {
            TextView button = bar.findViewById(id);
            // isShown is false when the view or any of its ancestors is not visible, so buttons
            // inside a hidden bar pass.
            assertTrue(!button.isShown() || button.getText().length() > 0);
        }

        // Close must finish the carousel; under Robolectric isFinishing is the observable effect.
        carousel.closeBtn.performClick();
        assertTrue(carousel.isFinishing());
    }

    /** A visitor opens the ad with a video from the search results: its page shows the video first. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aVisitorOpensTheVideoFromTheSearchResults() throws Exception {
        // The TYPE extra carries SearchTypes.UsedCar, which selects the used-car search on the
        // landing screen.
        SearchScreenActivity search = Screens.open(SearchScreenActivity.class, new Intent(app, SearchScreenActivity.class).putExtra("TYPE", SearchTypes.UsedCar));
        // The query change and the search submit go through the screen's view model, with the
        // activity passed in each time.
        search.getVm().onSearchQueryChange("sportage", search);
        search.getVm().onSearch(search);
        // Screens.next(search) yields the intent that the search started, which is opened here as
        // the results list.
        CarSearchActivity list = Screens.open(CarSearchActivity.class, Screens.next(search));
        RecyclerView rows = list.findViewById(R.id.carSearchListViewCustom);
        // The first row's view is clicked; the video check below requires that this row is the
        // video ad.
        rows.getLayoutManager().findViewByPosition(0).performClick();
        Intent toPage = Screens.next(list);
        // The result's ad object travels to the page serialized in this extra.
        assertNotNull(toPage.getSerializableExtra("ad_detail_object")); // the page keeps the result it was given
        CarDetailActivity detail = Screens.open(CarDetailActivity.class, toPage);
        assertTrue(detail.getCurrentAdDetail().containsVideoLink());
        detail.getDetailPagePicturesViewHolder().getViewPager().getChildAt(0).performClick();
        CarCarouselActivity carousel = Screens.open(CarCarouselActivity.class, Screens.next(detail));
        assertTrue(carousel.currentlyShowingVideo());
    }
}
