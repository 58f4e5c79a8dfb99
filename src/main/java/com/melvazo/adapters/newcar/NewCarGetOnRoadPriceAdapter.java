/*
 * Shows on-road price entries from a string map, one row per key with the key and its value. Row
 * order follows the key snapshot taken in the constructor.
 */
package com.melvazo.adapters.newcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.NewCarGetOnRoadPriceViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCarGetOnRoadPriceAdapter extends BaseAdapter {

    public LayoutInflater layoutInfalter;
    public Map detailHash;
    public List keys;
    public Context context;

    public NewCarGetOnRoadPriceAdapter(Context context, Map<String, String> detailHash) {
        this.detailHash = detailHash;
        // Key order is whatever the map's key set gives: insertion order for a LinkedHashMap and
        // unspecified for a HashMap. Entries added to the map later are counted by getCount but
        // are missing from this list.
        this.keys = new ArrayList(this.detailHash.keySet());
        layoutInfalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.detailHash.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the value for the row, not its key.
        return detailHash.get(keys.get(position));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewCarGetOnRoadPriceViewHolder holder;

        if (convertView == null) {
            convertView = layoutInfalter.inflate(R.layout.layout_get_on_road_price_prices_item, parent, false);
            holder = new NewCarGetOnRoadPriceViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NewCarGetOnRoadPriceViewHolder) convertView.getTag();
        }

        String key = (String) keys.get(position);
        // String.valueOf turns a null value into the text "null".
        holder.updateUI(context, key, String.valueOf(detailHash.get(key)));
        return convertView;
    }
}
