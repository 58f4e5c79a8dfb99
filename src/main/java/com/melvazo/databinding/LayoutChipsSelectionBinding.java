/*
 * Binds the views of the chips selection layout into final fields. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up six child ids in a fixed order and wraps two
 * included layouts in their own binding classes. It builds the object only when every id resolves.
 * Otherwise it throws a NullPointerException naming the first id not found, so a layout that drops
 * or renames one of these views fails on first bind rather than when the field is later used.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutChipsSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's inner views are
   * reached through the nested object.
   */
  @NonNull
  public final LayoutLeftDrawableSelectionFieldBinding ivIconSelection;

  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtViewErrorHelpText;

  @NonNull
  public final TextView txtViewLbl;

  public LayoutChipsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroup, @NonNull LayoutLeftDrawableSelectionFieldBinding ivIconSelection,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull View separator, @NonNull TextView txtViewErrorHelpText,
      @NonNull TextView txtViewLbl) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
    this.ivIconSelection = ivIconSelection;
    this.ivStartDrawable = ivStartDrawable;
    this.separator = separator;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
    this.txtViewLbl = txtViewLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params, and attaching is left to the next step.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_chips_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.chips_group;
      // findChildViewById searches the root's descendants and casts the result to the declared
      // type, so a view with this id of another class throws ClassCastException here.
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon_selection;
      View ivIconSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelection == null) {
        break missingId;
      }
      // Any exception from the included layout's own bind leaves this method before the later ids
      // are checked.
      LayoutLeftDrawableSelectionFieldBinding binding_ivIconSelection = LayoutLeftDrawableSelectionFieldBinding.bind(ivIconSelection);

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutChipsSelectionBinding((ConstraintLayout) rootView, chipsGroup,
          binding_ivIconSelection, binding_ivStartDrawable, separator, txtViewErrorHelpText,
          txtViewLbl);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found. If
    // chips_group and separator are both absent, only chips_group is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
