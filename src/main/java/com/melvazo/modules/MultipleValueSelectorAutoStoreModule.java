/*
 * Shows a selection label and a chip group of selected records, with an add-action chip always
 * placed first. Taps on the add chip and on the whole view both go to the builder's click
 * listener. Closing a record chip sends that chip's index to the builder's operation listener. The
 * constructor finds the views, renders an empty list and then sets the view's click listener.
 * updateData rebuilds the chips from a new list.
 */
package com.melvazo.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.builder.MultipleValueSelectAutoStoreBuilder;
import com.melvazo.interfaces.selection.ISelectionRecord;

import java.util.ArrayList;
import java.util.List;

public class MultipleValueSelectorAutoStoreModule extends MultipleValueSelectorModuleBase {
    /**
     * Holds the same builder object that the constructor passes to the base class, typed here as
     * the auto-store builder.
     */
    public MultipleValueSelectAutoStoreBuilder multipleValueSelectBuilder;
    public TextView tvSelectionLabelNomral;
    public View endIconForHint;
    public ChipGroup chipGroup;

    public MultipleValueSelectorAutoStoreModule(MultipleValueSelectAutoStoreBuilder multipleValueSelectBuilder) {
        super(multipleValueSelectBuilder);
        this.multipleValueSelectBuilder = multipleValueSelectBuilder;
        initUI(multipleValueSelectBuilder.getView());
        updateUI();
        multipleValueSelectBuilder.getView().setOnClickListener(multipleValueSelectBuilder.getOnClickListener());
    }

    public void updateUI() {
        tvSelectionLabelNomral.setText(tvSelectionLabelNomral.getContext().getString(getMultipleValueSelectBuilder().getLabel()));
        // Starts with an empty list, so only the add chip is shown.
        setChips(new ArrayList<>());
    }

    public final void setChips(List<? extends ISelectionRecord> items) {
        addItemsToChipsGroup(items);
    }

    public final void addItemsToChipsGroup(List<? extends ISelectionRecord> items) {
        // The group is rebuilt from scratch on each call. For example, two records give the add
        // chip, then chips with ids and tags 0 and 1.
        chipGroup.removeAllViews();
        View inflate = LayoutInflater.from(getMultipleValueSelectBuilder().getView().getContext())
                .inflate(R.layout.layout_chip_add_action_auto_store, null);
        inflate.setOnClickListener(multipleValueSelectBuilder.getOnClickListener());
        chipGroup.addView(inflate);
        int index = 0;
        for (ISelectionRecord selectionRecord : items) {
            chipGroup.addView(getChip(index, selectionRecord));
            index++;
        }
    }

    /**
     * The index is used as both the view id and the tag. The tag is passed as a boxed Integer to
     * the operation listener, so the listener receives the record's position in the last list
     * given.
     */
    public final View getChip(int index, ISelectionRecord selectionRecord) {
        Chip chipEntry = (Chip) LayoutInflater.from(getMultipleValueSelectBuilder().getView().getContext())
                .inflate(R.layout.layout_auto_store_chip_entry, null);
        chipEntry.setText(selectionRecord.getLabel());
        chipEntry.setId(index);
        chipEntry.setTag(index);
        chipEntry.setCloseIconVisible(true);
        chipEntry.setOnCloseIconClickListener(view ->
                multipleValueSelectBuilder.getOperationPerformedListener().actionPerformed(view.getTag()));
        return chipEntry;
    }

    public void initUI(View view) {
        // The base initUI reads from the builder's view, which is the same view passed in here by
        // the constructor.
        super.initUI();
        tvSelectionLabelNomral = view.findViewById(R.id.tv_selection_label_nomral);
        endIconForHint = view.findViewById(R.id.endIconForHintView);
        chipGroup = view.findViewById(R.id.chips_group);
    }

    @Override
    public MultipleValueSelectAutoStoreBuilder getMultipleValueSelectBuilder() {
        return multipleValueSelectBuilder;
    }

    public void updateData(List<? extends ISelectionRecord> locations) {
        setChips(locations);
    }
}
