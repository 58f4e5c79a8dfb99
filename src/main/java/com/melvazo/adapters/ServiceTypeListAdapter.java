/*
 * Expandable list of service types in which each map key is a group and its list of
 * ServiceTypeSubCategory entries are the children. The keys are copied into an array once, so
 * group positions follow the map's key order at construction time, and keys added later do not
 * appear. Group views show the key text; child views are bound through a recycled
 * ServiceTypeViewHolder.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.ServiceTypeSubCategory;
import com.melvazo.viewholder.ServiceTypeViewHolder;

import java.util.List;
import java.util.Map;

public class ServiceTypeListAdapter extends BaseExpandableListAdapter {

    public Context mContext;
    public Map<String, List<ServiceTypeSubCategory>> mCategoryMap;
    public Object[] keysetArray;
    public LayoutInflater layoutInfalter;

    public ServiceTypeListAdapter(Context context, Map<String, List<ServiceTypeSubCategory>> categoryMap) {
        this.mContext = context;
        this.mCategoryMap = categoryMap;
        // The map's key set in iteration order; index i here is group i everywhere below.
        keysetArray = mCategoryMap.keySet().toArray();
        layoutInfalter = LayoutInflater.from(this.mContext);
    }

    public Map<String, List<ServiceTypeSubCategory>> getData(){
        return mCategoryMap;
    }

    @Override
    public int getGroupCount() {
        return keysetArray.length;
    }

    @Override
    public int getChildrenCount(int i) {
        // Keys are Strings, so this toString lookup and the direct key lookups elsewhere find the
        // same list.
        return  ((List) mCategoryMap.get(keysetArray[i].toString())).size();
    }

    @Override
    public Object getGroup(int i) {
        // This returns the group key at index i.
        return this.keysetArray[i];
    }

    @Override
    public Object getChild(int i, int j) {
        return ((List) mCategoryMap.get(keysetArray[i])).get(j);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int j) {
        return j;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are just the group and child indexes, which stay stable only while the map's
        // keys and lists are unchanged.
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view1, ViewGroup viewGroup) {

        if(view1 == null) {
            // Inflated without a parent, so layout params from the XML root are not applied.
            view1 = this.layoutInfalter.inflate(R.layout.layout_sort_list_item_group_view, null);
        }

        ((TextView) view1.findViewById(R.id.tv_group_title_sortListItem)).setText(keysetArray[i].toString());
        return view1;
    }

    @Override
    public View getChildView(int i, int j,boolean b, View view1, ViewGroup viewGroup) {

        ServiceTypeViewHolder viewHolder;

        if(view1 == null) {
            view1 = layoutInfalter.inflate(R.layout.layout_sort_list_item_child_view, null);

            viewHolder = new ServiceTypeViewHolder(view1);
            view1.setTag(viewHolder);
        }
        else
            viewHolder = (ServiceTypeViewHolder) view1.getTag();

        // The holder is rebound on every call, so a recycled child view shows the entry at the
        // current group and child index.
        viewHolder.updateData(((ServiceTypeSubCategory) ((List) mCategoryMap.get(keysetArray[i])).get(j)), mContext);


        return view1;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }
}
