/*
 * Builds scroll listeners that show or hide a pinned view depending on how far a
 * NotifyingScrollView has scrolled past another view. Each listener compares the scroll offset t
 * with a threshold taken from viewToHide's position and a fixed margin converted to pixels, and
 * shows the pinned view once t reaches it. The top-pin listener uses the view's top minus the
 * margin, and the bottom-pin listener uses its bottom plus the margin.
 */
package com.melvazo.helper;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.ui.NotifyingScrollView;

public class PinnedViewHelperModule {

    public final View viewToHide;
    public final View pinnedView;
    /**
     * Margin in density-independent units; getPxValue multiplies it by the system display density,
     * so density 2.0 gives 32 px.
     */
    public static final int PINNED_HEADER_TOP_MARGIN = 16;

    public PinnedViewHelperModule(View viewToHide, View pinnedView) {
        this.viewToHide = viewToHide;
        this.pinnedView = pinnedView;
    }

    public final int getPxValue() {
        MelvaZoApplication.getAppResources();
        // The int cast truncates, so density 1.5 gives exactly 24 and density 1.33 gives 21 rather
        // than 21.28.
        return (int) (PINNED_HEADER_TOP_MARGIN * Resources.getSystem().getDisplayMetrics().density);
    }

    public NotifyingScrollView.OnScrollChangedListener getOnScrollChangeListenerForTopPin(){

       return new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Example: top 400 with a 32 px margin gives 368, so t = 367 hides the pinned view
                // and t = 368 shows it.
                int objectHeight = viewToHide.getTop() - getPxValue();

                if (objectHeight > t) {
                    pinnedView.setVisibility(View.GONE);
                } else {
                    pinnedView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    public NotifyingScrollView.OnScrollChangedListener getOnScrollChangeListenerForBottomPin(){
        NotifyingScrollView.OnScrollChangedListener onScrollChanged = new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Example: bottom 600 with a 32 px margin gives 632, so the pinned view shows only
                // once t reaches 632.
                int objectHeight = viewToHide.getBottom() + getPxValue();

                if (objectHeight > t) {
                    pinnedView.setVisibility(View.GONE);
                } else {
                    pinnedView.setVisibility(View.VISIBLE);
                }
            }
        };
        return onScrollChanged;
    }


}
