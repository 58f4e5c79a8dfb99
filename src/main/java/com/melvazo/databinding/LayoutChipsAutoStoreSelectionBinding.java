/*
 * Binds a selection field in a ConstraintLayout that holds a chip group, a label, an error text
 * view, a separator and an included sub-layout. The included part is not kept as a raw view. Its
 * root is found by id and passed to LayoutStartDrawableSelectionFieldAutoStoreBinding.bind, and
 * the resulting nested binding becomes the ivStartDrawable field. All lookups run in a fixed order
 * inside one labeled block, and any absent view sends control to the shared throw at the end.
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

public final class LayoutChipsAutoStoreSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * This field holds a nested binding rather than a View, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable;

  /**
   * separator is typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtViewErrorHelpText;

  @NonNull
  public final TextView txtViewLbl;

  public LayoutChipsAutoStoreSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroup,
      @NonNull LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable,
      @NonNull View separator, @NonNull TextView txtViewErrorHelpText,
      @NonNull TextView txtViewLbl) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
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
  public static LayoutChipsAutoStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsAutoStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chips_auto_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsAutoStoreSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_start_drawable;
      // The included layout's root is first fetched as a plain View, so only its presence is
      // checked here. Its own children are checked by the nested bind.
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // The nested bind runs before separator is looked up. A failure inside it is raised there,
      // so separator and both text views are not checked in that case.
      LayoutStartDrawableSelectionFieldAutoStoreBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldAutoStoreBinding.bind(ivStartDrawable);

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

      // The nested binding is passed in place of a raw view, matching the constructor's parameter
      // order. The remaining lookups must have succeeded to reach this line.
      return new LayoutChipsAutoStoreSelectionBinding((ConstraintLayout) rootView, chipsGroup,
          binding_ivStartDrawable, separator, txtViewErrorHelpText, txtViewLbl);
    }
    // If, say, txt_view_lbl is missing after the others were found, id equals R.id.txt_view_lbl
    // here, and the message ends in id/txt_view_lbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
