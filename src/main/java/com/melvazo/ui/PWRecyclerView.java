package com.melvazo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.AdResult;

/**
 * This class emulates the legacy ListView in the project so that it can be used with the RecyclerView
 */
public class PWRecyclerView extends RecyclerView {

    public interface PWItemClickListener {
        void onPWItemClickListener(int position, View v, String tag);
    }

    public interface PWItemLongClickListener {
        void onPWItemLongClickListener(int position, View v);
    }

    public interface ContactButtonClickListener {

        void onWhatsAppClick(int position, View v, AdResult adResult);

        void onCallClick(int position, View v, AdResult adResult);

        void onSmsClick(int position, View v, AdResult adResult);
    }

    /**
     * Counts headers added through addHeaderView minus those removed. Headers sit in a separate
     * FrameLayout, not in the adapter, so adapter positions do not shift.
     */
    public int headerViewCount = 0;

    /**
     * Keeps the ListView name. It jumps to adapter position i without a smooth scroll.
     */
    public void setSelection(int i) {
        scrollToPosition(i);
    }

    public PWRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PWRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PWRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initLinearRecyclerView() {
        initViewWithCustomLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void initHorizontalRecyclerView() {
        initViewWithCustomLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void initViewWithCustomLayoutManager(LayoutManager layoutManager) {
        hasFixedSize();
        setLayoutManager(layoutManager);
    }

    /**
     * Adapts a ListView scroll listener, and only onScroll is forwarded, with a null view. The
     * layout manager must be a LinearLayoutManager or the cast throws. visibleItemCount is last
     * minus first position plus one, so with items 3 to 7 on screen it is 5.
     */
    public void setOnScrollListener(@Nullable final AbsListView.OnScrollListener onScrollListener) {
        setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1;
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                if (onScrollListener != null) {
                    onScrollListener.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public void setItemChecked(int i, boolean b) {
        //stub
    }

    public int getHeaderViewsCount() {
        return headerViewCount;
    }

    /**
     * Removes v from whatever parent holds it. A null or detached view leaves the count unchanged.
     */
    public void removeHeaderView(View v) {
        // make sure the view exists & view is attached to some parent. Note that
        // the header view is explicitly added
        if (v != null && v.getParent() != null) {
            ViewGroup vg = (ViewGroup) v.getParent();
            if (vg != null) {
                vg.removeView(v);
                headerViewCount--;
            }
        }
    }

    /**
     * Puts v into the carSearchListViewHeader frame under rootParent and shows that frame. It does
     * nothing if the frame is missing or v already has a parent, so the count only grows on real
     * additions.
     */
    public void addHeaderView(View v, View rootParent) {
        // find the place where header view is explicitly placeholded and make sure parent view has no layout attached
        FrameLayout flCarSearchHeader = rootParent.findViewById(R.id.carSearchListViewHeader);
        if (flCarSearchHeader != null && v.getParent() == null) {
            flCarSearchHeader.addView(v);
            flCarSearchHeader.setVisibility(VISIBLE);
            headerViewCount++;
        }
    }

    /**
     * Keeps the ListView name and maps the flag onto focusable-in-touch-mode.
     */
    public void setItemsCanFocus(boolean b) {
        if (b) {
            setFocusableInTouchMode(true);
        } else {
            setFocusableInTouchMode(false);
        }
    }
}
