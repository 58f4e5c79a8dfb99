/*
 * Renders filter options in a grid as checkboxes or radio buttons, depending on the builder's
 * selection mode, and keeps the list of chosen SelectedFilterInfo items. The data, context,
 * previous selection and callback all come from the GridSelectionAdapterBuilder. Each check change
 * updates the selection and reports the whole list to the builder's listener. In single mode the
 * grid is also refreshed, so other rows show their new state.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.melvazo.R;
import com.melvazo.builder.GridSelectionAdapterBuilder;
import com.melvazo.dto.search.CustomTagBuilder;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.viewholder.MultiSelectGridItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectFilterGridAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    public GridSelectionAdapterBuilder mGridSelectionAdapterBuilder;

    public LayoutInflater layoutInflater;

    public List<SelectedFilterInfo> selectedData;

    public SelectFilterGridAdapter(GridSelectionAdapterBuilder gridSelectionAdapterBuilder) {
        mGridSelectionAdapterBuilder = gridSelectionAdapterBuilder;
        layoutInflater = (LayoutInflater) mGridSelectionAdapterBuilder.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A previous selection from the builder seeds the list; null falls back to an empty list,
        // so later add, remove and clear calls work.
        selectedData = mGridSelectionAdapterBuilder.getPreviousSelectedData();

        if (selectedData == null) {
            selectedData = new ArrayList();
        }
    }

    @Override
    public int getCount() {
        return mGridSelectionAdapterBuilder.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return mGridSelectionAdapterBuilder.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup viewGroup) {
        MultiSelectGridItemViewHolder holder;

        if (rowView == null) {
            rowView = layoutInflater.inflate(getLayout(), null);
            holder = new MultiSelectGridItemViewHolder(rowView);
            // The row tag wraps the holder together with the position the row was first built for;
            // recycled rows keep that tag unchanged.
            CustomTagBuilder customTagBuilder = composeAndGetTag(position, holder);
            rowView.setTag(customTagBuilder);
        } else {
            CustomTagBuilder customTagBuilder = (CustomTagBuilder) rowView.getTag();
            holder = (MultiSelectGridItemViewHolder) customTagBuilder.getObject();
        }

        holder.updateUI(mGridSelectionAdapterBuilder.getData().get(position),
                selectedData);
        // The adapter is attached as the button's listener on every bind, after updateUI has set
        // the row's state.
        holder.getButton().setOnCheckedChangeListener(this);
        return rowView;
    }

    public final CustomTagBuilder composeAndGetTag(int position, MultiSelectGridItemViewHolder holder) {
        return new CustomTagBuilder().setObject(holder).setPosition(position);
    }

    public int getLayout() {
        int layout;
        // MULTIPLE uses the checkbox layout; every other mode, SINGLE included, uses the radio
        // layout.
        switch (mGridSelectionAdapterBuilder.getSelectionMode()) {
            case MULTIPLE:
                layout = R.layout.layout_multiselected_checkbox_item;
                break;
            default:
                layout = R.layout.layout_multiselect_radio_module_item;
        }
        return layout;
    }

    public final boolean isCurrentModeSingle() {
        return mGridSelectionAdapterBuilder.getSelectionMode() == FilterSelectionMode.SINGLE ?
                true : false;
    }

    public final int getPosition(CompoundButton buttonView) {
        // The position comes from the CustomTagBuilder found in the button's own tag, not the
        // row's.
        CustomTagBuilder taggedObject = extractTaggedObject(buttonView);
        return taggedObject.getPosition();
    }

    public final CustomTagBuilder extractTaggedObject(View buttonView) {
        return ((CustomTagBuilder) buttonView.getTag());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = getPosition(buttonView);
        SelectedFilterInfo selectedFilterInfo = mGridSelectionAdapterBuilder.getData().get(position);

        if (isChecked) {

            // In single mode the list is emptied first, so it holds at most the item just checked.
            if (isCurrentModeSingle())
                selectedData.clear();

            addIfNotExists(selectedFilterInfo);
        } else {
            // Removal here and the duplicate check in addIfNotExists both match by equals on
            // SelectedFilterInfo.
            selectedData.remove(selectedFilterInfo);
        }

        mGridSelectionAdapterBuilder.getOperationPerformedListener().actionPerformed(selectedData);

        if (isCurrentModeSingle()) {
            // Redrawing the grid lets the previously chosen option show as unchecked.
            notifyDataSetChanged();
        }
    }

    public GridSelectionAdapterBuilder getGridSelectionAdapterBuilder() {
        return mGridSelectionAdapterBuilder;
    }

    public final void addIfNotExists(SelectedFilterInfo searchFilter) {
        int index = selectedData.indexOf(searchFilter);
        if (index == -1) {
            selectedData.add(searchFilter);
        }
    }
}
