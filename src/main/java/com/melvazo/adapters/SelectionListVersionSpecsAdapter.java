/*
 * Variant of the selection list that inflates version-specific header and row layouts and binds
 * them with SelectionListVersionSpecsViewHolder. It keeps the base adapter's data, view types and
 * section handling.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvazo.R;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.viewholder.SelectionListVersionSpecsViewHolder;
import com.melvazo.viewholder.SelectionListViewHolder;

import java.util.List;

public class SelectionListVersionSpecsAdapter extends SelectionListAdapter {

    public SelectionListVersionSpecsAdapter(Context context, List<ISelectionListRecord> data, IDataService dataService) {
        super(context, data, dataService);
    }

    @Override
    public SelectionListViewHolder getViewHolder(View view, boolean isSectionHeader) {
        return new SelectionListVersionSpecsViewHolder(view, isSectionHeader);
    }

    @Override
    public View getRowView(ViewGroup parent, ISelectionListRecord record) {

        // Headers and rows use their own version layouts, ignoring the resource ids stored in the
        // base class.
        return record.isSectionHeader()
                ? getmInflater().inflate(R.layout.layout_section_header_for_car_sell_version, parent, false)
                : getmInflater().inflate(R.layout.layout_sell_car_version, parent, false);
    }


    /**
     * This is an overload, not an override: the base method is final and takes the base holder
     * type, so getView in the base class calls the base version. Unlike that version, this one
     * does not call setDummyViewVisible.
     */
    public void updateUI(int position, SelectionListVersionSpecsViewHolder viewHolder, ISelectionListRecord record) {
        if(record.isSectionHeader())
            record.setSectionHeaderText(getSectionHeaderText(position));

        viewHolder.updateUI(record, showNavigationArrow());
    }
}
