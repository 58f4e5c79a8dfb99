/*
 * Feeds a list view with FAQ entries: each row is inflated from the accordion item layout, wrapped
 * in an FAQViewHolder and filled from the FaqDTO at its position. The list passed in is held by
 * reference, so changes to it show once the list view refreshes.
 */
package com.melvazo.adapters.productpages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.productpages.FaqDTO;
import com.melvazo.viewholder.productpages.FAQViewHolder;

import java.util.List;

public class FaqAdapter extends BaseAdapter {

    public final List<FaqDTO> faqDTOList;
    public Context context;

    public FaqAdapter(Context context, List<FaqDTO> faqDTOList) {
        this.faqDTOList = faqDTOList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return faqDTOList.size();
    }

    @Override
    public FaqDTO getItem(int position) {
        return faqDTOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        rowView = LayoutInflater.from(context).inflate(R.layout.layout_accordian_item, null);

        FAQViewHolder holder = new FAQViewHolder(rowView);

        FaqDTO item = getItem(position);

        holder.updateUI(item);
        return rowView;
    }
}
