/*
 * Wraps the layout_text_selection_module_with_button layout in an object whose fields are typed
 * references to its LinearLayout root, three TextViews and a ChipGroup. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up the four ids in a fixed order and
 * either returns a binding holding all of them or throws NullPointerException naming the first id
 * it could not find. The fields are final, so a binding keeps pointing at the tree it was built
 * from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutTextSelectionModuleWithButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView llAddMoreContainer;

  @NonNull
  public final ChipGroup suggestionsChipsGroup;

  @NonNull
  public final TextView txtViewErrorHelpText;

  @NonNull
  public final TextView txtViewLbl;

  public LayoutTextSelectionModuleWithButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llAddMoreContainer, @NonNull ChipGroup suggestionsChipsGroup,
      @NonNull TextView txtViewErrorHelpText, @NonNull TextView txtViewLbl) {
    this.rootView = rootView;
    this.llAddMoreContainer = llAddMoreContainer;
    this.suggestionsChipsGroup = suggestionsChipsGroup;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
    this.txtViewLbl = txtViewLbl;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSelectionModuleWithButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSelectionModuleWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Parent is still passed so
    // the inflater can build layout params for the root, and the addView below does the attaching,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_selection_module_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSelectionModuleWithButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_add_more_container;
      TextView llAddMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoreContainer == null) {
        break missingId;
      }

      id = R.id.suggestions_chips_group;
      ChipGroup suggestionsChipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsChipsGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_error_help_text;
      TextView txtViewErrorHelpText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpText == null) {
        break missingId;
      }

      id = R.id.txt_view_lbl;
      TextView txtViewLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLbl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutTextSelectionModuleWithButtonBinding((LinearLayout) rootView,
          llAddMoreContainer, suggestionsChipsGroup, txtViewErrorHelpText, txtViewLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
