/*
 * Renders every item of a BaseAdapter as a child of this LinearLayout so adapter-driven lists can
 * sit inside other containers such as a ScrollView. setAdapter moves the shared observer from the
 * old adapter to the new one and rebuilds all children. When the data changes, the observer reuses
 * the existing children, appends views for any extra items, or rebuilds everything if the data
 * shrank. When the data is invalidated, it removes all children.
 */
package com.melvazo.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Used to create a Linear/any Layout to be used in any listview type, e.g. Scroll View
 * Currently, only supports linear layout
 */
public class CustomAdapterView extends LinearLayout {

    public BaseAdapter adapter;

    public DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshViewsFromAdapter();
        }

        @Override
        public void onInvalidated() {
            removeAllViews();
        }
    };

    public CustomAdapterView(Context context) {
        super(context);
    }

    public CustomAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {

        // Unregister first so the old adapter stops driving refreshes of this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }

        this.adapter = adapter;

        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which just clears the children.
        initViewsFromAdapter();
    }

    public void initViewsFromAdapter() {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView makes the adapter create a fresh view for each item.
                View dataView = adapter.getView(i, null, CustomAdapterView.this);
                addView(dataView, i);
            }
        }
    }

    public void refreshViewsFromAdapter() {
        int currentViewsSize = getChildCount();
        int dataListSize = adapter.getCount();

        int commonSize = Math.min(currentViewsSize, dataListSize);
        for (int i = 0; i < commonSize; i++) {
            // The returned view is discarded, so the adapter must rebind the passed child in place
            // for the change to show.
            adapter.getView(i, getChildAt(i), CustomAdapterView.this);
        }

        // With 3 children and 5 items, children 0 to 2 are rebound and items 3 and 4 are appended
        // at indices 3 and 4.
        if (currentViewsSize < dataListSize) {
            while (currentViewsSize < dataListSize) {
                addView(adapter.getView(currentViewsSize, null, CustomAdapterView.this), currentViewsSize);
                currentViewsSize++;
            }
        } else if (currentViewsSize > dataListSize) {
            // With 5 children and 3 items, the three rebinds above are followed by a full rebuild,
            // which drops every child.
            initViewsFromAdapter();
        }
    }
}
