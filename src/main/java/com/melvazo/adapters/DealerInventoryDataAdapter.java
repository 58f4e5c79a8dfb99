/*
 * Binds a list of DealerInventoryDTO rows to views for an AdapterView. It inflates the dashboard
 * tile layout only when no recycled view is available and lets DealerInventoryDataViewHolder fill
 * each view.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.DealerInventoryDTO;
import com.melvazo.viewholder.DealerInventoryDataViewHolder;

import java.util.List;

/**
 * The inventory and engagement tiles of the dealer dashboard, one row per DealerInventoryDTO.
 */
public class DealerInventoryDataAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * Kept by reference rather than copied. Callers that change it must notify the adapter
     * themselves.
     */
    public List<DealerInventoryDTO> items;

    public DealerInventoryDataAdapter(Context context, List<DealerInventoryDTO> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DealerInventoryDataViewHolder holder;
        // A newly inflated view gets its holder stored as the view's tag. A recycled view returns
        // that same holder, so a holder is created only when a view is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_inventory_engagement_item_dealers_dashboard, parent, false);
            holder = new DealerInventoryDataViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DealerInventoryDataViewHolder) convertView.getTag();
        }
        holder.updateUI(items.get(position));
        return convertView;
    }
}
