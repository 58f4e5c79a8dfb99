/*
 * Feeds a grid of vehicle features from a map keyed by feature name. The constructor copies the
 * map's keys into a list so a grid position can be turned into a key. getView inflates or reuses
 * an item view, then hands the map, that key and the position to the view holder, which fills the
 * view.
 */
package com.melvazo.detailpage.variants.a.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.detailpage.variants.a.viewholder.VehicleFeaturesViewHolderVariantA;
import com.melvazo.dto.VehicleFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdDetailFeaturesGridViewAdapterVariantA extends ArrayAdapter<Object> {

    public LayoutInflater inflater;
    public Map featuresHash;
    public List keys;

    public AdDetailFeaturesGridViewAdapterVariantA(@NonNull Context context, int resource,
                                                   Map<String, VehicleFeatures> featuresHash) {
        super(context, resource);
        this.featuresHash = featuresHash;
        // Keys follow the map's own iteration order, and a null map throws here; the list is not
        // refreshed if the map later gains entries.
        keys = new ArrayList<>(this.featuresHash.keySet());
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // The count comes from the map, not from ArrayAdapter's own item list, which nothing here
        // fills.
        return this.featuresHash.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        VehicleFeaturesViewHolderVariantA holder;
        // A newly inflated view keeps its holder in the tag, so a recycled view skips the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_feature_grid_view_item, parent, false);

            holder = new VehicleFeaturesViewHolderVariantA(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VehicleFeaturesViewHolderVariantA) convertView.getTag();
        }

        holder.updateUi(featuresHash, (String) keys.get(position), position, featuresHash.size());
        return convertView;
    }

}
