/*
 * Lists car-finance details, one row per heading that the builder returns. Each row is bound
 * through a view holder that gets its heading and the full heading-to-detail map. Context,
 * headings and map are read from the builder once, in the constructor.
 */
package com.melvazo.adapters.carfinance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.builder.CarFinanceDetailAttributesBuilder;
import com.melvazo.viewholder.carfinance.CarFinanceDetailListViewHolder;

import java.util.List;
import java.util.Map;

public class CarFinanceDetailDescriptionAdapter extends BaseAdapter {

    public int layoutResourceId;
    public List headings;
    public Map headingToDetail;
    public Context mContext;

    public CarFinanceDetailDescriptionAdapter(int layoutResourceId, CarFinanceDetailAttributesBuilder detailsBuilder) {
        this.mContext = detailsBuilder.getContext();
        this.headings = detailsBuilder.getHeadings();
        this.headingToDetail = detailsBuilder.getHeadingToDetail();
        this.layoutResourceId = layoutResourceId;
    }


    @Override
    public int getCount() {
       return this.headings.size();
    }

    @Override
    public Object getItem(int position) {
        return headings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarFinanceDetailListViewHolder viewHolder;
        // Only a missing row is inflated and gets its holder stored as the tag. Recycled rows
        // reuse that tag instead of searching their views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutResourceId, null);
            viewHolder = new CarFinanceDetailListViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CarFinanceDetailListViewHolder) convertView.getTag();
        }
        // The headings list must hold Strings, because each one is cast here before binding.
        viewHolder.updateUI((String) headings.get(position), headingToDetail);
        return convertView;
    }
}
