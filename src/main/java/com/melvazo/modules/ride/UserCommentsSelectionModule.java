/*
 * Manages the free-text comments field of a sell form and copies it to and from the form DTO. For
 * car forms only, it also shows tappable suggestion chips that append prepared sentences to the
 * field. A text watcher ties the field to its validator, so validation state follows every edit.
 */
package com.melvazo.modules.ride;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dataholder.SellingPointsDataHolder;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.dto.SellingPointsDTO;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.validation.ValidateCreater;

import java.util.List;

public class UserCommentsSelectionModule extends SellSelectionHelperBase {

  public InputFieldModule module;
  public ChipGroup chipGroup;
  public List suggestionList;

  public UserCommentsSelectionModule(Context context, SellFormBaseDTO sellFormBaseDTO, View container) {
    super(context, sellFormBaseDTO, container);
    // getModule() is read right after super returns, so the input module must already be set by
    // then. The validator is created from it before the watcher in setListners uses getValidate().
    setValidate(ValidateCreater.getUserCommentsValidate(getActivity(), getModule()));
    setListners();
  }

  public final void initSuggestionChips(View view) {
    suggestionList = SellingPointsDataHolder.getSellingPointsDTOList();
    initChipItems();
  }

  /**
   * Rebuilds every chip from the current list. Ids are the list positions (0..n-1), so they are
   * reassigned after each removal.
   */
  public final void initChipItems() {
    chipGroup.removeAllViews();
    int i = 0;
    for (SellingPointsDTO sellingPointsDTO : (List<SellingPointsDTO>) suggestionList) {
      chipGroup.addView(getChip(i, sellingPointsDTO));
      i++;
    }
  }

  public final View getChip(int id, SellingPointsDTO sellingPointsDTO) {
    Chip chip = (Chip) LayoutInflater.from(getmContext()).inflate(R.layout.layout_chip, null);
    chip.setText(sellingPointsDTO.getTag());
    chip.setId(id);
    // Tapping a chip picks a random description, removes that suggestion from the list and redraws
    // the chips so it disappears. The text is appended only if it is not already present. For
    // example, "Good car" plus "Low mileage" becomes "Good car Low mileage. ". The cursor then
    // moves to the end.
    chip.setOnCheckedChangeListener((compoundButton, b) -> {
      sellingPointsDTO.setAndGetRandomDescription();
      suggestionList.remove(sellingPointsDTO);
      initChipItems();
      if (!getModule().getText().contains(sellingPointsDTO.getSelectedText())) {
        getModule().setText(getModule().getText() + " " + sellingPointsDTO.getSelectedText() + ". ");
      }

      getModule().setSelection(getModule().getText().length());
    });
    return chip;
  }

  /**
   * A stored comment is written back into the field only when it is present, so a new form keeps
   * its empty field.
   */
  public void loadUserComments() {
    if (!ValueVerificationHelper.isValueMissing(getSellFormDTO().getComments())) {
      PWViewUtils.setSelectedText(getModule(), getSellFormDTO().getComments());
    }
  }

  public final void setListners() {
    getModule().addTextWatcher(new SelectionStateWatcher(getModule(), getValidate()));
  }

  @Override
  public void initUI(View container) {
    setModule(SelectionModuleCreator.getUserCommentsModule(container.findViewById(R.id.select_module_user_comments_sell)));
    // The chip group is hidden by default when the layout has one. It is shown only for car forms,
    // which also fill it with suggestions.
    chipGroup = container.findViewById(R.id.suggestions_chips_group);
    if (chipGroup != null) {
      chipGroup.setVisibility(View.GONE);
    }
    if (getSellFormDTO() instanceof SellFormCarDTO) {
      initSuggestionChips(container);
      chipGroup.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Copies the field's current text straight into the DTO on each call, replacing the earlier
   * comments.
   */
  public void persistData() {
    getSellFormDTO().setComments(getModule().getTextField().getText().toString());
  }

  public InputFieldModule getModule() {
    return module;
  }

  public void setModule(InputFieldModule module) {
    this.module = module;
  }
}
