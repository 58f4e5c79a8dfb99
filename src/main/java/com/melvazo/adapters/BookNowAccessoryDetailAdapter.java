/*
 * Shows an accessory's details as title/value rows from a map. The map's keys are copied into a
 * list once, so position i means the i-th key of that list, and its value is looked up in the map.
 * The holder also learns whether to hide the row's divider.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.BookNowAccessoryDetailViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookNowAccessoryDetailAdapter extends BaseAdapter {

    public Map detailHash;
    public List keys;
    public LayoutInflater layoutInfalter;

    public BookNowAccessoryDetailAdapter(Context context, Map<String,String> detailHash)
    {
        this.detailHash=detailHash;
        // Key order is fixed here; entries added to the map afterwards would change the count but
        // not this list.
        keys=new ArrayList(this.detailHash.keySet());
        layoutInfalter=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return detailHash.size();
    }

    @Override
    public Object getItem(int i) {
        return detailHash.get(keys.get(i));
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BookNowAccessoryDetailViewHolder holder;
        if (view==null)
        {
            view=layoutInfalter.inflate(R.layout.layout_book_now_accessory_detail_item,viewGroup,false);
            holder=new BookNowAccessoryDetailViewHolder(view);
            view.setTag(holder);

        }

        else
        {
            holder= (BookNowAccessoryDetailViewHolder) view.getTag();
        }

        String title= (String) keys.get(i);
        holder.updateUI(title, (String) detailHash.get(title),hideDivider(i));

        return view;
    }

    /**
     * Only the first row hides its divider: i = 0 gives true, and any other position gives false.
     */
    public final boolean hideDivider(int i) {

        //hide divider
        if (i==0)
        {
            return true;
        }
        return false;
    }
}
