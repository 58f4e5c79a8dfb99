/*
 * Feeds a list view with one row per entry of a map of specification DTOs keyed by string. The
 * map's keys are copied into a list at construction so that a row position can be turned into a
 * key. getView looks up the DTO by that key and hands it to a recycled or newly inflated view
 * holder.
 */
package com.melvazo.adapters.carcomparison;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.carcomparison.CarComparisonSpecsDTO;
import com.melvazo.viewholder.carcomparison.CarComparisonSpecificationViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarComparisonSpecificationAdapter extends BaseAdapter {

    public Context context;
    public Map carComparisonSpecsDTOMap;
    public final List keys;

    public CarComparisonSpecificationAdapter(Context context, Map<String,CarComparisonSpecsDTO> map) {
        this.context = context;
        this.carComparisonSpecsDTOMap = map;
        // Keys are copied once, in the map's iteration order, so rows follow that order; a map
        // iterating A, B, C shows A at row 0 and C at row 2.
        keys = new ArrayList(this.carComparisonSpecsDTOMap.keySet());
    }

    @Override
    public int getCount() {
        return carComparisonSpecsDTOMap.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {

        CarComparisonSpecificationViewHolder holder = null;
        CarComparisonSpecsDTO carComparisonSpecsDTO;


        // A recycled row already carries its holder in its tag, so inflation and view lookups
        // happen only for new rows.
        if(rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.layout_car_comparison_specs_item,parent,false);
            holder = new CarComparisonSpecificationViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (CarComparisonSpecificationViewHolder) rowView.getTag();
        }
        carComparisonSpecsDTO = (CarComparisonSpecsDTO) carComparisonSpecsDTOMap.get(keys.get(position));
        holder.updateUi(carComparisonSpecsDTO);
        return rowView;
    }
}
