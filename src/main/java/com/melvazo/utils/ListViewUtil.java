package com.melvazo.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Gives list views an explicit height from their content, so they can sit inside a scrolling layout.
 */
public final class ListViewUtil
{
    private ListViewUtil()
    {
    }

    /**
     * Sets the height of the list to the sum of its rows' heights plus the dividers.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)
    {
        if (listView == null)
        {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
        {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++)
        {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Sets the height of an expandable list to its group rows plus the child rows of the expanded groups.
     *
     * @param group a group that is being expanded (its children are counted even if the list does not
     *              report it expanded yet), or -1 for none
     */
    public static void setListViewHeight(ExpandableListView listView, int group)
    {
        if (listView == null)
        {
            return;
        }
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null)
        {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        int rows = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++)
        {
            View groupItem = adapter.getGroupView(i, false, null, listView);
            groupItem.measure(widthSpec, heightSpec);
            totalHeight += groupItem.getMeasuredHeight();
            rows++;
            if (listView.isGroupExpanded(i) || i == group)
            {
                for (int j = 0; j < adapter.getChildrenCount(i); j++)
                {
                    View childItem = adapter.getChildView(i, j, false, null, listView);
                    childItem.measure(widthSpec, heightSpec);
                    totalHeight += childItem.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = Math.max(totalHeight + listView.getDividerHeight() * Math.max(rows - 1, 0), 10);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
