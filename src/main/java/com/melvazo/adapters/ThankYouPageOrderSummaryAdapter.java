/*
 * Read-only list of purchased products for an order summary. Each BuyNowProductResponse is bound
 * through a recycled ThankYouPageOrderSummaryViewHolder.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.search.BuyNowProductResponse;
import com.melvazo.viewholder.ThankYouPageOrderSummaryViewHolder;

import java.util.List;

public class ThankYouPageOrderSummaryAdapter extends BaseAdapter {

    public List buyNowProductResponseList;
    public Context context;
    public LayoutInflater layoutInflater;


    public ThankYouPageOrderSummaryAdapter(Context context, List<BuyNowProductResponse> buyNowProductResponseList) {
        // The list is stored as given, so changes made by the caller show up after
        // notifyDataSetChanged.
        this.buyNowProductResponseList = buyNowProductResponseList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return buyNowProductResponseList.size();
    }

    @Override
    public Object getItem(int position) {
        return buyNowProductResponseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ThankYouPageOrderSummaryViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the parent's layout params apply
            // and the list adds the view itself.
            convertView = layoutInflater.inflate(R.layout.layout_thank_you_page_order_summary_item, parent, false);
            viewHolder = new ThankYouPageOrderSummaryViewHolder(context, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ThankYouPageOrderSummaryViewHolder) convertView.getTag();
        }

        // The second argument, which ProductQuantityAdapter sets only for the last row, is false
        // for every row here.
        viewHolder.updateUI((BuyNowProductResponse) buyNowProductResponseList.get(position), false);

        return convertView;
    }


}
