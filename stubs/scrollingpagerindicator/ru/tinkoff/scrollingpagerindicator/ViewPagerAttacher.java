// Stand-in for the scrollingpagerindicator library's attacher for a ViewPager (the library is not
// served): the dot count follows the adapter, the current dot follows the page.
package ru.tinkoff.scrollingpagerindicator;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a ScrollingPagerIndicator in step with a ViewPager: page listeners pass scrolling and
 * selection through, while adapter data changes or adapter swaps call update to reset dot count
 * and current dot.
 */
public class ViewPagerAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager> {
    private ScrollingPagerIndicator indicator;
    private ViewPager pager;
    private PagerAdapter adapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onInvalidated() {
            update();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            indicator.onPageScrolling(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            indicator.setCurrentPosition(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            observe(newAdapter);
            update();
        }
    };

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, ViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
        // A pager with no adapter is accepted here and shows zero dots, unlike the library, which
        // throws IllegalStateException.
        observe(pager.getAdapter());
        pager.addOnPageChangeListener(pageChangeListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        update();
    }

    @Override
    public void detachFromPager() {
        observe(null);
        if (pager != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
            pager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        pager = null;
    }

    private void observe(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void update() {
        if (pager == null) {
            return;
        }
        indicator.setDotCount(adapter == null ? 0 : adapter.getCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
    }
}
