/*
 * Shows a selection label in a normal and an expanded form, plus a chip group of selected records.
 * A "select more" chip follows the record chips, but only when at least one record is present.
 * Taps on that chip and on the whole view go to the builder's click listener. Closing a record
 * chip sends its index to the builder's operation listener. The constructor finds the views and
 * renders an empty list; updateData rebuilds the chips from a new list.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.builder.MultipleValueSelectBuilder;
import com.melvazo.interfaces.selection.ISelectionRecord;

import java.util.ArrayList;
import java.util.List;

public class MultipleValueSelectorModule extends MultipleValueSelectorModuleBase {
    /**
     * Holds the same builder object that the constructor passes to the base class, typed here as
     * MultipleValueSelectBuilder.
     */
    public MultipleValueSelectBuilder multipleValueSelectBuilder;
    public TextView tvSelectionLabelNomral, tvSelectionLabelExpanded;
    public View endIconForHint;
    public ChipGroup chipGroup;

    public MultipleValueSelectorModule(MultipleValueSelectBuilder multipleValueSelectBuilder) {
        super(multipleValueSelectBuilder);
        this.multipleValueSelectBuilder = multipleValueSelectBuilder;
        initUI(multipleValueSelectBuilder.getView());
        updateUI();
        multipleValueSelectBuilder.getView().setOnClickListener(multipleValueSelectBuilder.getOnClickListener());
    }

    public void updateUI() {
        // Both labels get the same string from the builder's label resource.
        Context context = tvSelectionLabelExpanded.getContext();
        tvSelectionLabelNomral.setText(context.getString(getMultipleValueSelectBuilder().getLabel()));
        tvSelectionLabelExpanded.setText(context.getString(getMultipleValueSelectBuilder().getLabel()));
        setChips(new ArrayList<>());
    }

    public final void setChips(List<? extends ISelectionRecord> items) {
        addItemsToChipsGroup(items);
    }

    public final void addItemsToChipsGroup(List<? extends ISelectionRecord> items) {
        // The group is rebuilt from scratch each time. Chip ids and tags run 0, 1, 2... in list
        // order.
        chipGroup.removeAllViews();
        int index = 0;
        for (ISelectionRecord selectionRecord : items) {
            chipGroup.addView(getChip(index, selectionRecord));
            index++;
        }
        // With an empty list the group is left empty. Selecting then relies on the whole-view
        // click listener set in the constructor.
        if (items.size() > 0) {
            View inflate = LayoutInflater.from(getMultipleValueSelectBuilder().getView().getContext())
                    .inflate(R.layout.layout_chip_select_more_action, null);
            inflate.setOnClickListener(multipleValueSelectBuilder.getOnClickListener());
            chipGroup.addView(inflate);
        }

    }

    public final View getChip(int index, ISelectionRecord selectionRecord) {
        Chip chipEntry = (Chip) LayoutInflater.from(getMultipleValueSelectBuilder().getView().getContext())
                .inflate(R.layout.layout_chip_entry, null);
        chipEntry.setText(selectionRecord.getLabel());
        chipEntry.setId(index);
        chipEntry.setTag(index);
        chipEntry.setCloseIconVisible(true);
        // The tag is passed as a boxed Integer, so the listener gets the record's position in the
        // last list given to setChips.
        chipEntry.setOnCloseIconClickListener(view ->
                multipleValueSelectBuilder.getOperationPerformedListener().actionPerformed(view.getTag()));
        return chipEntry;
    }

    public void initUI(View view) {
        super.initUI();
        tvSelectionLabelNomral = view.findViewById(R.id.tv_selection_label_nomral);
        tvSelectionLabelExpanded = view.findViewById(R.id.tv_selection_label_expanded);
        endIconForHint = view.findViewById(R.id.endIconForHintView);
        chipGroup = view.findViewById(R.id.chips_group);
    }

    /**
     * The flag is true for any value other than VISIBLE. VISIBLE shows the normal label and end
     * icon and hides the expanded label. GONE or INVISIBLE shows only the expanded label.
     */
    public void showOrHideSelectAdInfoButton(int visibility) {

        boolean isItVisible = (visibility != View.VISIBLE);
        tvSelectionLabelNomral.setVisibility(isItVisible ? View.GONE : View.VISIBLE);
        tvSelectionLabelExpanded.setVisibility(isItVisible ? View.VISIBLE : View.GONE);
        endIconForHint.setVisibility(isItVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public MultipleValueSelectBuilder getMultipleValueSelectBuilder() {
        return multipleValueSelectBuilder;
    }

    /**
     * Replaces all chips with ones built from the given records.
     */
    public void updateData(List<? extends ISelectionRecord> locations) {
        setChips(locations);
    }
}
