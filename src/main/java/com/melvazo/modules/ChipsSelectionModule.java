package com.melvazo.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.PWViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChipsSelectionModule {

  public TextView tvHelperField;
  public TextView tvLabel;
  public TextView tvIcon;
  public ImageView ivStartIcon;
  public ChipGroup chipGroup;

  public List<SelectedFilterInfo> dataSourceFilterInfoList;
  public List<SelectedFilterInfo> currentlySelectedFilterInfoList;
  public ChipsSelectionModuleBuilder chipsSelectionModuleBuilder;

  public void unSelectIndex(String label) {
    for (SelectedFilterInfo selectedFilterInfo : currentlySelectedFilterInfoList) {
      DebugHelper.printData("For loop count" + selectedFilterInfo.getLabel());
      if (selectedFilterInfo.getLabel().equals(label)) {
        // The index comes from the data source list because chip ids and child positions were both
        // set from that list's order in setChips.
        int index = dataSourceFilterInfoList.indexOf(selectedFilterInfo);
        currentlySelectedFilterInfoList.remove(selectedFilterInfo);
        Chip chip = ((Chip) chipGroup.getChildAt(index));
        // In multi mode the chip's own listener already notifies when a checked chip is unchecked.
        boolean notifiedByChip = chip != null && chip.isChecked() && chipsSelectionModuleBuilder.isMultiMode();
        if (chip != null) {
          chip.setChecked(false);
        }
        if (!notifiedByChip) {
          chipsSelectionModuleBuilder.getOperationPerformedListener().actionPerformed(currentlySelectedFilterInfoList);
        }
        // The loop must stop right after the removal, since continuing to iterate a list changed
        // during the loop would fail.
        break;
      }

    }

  }


  /**
   * chipGroup must be found before setChips, and setChips must run before setListener so the first
   * selection is shown without firing the single-mode group listener. No first listener call is
   * made here.
   */
  public ChipsSelectionModule(ChipsSelectionModuleBuilder chipsSelectionModuleBuilder) {
    this.chipsSelectionModuleBuilder = chipsSelectionModuleBuilder;

    tvLabel = chipsSelectionModuleBuilder.getView().findViewById(R.id.txt_view_lbl);
    tvIcon = chipsSelectionModuleBuilder.getView().findViewById(R.id.iv_icon_selection);
    ivStartIcon = chipsSelectionModuleBuilder.getView().findViewById(R.id.iv_start_drawable);

    if (chipsSelectionModuleBuilder.getLeftDrawable() != 0) {
      ivStartIcon.setImageResource(chipsSelectionModuleBuilder.getLeftDrawable());
      ivStartIcon.setVisibility(View.VISIBLE);
    } else
      ivStartIcon.setVisibility(View.GONE);
    tvLabel.setText(chipsSelectionModuleBuilder.getLabel());
    chipGroup = chipsSelectionModuleBuilder.getView().findViewById(R.id.chips_group);
    chipGroup.setSingleSelection(!chipsSelectionModuleBuilder.isMultiMode());
    setChips();
    setListener();

    setTvHelperField(chipsSelectionModuleBuilder.getView().findViewById(R.id.txt_view_error_help_text));
  }


  public final void setChips() {
    // Removing any previously added chips
    chipGroup.removeAllViews();
    // Enabling or disabling the Multi Selection
    chipGroup.setSingleSelection(!chipsSelectionModuleBuilder.isMultiMode());

    // Getting the List of data Source
    this.dataSourceFilterInfoList = chipsSelectionModuleBuilder.getDataSourceList();
    // Getting the currently using Selected data
    this.currentlySelectedFilterInfoList = chipsSelectionModuleBuilder.getSelectedDataList() == null ? new ArrayList<>() : chipsSelectionModuleBuilder.getSelectedDataList();

    // If data source is not null then going to generate  its
    // associated valid chips
    if (this.dataSourceFilterInfoList != null && !this.dataSourceFilterInfoList.isEmpty()) {
      // i counts in step with the data source list, so chip N gets id N and sits at child position
      // N; later code treats an id, a position and a list index as the same number.
      int i = 0;
      for (SelectedFilterInfo filterInfo : this.dataSourceFilterInfoList) {
        // Getting the valid chip layout according to selection mode
        // And setting the required data also converting into view
        View chip = getChip(i, filterInfo, chipsSelectionModuleBuilder);
        // Adding Chip into the Chip Group
        chipGroup.addView(chip);
        i++;
      }

    }

    // Updating the required values using Currently Selected Filter
    updateChips();

  }

  public final View getChip(int index, SelectedFilterInfo selectedFilterInfo, ChipsSelectionModuleBuilder chipsSelectionModuleBuilder) {
    // Getting View from Inflator
    LayoutInflater inflator = LayoutInflater.from(chipsSelectionModuleBuilder.getContext());
    Chip chip = (Chip) inflator.inflate(R.layout.layout_chip, null);

    // Setting Basic Data
    chip.setText(selectedFilterInfo.getLabel());
    // The id is the position in the data source, not a generated view id, so ids restart at 0 each
    // time setChips runs.
    chip.setId(index);
    // Setting Check listener using a lambda
    chip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      // Getting Action to be performed if view is multi mode
      if (chipsSelectionModuleBuilder.isMultiMode()) {
        // Only multi mode reacts per chip; in single mode the ChipGroup listener handles changes
        // instead, so each change is handled once.
        onChipCheckChangeAction(index, chip, isChecked);
      }
    });

    return chip;
  }

  public void updateChips() {
    // if currently selected data source list is of any length means not null and non-empty
    if (currentlySelectedFilterInfoList != null && !currentlySelectedFilterInfoList.isEmpty()) {
      // Looping through the whole selected data
      for (SelectedFilterInfo selectedFilterInfo : currentlySelectedFilterInfoList) {
        // Getting the index from the selected data source
        int index = dataSourceFilterInfoList.indexOf(selectedFilterInfo);

        // Check the associated tab of that index
        chipGroup.check(index);
        // A selected entry missing from the data source gives index -1, so getChildAt returns null
        // and the mandatory lock is skipped.
        Chip chip = (Chip) chipGroup.getChildAt(index);
        if (chip != null) {
          disableSelectionOfMandatoryChip(chip);
        }
      }
    }

  }

  /**
   * Every check and uncheck here targets the child at the matched entry's position in the data
   * source.
   */
  public void updateAllChips() {
    if (this.currentlySelectedFilterInfoList != null && !currentlySelectedFilterInfoList.isEmpty()) {

      for (int index = 0; index < this.dataSourceFilterInfoList.size(); index++) {
        SelectedFilterInfo selectedFilterInfo = this.dataSourceFilterInfoList.get(index);
        if (currentlySelectedFilterInfoList.contains(selectedFilterInfo)) {
          chipGroup.check(index);
        } else {
          Chip tempChip = (Chip) chipGroup.getChildAt(index);
          tempChip.setChecked(false);

        }
      }


    } else {
      chipGroup.clearCheck();
    }
  }

  public void resetChips() {
    // A new list replaces the old reference, so a list handed in earlier through the builder or
    // updateSelection is left as it was.
    currentlySelectedFilterInfoList = new ArrayList<>();
    chipGroup.clearCheck();
    makeAllChipsClickable();
    // Sending data using operation listener
    chipsSelectionModuleBuilder.getOperationPerformedListener().actionPerformed(this.currentlySelectedFilterInfoList);
  }

  /**
   * When the field is mandatory and single-select, the selected chip cannot be clicked, so it
   * cannot be unchecked; all chips are first made clickable again so only the newest selection
   * stays locked.
   */
  public final void disableSelectionOfMandatoryChip(Chip chip) {
    if (chip != null && chipsSelectionModuleBuilder.isMandatory() && !chipsSelectionModuleBuilder.isMultiMode()) {
      makeAllChipsClickable();
      chip.setClickable(false);
    }
  }

  private void makeAllChipsClickable() {
    for (int i = 0; i < chipGroup.getChildCount(); i++) {
      chipGroup.getChildAt(i).setClickable(true);
    }
  }

  public void hideView() {
    chipsSelectionModuleBuilder.getView().setVisibility(View.GONE);
  }

  public final void setListener() {
    setChipGroupChangedListener();
  }

  public final void setChipGroupChangedListener() {
    // if not multi mode then setting the chip group changed listener of
    // ChipGroup
    if (!chipsSelectionModuleBuilder.isMultiMode()) {
      chipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> {
        // checkedId can be used as a child position because setChips gave each chip an id equal to
        // its position; it is -1 when the group is cleared, which gives null and is handled below.
        Chip chip = (Chip) chipGroup.getChildAt(checkedId);
        // Setting the data if Chip is not null
        if (chip != null) {
          onChipCheckChangeAction(checkedId, chip, chip.isChecked());
        } else if (checkedId == View.NO_ID) {
          boolean changed = false;
          for (int i = 0; i < chipGroup.getChildCount(); i++) {
            if (!((Chip) chipGroup.getChildAt(i)).isChecked()) {
              changed |= currentlySelectedFilterInfoList.remove(dataSourceFilterInfoList.get(i));
            }
          }
          if (changed) {
            chipsSelectionModuleBuilder.getOperationPerformedListener().actionPerformed(this.currentlySelectedFilterInfoList);
          }
        }
      });
    }
  }

  public final void onChipCheckChangeAction(int index, Chip chip, boolean isChecked) {
    // if user of this selection module marked mandatory and multi mode is disable
    // then if any chip is selected means disable the clickability of that selected chip
    disableSelectionOfMandatoryChip(chip);

    // if checked is true then adding the associated selected data into the previous list
    // otherwise removing associated data

    // Checking if data is checked or not
    if (isChecked) {
      SelectedFilterInfo filterInfo = dataSourceFilterInfoList.get(index);
      // If not already contain this data then going to add this
      if (!currentlySelectedFilterInfoList.contains(filterInfo)) {

        // if Multi Mode is not enabled means only one data is allowed to be selected
        // so clearing the current data if any and then adding the only one data which is new
        if (!chipsSelectionModuleBuilder.isMultiMode()) {
          // In single mode, the previous selection is dropped before the new one is added, so the
          // list never holds more than one entry.
          currentlySelectedFilterInfoList.clear();
        }
        currentlySelectedFilterInfoList.add(filterInfo);
      }
    } else {
      SelectedFilterInfo filterInfo = dataSourceFilterInfoList.get(index);
      currentlySelectedFilterInfoList.remove(filterInfo);

    }

    // Checking if view is in multi mode(selecting more than 1st data is allowed)
    // if yes then going to perform the action otherwise
    // if chip is not checked neither event will perform
    // or if chip is selected that operation will perform one time only (When selecting)
    if (chipsSelectionModuleBuilder.isMultiMode() || (!chipsSelectionModuleBuilder.isMultiMode() && chip.isChecked())) {
      // Sending data using operation listener
      chipsSelectionModuleBuilder.getOperationPerformedListener().actionPerformed(this.currentlySelectedFilterInfoList);
    }
  }


  public TextView getTvHelperField() {
    return tvHelperField;
  }

  public void setTvHelperField(TextView tvHelperField) {
    this.tvHelperField = tvHelperField;
  }


  public void updateSelection(List<SelectedFilterInfo> dataSourceList) {
    chipsSelectionModuleBuilder.setSelectedDataList(dataSourceList);
    // The given list is kept as the live selection list, so later chip clicks change it directly;
    // chips that are no longer selected are unchecked, and clickable again, after the update.
    this.currentlySelectedFilterInfoList = dataSourceList == null ? new ArrayList<>() : dataSourceList;
    // Updating chips using new data
    updateChips();
    for (int i = 0; i < chipGroup.getChildCount(); i++) {
      Chip chip = (Chip) chipGroup.getChildAt(i);
      if (chip.isChecked() && !this.currentlySelectedFilterInfoList.contains(dataSourceFilterInfoList.get(i))) {
        chip.setChecked(false);
        chip.setClickable(true);
      }
    }
  }

  public void setSelectionState(boolean isSingleSelectionValidField) {
    String errorText = null;
    if (!isSingleSelectionValidField) {
      errorText = getTvHelperField().getContext().getString(R.string.you_must_complete_this_field_locale);
    }
    PWViewUtils.setErrorHelpText(getTvHelperField(), errorText);
  }

  public void setVisibility(int visibility) {

    chipsSelectionModuleBuilder.getView().setVisibility(visibility);

  }

  public int getVisibility() {
    return chipsSelectionModuleBuilder.getView().getVisibility();
  }

  public void clearSelection() {
    updateSelection(new ArrayList<>());
  }
}
