/*
 * Binds the browse-more widget layout to typed fields. inflate builds the view tree from
 * R.layout.layout_browse_more_widget and passes its root to bind. bind looks up each required
 * child by id and either returns a filled binding or throws. Callers reach the pager, page
 * indicator, tab strip and title through final public fields set once in the constructor. The root
 * must be a LinearLayout, and it also fills the llBrowseMoreWidget field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.ui.EnhancedWrapContentViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutBrowseMoreWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EnhancedWrapContentViewPager browseMoreWidgetPager;

    /**
     * Holds the same object as rootView: bind casts the root itself into this field rather than
     * looking up a child.
     */
    @NonNull
    public final LinearLayout llBrowseMoreWidget;

    @NonNull
    public final ScrollingPagerIndicator scrollingIndicatorBrowseMoreWidgetRecyclerview;

    @NonNull
    public final TabLayout tabLayoutBrowseMoreWidget;

    @NonNull
    public final TextView tvBrowseMoreWidgetTitle;

    public LayoutBrowseMoreWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull EnhancedWrapContentViewPager browseMoreWidgetPager,
            @NonNull LinearLayout llBrowseMoreWidget,
            @NonNull ScrollingPagerIndicator scrollingIndicatorBrowseMoreWidgetRecyclerview,
            @NonNull TabLayout tabLayoutBrowseMoreWidget, @NonNull TextView tvBrowseMoreWidgetTitle) {
        this.rootView = rootView;
        this.browseMoreWidgetPager = browseMoreWidgetPager;
        this.llBrowseMoreWidget = llBrowseMoreWidget;
        this.scrollingIndicatorBrowseMoreWidgetRecyclerview = scrollingIndicatorBrowseMoreWidgetRecyclerview;
        this.tabLayoutBrowseMoreWidget = tabLayoutBrowseMoreWidget;
        this.tvBrowseMoreWidgetTitle = tvBrowseMoreWidgetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrowseMoreWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created detached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrowseMoreWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are generated from it, but attaching is
        // always left false here and done by addView below. A true attachToParent therefore needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_browse_more_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBrowseMoreWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labeled block leaves id
        // holding the first missing view's id in lookup order. For example, if both the tab layout
        // and the title are absent, only the tab layout's id is reported and the title is never
        // searched.
        missingId: {
            id = R.id.browse_more_widget_pager;
            EnhancedWrapContentViewPager browseMoreWidgetPager = ViewBindings.findChildViewById(rootView, id);
            if (browseMoreWidgetPager == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here,
            // after the pager lookup and before the remaining ones.
            LinearLayout llBrowseMoreWidget = (LinearLayout) rootView;

            id = R.id.scrolling_indicator_browse_more_widget_recyclerview;
            ScrollingPagerIndicator scrollingIndicatorBrowseMoreWidgetRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (scrollingIndicatorBrowseMoreWidgetRecyclerview == null) {
                break missingId;
            }

            id = R.id.tab_layout_browse_more_widget;
            TabLayout tabLayoutBrowseMoreWidget = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutBrowseMoreWidget == null) {
                break missingId;
            }

            id = R.id.tv_browse_more_widget_title;
            TextView tvBrowseMoreWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseMoreWidgetTitle == null) {
                break missingId;
            }

            return new LayoutBrowseMoreWidgetBinding((LinearLayout) rootView, browseMoreWidgetPager,
                    llBrowseMoreWidget, scrollingIndicatorBrowseMoreWidgetRecyclerview,
                    tabLayoutBrowseMoreWidget, tvBrowseMoreWidgetTitle);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
