// Stand-in for the scrollingpagerindicator library's attacher for a RecyclerView with a
// LinearLayoutManager (the library is not served): one dot per item, the current dot is the first
// visible item, moving on as the list scrolls.
package ru.tinkoff.scrollingpagerindicator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            followScroll();
        }
    };

    /**
     * The library's attacher throws IllegalStateException when the RecyclerView has no adapter or
     * no LinearLayoutManager, but this stub accepts both: with no adapter it shows zero dots, and
     * with another layout manager the current dot never moves.
     */
    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        this.indicator = indicator;
        this.recyclerView = pager;
        this.adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        pager.addOnScrollListener(scrollListener);
        update();
    }

    @Override
    public void detachFromPager() {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        adapter = null;
        recyclerView = null;
    }

    private void update() {
        if (recyclerView == null) {
            return;
        }
        indicator.setDotCount(adapter == null ? 0 : adapter.getItemCount());
        followScroll();
    }

    private void followScroll() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        if (layoutManager.findLastCompletelyVisibleItemPosition() == indicator.getDotCount() - 1) {
            // scrolled to the end: the last dot is the current one
            indicator.setCurrentPosition(indicator.getDotCount() - 1);
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        float pageOffset = 0f;
        if (firstView != null) {
            boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
            int size = horizontal ? firstView.getWidth() : firstView.getHeight();
            int start = horizontal ? firstView.getLeft() : firstView.getTop();
            if (size > 0) {
                pageOffset = -start / (float) size;
            }
        }
        indicator.onPageScrolling(first, pageOffset);
    }
}
