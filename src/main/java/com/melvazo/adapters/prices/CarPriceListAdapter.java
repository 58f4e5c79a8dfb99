/*
 * Drives a price list that mixes String entries, shown as separator rows, with PriceDTO entries,
 * shown as car price rows. The item type decides both the layout and whether a row is enabled. The
 * adMobIndex from the constructor marks which position the holder treats as its ad slot. Taps on
 * car rows read the row position from the carName view's tag and open the version detail page
 * unless the price is exactly PKR 0.
 */
package com.melvazo.adapters.prices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.dto.PriceDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.viewholder.prices.CarPriceListViewHolder;

import java.util.List;

public class CarPriceListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Type value for String entries; every other entry gets type 0.
     */
    public static final int ITEM_VIEW_TYPE_SEPARATOR = 1;
    public LayoutInflater inflater;
    public List carPriceListObjects;
    public Context mContext;
    public int adMobIndex;

    public CarPriceListAdapter(Context context, List<Object> list, int adMobIndex) {
        this.carPriceListObjects = list;
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adMobIndex = adMobIndex;
    }

    @Override
    public int getCount() {
        return carPriceListObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return carPriceListObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two types let the ListView recycle separator rows and price rows separately, so a
     * convertView handed to getView always matches the type of the row being bound.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public int getItemViewType(int position) {

        return carPriceListObjects.get(position) instanceof String ? ITEM_VIEW_TYPE_SEPARATOR : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Separators, type 1, are disabled, so only price rows respond to selection.
        return getItemViewType(position) != 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View newView = null;
        CarPriceListViewHolder viewHolder;
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == ITEM_VIEW_TYPE_SEPARATOR) {
                newView = inflater.inflate(R.layout.layout_separator_list_item, parent, false);
            } else {
                newView = inflater.inflate(R.layout.layout_car_price_list_row, parent, false);

            }
            // Both layouts are wrapped in the same holder class, and updateUI receives the type
            // alongside the item and its position.
            viewHolder = new CarPriceListViewHolder(mContext, newView);
            newView.setTag(viewHolder);
        } else {
            viewHolder = (CarPriceListViewHolder) convertView.getTag();
            newView = convertView;
        }
        viewHolder.updateUI(type, getItem(position), position, position == adMobIndex);
        newView.setOnClickListener(this);

        return newView;
    }

    @Override
    public void onClick(View v) {
        View carName = v.findViewById(R.id.carName);
        // Rows that have no carName view are ignored on tap.
        if (carName != null) {
            int position = (int) carName.getTag();
            PriceDTO priceDTO = (PriceDTO) carPriceListObjects.get(position);
            // Only an exact match on the string PKR 0 skips navigation; any other price, including
            // null, opens the detail screen.
            if (!"PKR 0".equals(priceDTO.getPrice())) {
                NavigationMediator.navigateToNewCarVersionDetailFromPrices(mContext, priceDTO.getCompleteUrl(),
                        false, ScreenNames.CarPriceList.toString());
            }
        }

    }
}
