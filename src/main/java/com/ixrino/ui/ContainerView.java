/*
 * Rebuilds a linear layout so its content sits inside a fresh copy of the item_container layout.
 * Each constructor first inflates item_container directly into this view. When the view is built
 * from XML, onFinishInflate then saves every child, detaches them, and moves them into a newly
 * inflated item_container root, which becomes the only child.
 */
package com.ixrino.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ContainerView extends LinearLayout {

    public ContainerView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_container, this);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_container, this);
    }

    public ContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_container, this);
    }

    @Override
    protected void onFinishInflate() {
        // The children are copied into an array first, because detaching empties this view's child
        // list.
        int nCount = getChildCount();
        final View[] views = new View[nCount];
        for (int i = (--nCount); i >= 0; --i) {
            views[i] = getChildAt(i);
        }

        // Detaching also clears each child's parent link, so containedLayout.addView can accept
        // them afterwards.
        detachAllViewsFromParent();
        // With attachToRoot false, the layout's own root comes back unattached, so
        // item_container's root must be a ViewGroup for this cast to work.
        final ViewGroup containedLayout = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.item_container, this, false);
        // Walks forwards, so the saved children are re-added in their declared order.
        for (int i = 0; i < views.length; i++) {
            containedLayout.addView(views[i]);
        }

        addView(containedLayout);

        super.onFinishInflate();
    }
}
