/*
 * attachToPager requires the ViewPager's adapter to be set. It syncs the dot count and current dot
 * once, then registers a data observer and a page change listener. The data observer resyncs both
 * the count and the position. The listener passes swipe progress to the indicator and tracks
 * whether the pager is idle, so that only selections made while idle make the dot jump.
 * detachFromPager removes both hooks, using the pager and adapter saved at attach time.
 */
package com.melvazo.modules;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Keeps a ScrollingPagerIndicator in step with a ViewPager: the dot count follows the adapter's
 * page count, and the highlighted dot follows the pages as they are scrolled.
 */
public class ScrollingViewPagerIndicatorModule implements ScrollingPagerIndicator.PagerAttacher<ViewPager> {

    private DataSetObserver dataSetObserver;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private ViewPager pager;
    private PagerAdapter attachedAdapter;

    @Override
    public void attachToPager(@NonNull final ScrollingPagerIndicator indicator, @NonNull final ViewPager pager) {
        // The adapter is captured once. If the pager is given a new adapter later, these hooks
        // stay on the old one.
        attachedAdapter = pager.getAdapter();
        if (attachedAdapter == null) {
            throw new IllegalStateException("Set an adapter on the ViewPager before attaching the indicator");
        }
        this.pager = pager;

        // This initial sync runs before any observer is registered.
        indicator.setDotCount(attachedAdapter.getCount());
        indicator.setCurrentPosition(pager.getCurrentItem());

        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.setDotCount(attachedAdapter.getCount());
                // The current item is read again, so after pages are removed the dot follows
                // wherever the pager now stands.
                indicator.setCurrentPosition(pager.getCurrentItem());
            }

            @Override
            public void onInvalidated() {
                // An invalidated data set is handled exactly like a change.
                onChanged();
            }
        };
        attachedAdapter.registerDataSetObserver(dataSetObserver);

        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            // The flag starts true, so a selection before any scroll state event counts as one
            // made while idle.
            boolean idleState = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                float offset;
                // Clamp the offset to [0, 1): a ViewPager can report 1.0 at the end of a swipe.
                if (positionOffset < 0) {
                    offset = 0;
                } else if (positionOffset > 1) {
                    offset = 1;
                } else {
                    offset = positionOffset;
                }
                // While the user is dragging or the pager is settling, this call alone moves the
                // dot.
                indicator.onPageScrolling(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                // While the user is not dragging (a programmatic page change), jump straight there.
                if (idleState) {
                    indicator.setDotCount(attachedAdapter.getCount());
                    indicator.setCurrentPosition(pager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging and settling both set the flag to false, so a selection during a swipe
                // leaves the dot to onPageScrolled.
                idleState = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        pager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void detachFromPager() {
        // Uses the adapter and pager saved by attachToPager, so it must follow an attach.
        attachedAdapter.unregisterDataSetObserver(dataSetObserver);
        pager.removeOnPageChangeListener(onPageChangeListener);
    }
}
