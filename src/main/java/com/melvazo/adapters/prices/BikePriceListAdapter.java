/*
 * Fills a ListView of bike prices, recycling rows through a BikePriceListViewHolder kept in each
 * view's tag. Each PriceDTO is bound together with a flag that is true only at the fixed ad index.
 */
package com.melvazo.adapters.prices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.PriceDTO;
import com.melvazo.viewholder.prices.BikePriceListViewHolder;

import java.util.List;

public class BikePriceListAdapter extends BaseAdapter {
    /**
     * Row index whose holder is told to treat it as the ad slot; with this value the second row,
     * position 1, gets the flag.
     */
    public static final int DFP_AD_INDEX = 1;
    public LayoutInflater inflater;
    public List bikeModels;
    public Context context;

    public BikePriceListAdapter(Context context, List<PriceDTO> list) {
        this.bikeModels = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bikeModels.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View newView = null;
        BikePriceListViewHolder viewHolder;
        // New rows are inflated and tagged with their holder, while recycled rows reuse the holder
        // from their tag, so every returned view carries one.
        if (convertView == null) {
            newView = inflater.inflate(R.layout.layout_price_list_row, null);
            viewHolder = new BikePriceListViewHolder(context, newView);
            newView.setTag(viewHolder);
        } else {
            viewHolder = (BikePriceListViewHolder) convertView.getTag();
            newView = convertView;
        }

        // The cast assumes every list entry is a PriceDTO; the second argument is true only when
        // position equals DFP_AD_INDEX.
        viewHolder.updateUI((PriceDTO) bikeModels.get(position), position == DFP_AD_INDEX);

        return newView;
    }
}
