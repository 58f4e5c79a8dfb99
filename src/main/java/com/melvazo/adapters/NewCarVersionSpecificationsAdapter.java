/*
 * Shows a map of specification names to values as a list, one row per entry. The key order is
 * fixed once in the constructor by copying the map's key set into a list. Rows and getItem look up
 * the key at an index in that list, then read its value from the map.
 */
package com.melvazo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.NewCarVersionSpecificationsViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCarVersionSpecificationsAdapter extends BaseAdapter {
    public Map detailHash;
    public List keys;
    public LayoutInflater layoutInfalter;


    public NewCarVersionSpecificationsAdapter(Context context, Map<String, String> hash) {
        super();

        this.detailHash = hash;

        // Row order is the map's iteration order at construction. A HashMap gives no particular
        // order, while a LinkedHashMap keeps insertion order.
        keys = new ArrayList(detailHash.keySet());

        // Initialise the inflater
        layoutInfalter = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return detailHash.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns the value for the key at this index, not the key itself; the name is only
        // available through keys.
        return detailHash.get(keys.get(index));
    }

    @Override
    public long getItemId(int index) {
        // All items share id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInfalter.inflate(R.layout.layout_new_car_version_specs_item, parent, false);

            NewCarVersionSpecificationsViewHolder holder = new NewCarVersionSpecificationsViewHolder(convertView);
            convertView.setTag(holder);
        }

        NewCarVersionSpecificationsViewHolder holder = (NewCarVersionSpecificationsViewHolder) convertView.getTag();

        String key = (String) keys.get(position);
        holder.updateUI(key, (String) detailHash.get(key));

        return convertView;
    }
}
