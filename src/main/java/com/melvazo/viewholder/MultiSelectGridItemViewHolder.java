/*
 * Binds one option of a multi-select grid, where the row view itself is the toggle button. The
 * button's checked state is derived from whether the option appears in the caller's current
 * selection list.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.CompoundButton;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class MultiSelectGridItemViewHolder {

    public CompoundButton button;

    public MultiSelectGridItemViewHolder(View v) {
        // The inflated row must itself be a CompoundButton, such as a CheckBox or ToggleButton, or
        // this cast throws ClassCastException.
        button = (CompoundButton) v;
    }

    public void updateUI(SelectedFilterInfo info, List<SelectedFilterInfo> selectedFilterInfos) {

        button.setText(info.getName());

        // Membership uses the list's contains, which compares with SelectedFilterInfo's equals. An
        // empty list leaves every option unchecked.
        button.setChecked(selectedFilterInfos.contains(info));
    }

    public CompoundButton getButton() {
        return button;
    }

    public MultiSelectGridItemViewHolder setButton(CompoundButton button) {
        this.button = button;
        return this;
    }
}
