/*
 * Fills the navigation drawer list with NavDrawerItem rows. Each row is drawn by a
 * NavDrawerItemViewHolder that is created when the view is first inflated and read back from its
 * tag when the view is recycled.
 */
package com.melvazo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.NavDrawerItem;
import com.melvazo.viewholder.NavDrawerItemViewHolder;

import java.util.List;

public class NavDrawerAdapter extends BaseAdapter{
    public List navDrawerItems;
    public LayoutInflater mInflater;

    public NavDrawerAdapter(Context context, List<NavDrawerItem> navDrawerItems) {
        this.navDrawerItems = navDrawerItems;
        // Gets the inflater from the context's layout inflater system service, the same service
        // LayoutInflater.from reads.
        mInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item keeps its id only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NavDrawerItemViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters on the row's root in XML are
            // dropped and the list applies its own defaults.
            convertView = mInflater.inflate(R.layout.layout_drawer_item, null);
            holder = new NavDrawerItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NavDrawerItemViewHolder) convertView.getTag();
        }

        holder.updateUI((NavDrawerItem) navDrawerItems.get(position));

        return convertView;
    }
}
