/*
 * One Robolectric test loads the seeded ad with three pictures and lays its detail page out at
 * 1080 by 1920. It then taps the slider's first page and builds GalleryViewActivity from the
 * recorded intent. The gallery's view model is driven directly: it starts in thumbnail view, and
 * showGalleryView leaves that view and sets the selected index. Between those steps a synthetic
 * rightward drag goes to the Compose root, and the page counter is read back through ComposeTaps.
 * handleBackPress returns to thumbnails on its first call and finishes the activity only on the
 * second.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewModel;
import com.melvazo.dto.Picture;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A tap on the detail page's picture slider opens GalleryViewActivity with the ad's
 * pictures (as stubs/api-server sent them); a thumbnail opens that photo full screen, back returns to
 * the thumbnails and back again closes the gallery.
 */
@RunWith(AppTestRunner.class)
public class GalleryTest extends AppTestCase {

    @Test
    public void theSliderOpensTheGalleryWhichPagesThroughThePhotos() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001", "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        // The ad page has three pictures, and the gallery must receive the same three.
        assertEquals(3, detail.getCurrentAdDetail().getPictures().length);

        ViewPager slider = detail.getDetailPagePicturesViewHolder().getViewPager();
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(slider.getChildCount() > 0);
        slider.getChildAt(0).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GalleryViewActivity.class.getName(), next.getComponent().getClassName());

        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, next).setup().get();
        settle();
        GalleryViewModel vm = gallery.getVm();
        Picture[] pictures = vm.getPictures();
        assertEquals(3, pictures.length);
        // startsWith lets the third picture's original URL carry anything after the server's base
        // URL and image path.
        assertTrue(pictures[2].getOriginal(), pictures[2].getOriginal().startsWith(server.baseUrl() + "/images/ad-5001-3.png"));
        assertTrue(vm.getShowThumbnailView().getValue());

        // Choosing pictures[2] leaves thumbnail view and sets the selected index to 2.
        vm.showGalleryView(pictures[2]);
        settle();
        assertFalse(vm.getShowThumbnailView().getValue());
        assertEquals(2, (int) vm.getSelectedImageIndex().getValue());

        // The finger dragged to the right shows the previous photo, as on a phone.
        View screen = gallery.getWindow().getDecorView();
        // The counter is one-based over the total, so index 2 of three pictures reads "3/3".
        assertTrue(ComposeTaps.shownTexts(screen).contains("3/3"));
        // The content frame's first child is the Compose host view, which receives the raw touch
        // events.
        View compose = ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The drag goes down at x=60, moves in 20-pixel steps from 80 to 260 at matching
        // millisecond offsets, and lifts at 260 after 300 ms. That 200-pixel rightward drag must
        // page back one photo, to "2/3".
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 235, 0));
        for (int x = 80; x <= 260; x += 20) compose.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, 235, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 260, 235, 0));
        settle();
        assertTrue(ComposeTaps.shownTexts(screen).toString(), ComposeTaps.shownTexts(screen).contains("2/3"));

        // The first back press returns from the full photo to the thumbnails without finishing;
        // only the second one closes the gallery.
        vm.handleBackPress(gallery);
        assertTrue(vm.getShowThumbnailView().getValue());
        assertFalse(gallery.isFinishing());
        vm.handleBackPress(gallery);
        assertTrue(gallery.isFinishing());
    }
}
