/*
 * attachToPager checks that the RecyclerView uses a LinearLayoutManager and already has an
 * adapter. It then saves the indicator, list, layout manager and adapter for later calls. A data
 * observer and a scroll listener both call updateCurrentOffset, which turns the first visible item
 * and its scrolled-out fraction into the indicator's position. detachFromPager removes both hooks
 * using the saved fields, so it relies on an earlier attach.
 */
package com.melvazo.modules;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Keeps a ScrollingPagerIndicator in step with a horizontal RecyclerView: one dot per item, and
 * the highlighted dot follows the first visible item as the list is scrolled.
 */
public class ScrollingRecyclerViewIndicatorModule implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter<?> attachedAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.AdapterDataObserver dataObserver;

    @Override
    public void attachToPager(@NonNull final ScrollingPagerIndicator indicator, @NonNull final RecyclerView pager) {
        // Both checks throw before any field is set or any listener is registered, so a failed
        // attach leaves nothing behind.
        if (!(pager.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("Only LinearLayoutManager is supported");
        }
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("Set an adapter on the RecyclerView before attaching the indicator");
        }
        this.indicator = indicator;
        this.recyclerView = pager;
        this.layoutManager = (LinearLayoutManager) pager.getLayoutManager();
        this.attachedAdapter = pager.getAdapter();

        // Every kind of adapter change is routed to onChanged, which recounts the dots from the
        // adapter and recomputes the position. Inserts, removals and moves are therefore handled
        // the same way.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indicator.setDotCount(attachedAdapter.getItemCount());
                updateCurrentOffset();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };
        attachedAdapter.registerAdapterDataObserver(dataObserver);
        // This initial sync sets the dot count and position before any scroll or data change
        // arrives.
        indicator.setDotCount(attachedAdapter.getItemCount());
        updateCurrentOffset();

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateCurrentOffset();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        // Removes the observer and listener that attachToPager added, from the adapter and list it
        // saved.
        attachedAdapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Position of the first visible item and how far (0..1) it has been scrolled out of view.
     */
    private void updateCurrentOffset() {
        int first = layoutManager.findFirstVisibleItemPosition();
        // NO_POSITION comes back when the list is empty or not yet laid out; in that case the
        // indicator keeps its current state.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        // A missing or zero-width view would make the division below meaningless, so only the
        // position is set.
        if (firstView == null || firstView.getWidth() == 0) {
            indicator.setCurrentPosition(first);
            return;
        }
        // For example, with no left padding, a 300px-wide item whose left edge is at -150 gives (0
        // - (-150)) / 300 = 0.5, half way towards the next dot.
        float offset = (float) (recyclerView.getPaddingLeft() - firstView.getLeft()) / firstView.getWidth();
        // The offset is negative when the first view starts to the right of the left padding; it
        // is treated as not scrolled.
        if (offset < 0) offset = 0;
        // The offset is capped below 1, so the dot stays on the first visible item rather than
        // claiming the next one.
        if (offset >= 1) offset = 0.99f;
        indicator.onPageScrolling(first, offset);
    }
}
