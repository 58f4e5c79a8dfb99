/*
 * Lists RideLog entries and tracks multi-selection by position in a SparseBooleanArray. Each bound
 * row gets a ViewHolderServiceLog, and a background view that is visible only when its position is
 * selected. toggleSelection and selectView update the map and redraw the given row right away.
 * removeItemsList deletes positions from the backing list and then resets all selection. Its
 * removal runs from the last entry to the first, so callers must pass positions in ascending
 * order.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.RideLog;
import com.melvazo.viewholder.ViewHolderServiceLog;

import java.util.List;

public class AdapterServiceLog extends BaseAdapter {

    public List mRideLogList;
    public Context mContext;
    /**
     * Only true entries are stored, because deselection deletes the key. Its size therefore equals
     * the number of selected rows.
     */
    public SparseBooleanArray mSelectedItemsIds;
    public LayoutInflater layoutInflater;

    public AdapterServiceLog(Context context, List<RideLog> rideLogList) {
        mContext = context;
        mRideLogList = rideLogList;
        mSelectedItemsIds = new SparseBooleanArray();
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        View view = v;
        ViewHolderServiceLog viewHolder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.layout_service_log_item, parent, false);
            viewHolder = new ViewHolderServiceLog(mContext, view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolderServiceLog) view.getTag();
        }
        viewHolder.updateUI((RideLog) mRideLogList.get(pos));

        // Re-applied on every bind, because a recycled view keeps the previous row's background
        // visibility.
        setBackground(view, pos);

        return view;
    }

    @Override
    public int getCount() {
        return mRideLogList.size();
    }


    @Override
    public Object getItem(int i) {
        return mRideLogList.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids shift after removeItemsList.
        return i;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }


    public void toggleSelection(View view, int position) {
        // get returns false for a missing key, so an unselected position becomes selected and a
        // selected one is removed.
        selectView(view, position, !mSelectedItemsIds.get(position));
    }

    public final void selectView(View view, int position, boolean value) {
        if (value) {
            this.mSelectedItemsIds.put(position, value);
        } else {
            // The key is deleted rather than set to false, so getSelectedCount counts only
            // selected rows.
            this.mSelectedItemsIds.delete(position);
        }
        setBackground(view, position);
    }

    public void setBackground(View view, int position) {
        if (mSelectedItemsIds != null) {
            final View dummyBackgroundView = view.findViewById(R.id.dummy_background_selected_color);
            // Each row layout must contain dummy_background_selected_color; a missing view throws
            // here.
            dummyBackgroundView.setVisibility(mSelectedItemsIds.get(position) ? View.VISIBLE : View.GONE);
        }
    }

    public SparseBooleanArray getCheckedItems() {
        return mSelectedItemsIds;
    }

    public void removeAllSelections() {
        // A new array replaces the old one, so an array returned earlier by getCheckedItems keeps
        // its previous entries.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void removeItemsList(List<Integer> deletedItemsPositions) {

        // With positions [1, 3], item 3 is removed before item 1, so index 1 still points at the
        // original item. Removing 1 first would shift item 3 to index 2.
        final int size = deletedItemsPositions.size() - 1;
        for (int i = size; i >= 0; --i) {
            final int positionOfRemoval = deletedItemsPositions.get(i);
            // The int argument selects List.remove(int index), not remove(Object).
            mRideLogList.remove(positionOfRemoval);
        }
        // Clears the selection without notifying; the notify below redraws every row with no
        // highlight.
        removeSelection();
        notifyDataSetChanged();
    }

    public final void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
    }

}
