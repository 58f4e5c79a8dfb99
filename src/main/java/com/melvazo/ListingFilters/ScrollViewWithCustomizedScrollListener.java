/*
 * A horizontal scroll view that reports scroll movement near the start of its content to two
 * callbacks. When the current language is Urdu, onScrollChanged first mirrors the offsets so they
 * count from the opposite edge, then logs scroll metrics. It calls the left listener when the
 * offset grows past 90, and the right listener when the offset does not grow and is under 50.
 */
package com.melvazo.ListingFilters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.utils.LocaleManager;

public class ScrollViewWithCustomizedScrollListener extends HorizontalScrollView {
    /**
     * These are public fields that also have setters. Each must be set before the view scrolls
     * into its trigger range, because onScrollChanged calls them without a null check.
     */
    public IOperationPerformedListener onLeftScrollOperationPerformedListener, onRightScrollOperationPerformedListener;

    public IOperationPerformedListener getOnLeftScrollOperationPerformedListener() {
        return onLeftScrollOperationPerformedListener;
    }

    public void setOnLeftScrollOperationPerformedListener(IOperationPerformedListener onLeftScrollOperationPerformedListener) {
        this.onLeftScrollOperationPerformedListener = onLeftScrollOperationPerformedListener;
    }

    public IOperationPerformedListener getOnRightScrollOperationPerformedListener() {
        return onRightScrollOperationPerformedListener;
    }

    public void setOnRightScrollOperationPerformedListener(IOperationPerformedListener onRightScrollOperationPerformedListener) {
        this.onRightScrollOperationPerformedListener = onRightScrollOperationPerformedListener;
    }

    public ScrollViewWithCustomizedScrollListener(Context context) {
        super(context);
    }

    public ScrollViewWithCustomizedScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewWithCustomizedScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int L, int T, int OLDL, int OLDT) {
        super.onScrollChanged(L, T, OLDL, OLDT);
        // Mirror the scroll position for right-to-left layouts
        if (LocaleManager.isCurrentLanguageUrdu()) {
            // Example: with a range of 1000, a width of 400 and a raw offset of 100, the mirrored
            // offset is 1000 - 400 - 100 = 500.
            L = computeHorizontalScrollRange() - getWidth() - L;
            OLDL = computeHorizontalScrollRange() - getWidth() - OLDL;
        }

        DebugHelper.printData("abc:computehorizontalscroll " + computeHorizontalScrollRange());
        DebugHelper.printData("abc:computeHorizontalScrollExtent " + computeHorizontalScrollExtent());
        DebugHelper.printData("abc:computeHorizontalScrollOffset " + computeHorizontalScrollOffset());
        DebugHelper.printData("abc:getWidth " + getWidth());
        DebugHelper.printData("abc:L " + L + " T " + T + " OLDL " + OLDL + " OLDT " + OLDT);
        DebugHelper.printData("abc:L " + L + " T " + T + " OLDL " + OLDL + " OLDT " + OLDT);
        DebugHelper.printData("abc2:maxscroll " + (computeHorizontalScrollRange() - getWidth()));
        if (isFocusableInTouchMode()) {
            DebugHelper.printData("abs:Focused");
        }
        // L is compared with OLDL; both are mirrored in Urdu, so the direction test uses one
        // base.
        if (L > OLDL) {
            // A growing offset fires only above 90: a move from 80 to 95 fires, while a move from
            // 60 to 85 does not.
            if (L > 90)
                onLeftScrollOperationPerformedListener.actionPerformed(null);
        } else {
            // Equal offsets also land in this branch, so an unchanged offset below 50 still calls
            // the right listener.
            if (L < 50)
                onRightScrollOperationPerformedListener.actionPerformed(null);
        }
    }
}
