/*
 * Shows a grid of feature checkboxes keyed by name and writes ticks back into the shared
 * FeaturedData map. Keys are copied and sorted once, so grid positions follow the natural string
 * order of the names. The adapter is itself the checkbox listener: it recovers a row's position
 * from a view tag and sets that feature's availability. persistData later hands the map and the
 * ordered keys to the sell form.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.melvazo.R;
import com.melvazo.models.FeaturedData;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.viewholder.FeaturesViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FeaturesGridViewAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    public Map<String, FeaturedData> mFeaturesHash;
    public List mFeaturesKeys;

    public LayoutInflater mLayoutInflator;

    public FeaturesGridViewAdapter(Context context, Map<String, FeaturedData> featuresHash) {
        // Keys added to the map after construction are not shown, since the count and positions
        // come from this copy.
        mFeaturesKeys = new ArrayList(featuresHash.keySet());
        Collections.sort(mFeaturesKeys);
        mFeaturesHash = featuresHash;
        mLayoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mFeaturesKeys.size();
    }

    @Override
    public String getItem(int position) {
        return (String) mFeaturesKeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeaturesViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflator.inflate(R.layout.layout_checkbox_features, null);
            holder = new FeaturesViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (FeaturesViewHolder) convertView.getTag();
            // A recycled row was built for another position, so the checkbox tag is rewritten to
            // the position now shown before checkRadioButton reads it.
            holder.mFeatureChckBx.setTag(R.id.txt_view_ad_price_detailpage, position);
        }

        String nameKey = (String) mFeaturesKeys.get(position);
        holder.updateUI(mFeaturesHash.get(nameKey), this);

        return convertView;
    }

    /*
        Writes the current feature selections into the sell form DTO.
     */
    public void persistData(SellFormBaseDTO carDTO) {
        // The cast means only a SellFormVehicleDTO may be passed; any other SellFormBaseDTO throws
        // ClassCastException.
        SellFormVehicleDTO sellFormCarDTO = (SellFormVehicleDTO) carDTO;
        sellFormCarDTO.createFeaturesHashMap(mFeaturesHash, mFeaturesKeys);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkRadioButton(buttonView, isChecked);
    }

    public final void checkRadioButton(CompoundButton buttonView, boolean isChecked) {

        int position = (Integer) buttonView.getTag(R.id.txt_view_ad_price_detailpage);

        String nameKey = (String) mFeaturesKeys.get(position);
        FeaturedData feature = mFeaturesHash.get(nameKey);
        feature.setAvailable(isChecked);
    }

}
