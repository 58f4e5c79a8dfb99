/*
 * Backs a list view with one row per map entry; each row shows a key and its value through a view
 * holder kept on a recycled row view.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.NewCarVersionFeaturesViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCarVersionFeaturesAdapter extends BaseAdapter {

    //hash map data
    public Map<String,String> detailHash;
    public List<String> keys;
    public LayoutInflater layoutInfalter;

    public NewCarVersionFeaturesAdapter(Context context, Map<String, String> hash){
        this.detailHash = hash;
        // Snapshot of the keys in the map's iteration order; position n always means keys.get(n),
        // so row order is whatever keySet yields.
        keys = new ArrayList<>(detailHash.keySet());
        layoutInfalter=(LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return detailHash.size();
    }

    @Override
    public Object getItem(int position) {
        return detailHash.get(keys.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        NewCarVersionFeaturesViewHolder cellHolder;

        // A row is inflated and given a new holder, stored as its tag, only when there is nothing
        // to recycle; a recycled view reuses the holder in its tag.
        if(convertView == null){

            convertView = layoutInfalter.inflate(R.layout.layout_new_car_version_features_item, parent, false);
            cellHolder = new NewCarVersionFeaturesViewHolder(convertView);
            convertView.setTag(cellHolder);

        }else{

            cellHolder=(NewCarVersionFeaturesViewHolder)convertView.getTag();
        }

        String key = keys.get(i);
        String value = detailHash.get(key);

        // The holder fills the row's views with this position's key and value.
        cellHolder.updateUI(key, value);

        return convertView;
    }
}
