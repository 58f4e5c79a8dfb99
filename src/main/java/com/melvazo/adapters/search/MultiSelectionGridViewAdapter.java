/*
 * Shows MultiSelectedDTO items in a grid with a caller-chosen layout and reuses row views through
 * a MultipleResourcesViewHolder. The holder gets the click listener and overlay tick resource when
 * created, and the item, its position and the filter selection mode on each bind.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.utils.MultiSelectedDTO;
import com.melvazo.viewholder.MultipleResourcesViewHolder;

import java.util.List;

public class MultiSelectionGridViewAdapter extends ArrayAdapter<Object> {

    /**
     * Holds only the holder of the most recently bound row, overwritten on every getView call.
     */
    public MultipleResourcesViewHolder holder;

    public List resourcesList;

    public int resourceId;

    public LayoutInflater inflater;

    public FilterSelectionMode mode;

    public View.OnClickListener onClickListener;

    public int overlayTickResourceID;

    public MultiSelectionGridViewAdapter(Context context, int layoutResourceId,
                                         List<MultiSelectedDTO> dataList,
                                         FilterSelectionMode mode, View.OnClickListener onClickListener, int overlayTickResourceID) {

        // The list is not passed to ArrayAdapter, so its own storage stays empty and getCount and
        // getView read resourcesList instead.
        super(context, layoutResourceId);
        this.overlayTickResourceID = overlayTickResourceID;

        this.resourcesList = dataList;
        this.resourceId = layoutResourceId;
        inflater = LayoutInflater.from(context);

        this.mode = mode;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return resourcesList.size();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // Inflated against the grid as parent without attaching, so the layout's parameters
            // apply while the grid adds the row itself.
            row = inflater.inflate(resourceId, parent, false);
            holder = new MultipleResourcesViewHolder(row, onClickListener, overlayTickResourceID);
            row.setTag(holder);
        } else {
            holder = (MultipleResourcesViewHolder) row.getTag();
        }

        MultiSelectedDTO carMakeDTO = (MultiSelectedDTO) resourcesList.get(position);
        holder.updateUI(carMakeDTO, position, mode);
        return row;
    }
}
