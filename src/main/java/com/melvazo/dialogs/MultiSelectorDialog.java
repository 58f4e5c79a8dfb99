/*
 * Keeps the whole selection as the checked flag on each MultiSelectedDTO in the list given to
 * setData, so the caller's item objects are changed in place. setData must run before the view is
 * created: it stores the list, mode and listener and sets every flag from the previous selection.
 * The grid adapter reads those flags to draw the tick overlay, taps change them, and
 * confirmSelection collects the ticked items, closes the dialog and hands them to the listener.
 */
package com.melvazo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.melvazo.databinding.LayoutMultiColorSelectionBinding;
import com.melvazo.databinding.LayoutMultipleGridViewItemBinding;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.utils.MultiSelectedDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid dialog for picking body colours or body types. Items already in the previous selection
 * open ticked (matched by label). In SINGLE mode a tap picks the item and closes the dialog; in
 * MULTIPLE mode taps toggle items and the main button confirms. The listener receives the picked
 * items as a List of SelectedFilterInfo.
 */
public class MultiSelectorDialog extends DialogFragment {

    /**
     * Starts empty so the adapter and the tap handler show and handle no items if setData is never
     * called.
     */
    private List<MultiSelectedDTO> resources = new ArrayList<>();
    /**
     * Only SINGLE takes the pick-and-close path; any other value, including a null passed to
     * setData, takes the toggle path.
     */
    private FilterSelectionMode mode = FilterSelectionMode.MULTIPLE;
    private IOperationPerformedListener listener;
    /**
     * Zero or a negative value means no tick is ever drawn, because getView requires a value above
     * 0.
     */
    private int overlayTickResourceId;
    /**
     * Zero leaves the title from the layout, since onViewCreated sets it only when non-zero.
     */
    @StringRes
    private int dialogTitle;
    private String categoryLabelForEvent;
    private String actionLabelForEvent;
    private LayoutMultiColorSelectionBinding binding;
    private GridAdapter adapter;

    /**
     * @param showCheckBox          passed by the callers for colour lists (true) and type lists
     *                              (false); both mark picked items with the overlay tick
     * @param previousSelection     items (ISelectionRecord) shown as already picked
     * @param overlayTickResourceId drawable drawn over a picked item
     */
    public void setData(List<MultiSelectedDTO> resources, FilterSelectionMode mode, boolean showCheckBox,
                        IOperationPerformedListener listener, List<? extends ISelectionRecord> previousSelection,
                        int overlayTickResourceId) {
        // A null list becomes an empty one so later size, get and loop calls do not throw.
        this.resources = resources != null ? resources : new ArrayList<>();
        this.mode = mode;
        this.listener = listener;
        this.overlayTickResourceId = overlayTickResourceId;
        // Every flag is overwritten, so a tick left from an earlier use of the same objects is
        // cleared when the item is not in previousSelection.
        for (MultiSelectedDTO resource : this.resources) {
            resource.setIsChecked(isInSelection(resource, previousSelection));
        }
    }

    /**
     * Matches by exact, case-sensitive label equality: a record labelled "Red" ticks an item whose
     * resource label is "Red" but not one labelled "red". A null selection, a null resource, a
     * null record or a null label never matches.
     */
    private static boolean isInSelection(MultiSelectedDTO resource, List<? extends ISelectionRecord> selection) {
        if (selection == null || resource.getSelectedResource() == null) return false;
        for (ISelectionRecord record : selection) {
            if (record != null && record.getLabel() != null
                    && record.getLabel().equals(resource.getSelectedResource().getLabel())) {
                return true;
            }
        }
        return false;
    }

    public void setDialogTitle(@StringRes int dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setCategoryLabelForEvent(String categoryLabelForEvent) {
        this.categoryLabelForEvent = categoryLabelForEvent;
    }

    public void setActionLabelForEvent(String actionLabelForEvent) {
        this.actionLabelForEvent = actionLabelForEvent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutMultiColorSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setText with an int reads it as a string resource id.
        if (dialogTitle != 0) binding.tvDialogTitle.setText(dialogTitle);
        binding.tvDialogCancel.setOnClickListener(v -> dismiss());
        binding.layoutButtonDialog.btnCreateDialog.setText(android.R.string.ok);
        binding.layoutButtonDialog.btnCreateDialog.setOnClickListener(v -> confirmSelection());

        adapter = new GridAdapter();
        binding.gridViewMultipleSelection.setAdapter(adapter);
        binding.gridViewMultipleSelection.setOnItemClickListener((parent, v, position, id) -> {
            MultiSelectedDTO item = resources.get(position);
            // Clearing every flag first leaves exactly one ticked item, so the listener gets a
            // one-item list; no redraw is needed because the dialog closes at once.
            if (mode == FilterSelectionMode.SINGLE) {
                for (MultiSelectedDTO resource : resources) resource.setIsChecked(false);
                item.setIsChecked(true);
                confirmSelection();
            } else {
                // Toggling only changes the flag; notifyDataSetChanged makes getView redraw the
                // overlay for the new state.
                item.setIsChecked(!item.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Items are collected in grid order; in MULTIPLE mode with nothing ticked the listener gets an
     * empty list, not null.
     */
    private void confirmSelection() {
        List<SelectedFilterInfo> selected = new ArrayList<>();
        for (MultiSelectedDTO resource : resources) {
            if (resource.isChecked()) selected.add(resource.getSelectedResource());
        }
        // Dismissing comes before the callback, so the listener runs while the dialog is already
        // closing.
        dismiss();
        if (listener != null) listener.actionPerformed(selected);
    }

    /**
     * Reads the outer resources list directly, so positions are list indices and the item id is
     * simply the position.
     */
    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return resources.size();
        }

        @Override
        public Object getItem(int position) {
            return resources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound instead of inflated again, which is why every field below
            // must be set on each call.
            LayoutMultipleGridViewItemBinding item = convertView == null
                    ? LayoutMultipleGridViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : LayoutMultipleGridViewItemBinding.bind(convertView);
            MultiSelectedDTO resource = resources.get(position);
            // A drawable takes precedence over a resource id when both are set.
            if (resource.getDrawable() != null) {
                item.colorCircle.setImageDrawable(resource.getDrawable());
            } else if (resource.resourceId != null) {
                item.colorCircle.setImageResource(resource.resourceId);
            }
            item.colorTitle.setText(resource.getSelectedResource() != null ? resource.getSelectedResource().getLabel() : "");
            // The overlay is hidden with GONE in every other case, since a recycled cell may still
            // show a tick from another item.
            if (resource.isChecked() && overlayTickResourceId > 0) {
                item.colorCircleOverlay.setImageResource(overlayTickResourceId);
                item.colorCircleOverlay.setVisibility(View.VISIBLE);
            } else {
                item.colorCircleOverlay.setVisibility(View.GONE);
            }
            return item.getRoot();
        }
    }
}
