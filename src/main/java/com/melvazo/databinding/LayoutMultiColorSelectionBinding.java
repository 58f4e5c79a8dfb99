/*
 * Wraps the multi color selection dialog layout: a RelativeLayout root with a GridView, a title
 * RelativeLayout, a title and a cancel TextView, and an included dialog button layout. inflate
 * builds the tree and passes it to bind. bind resolves each view in order and turns the included
 * root into a LayoutMaterialBaseDialogButtonBinding. The first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMultiColorSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewMultipleSelection;

  /**
   * Holds the nested binding for the included button layout, so its buttons are reached through
   * its fields.
   */
  @NonNull
  public final LayoutMaterialBaseDialogButtonBinding layoutButtonDialog;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogTitle;

  public LayoutMultiColorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewMultipleSelection,
      @NonNull LayoutMaterialBaseDialogButtonBinding layoutButtonDialog,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.gridViewMultipleSelection = gridViewMultipleSelection;
    this.layoutButtonDialog = layoutButtonDialog;
    this.titleLayout = titleLayout;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still shapes the layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_multi_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiColorSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The block gives every lookup a single exit. Because id is set first each time, the error
    // path always reports the view that failed.
    missingId: {
      id = R.id.gridViewMultipleSelection;
      GridView gridViewMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (gridViewMultipleSelection == null) {
        break missingId;
      }

      id = R.id.layout_button_dialog;
      View layoutButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDialog == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported by
      // LayoutMaterialBaseDialogButtonBinding.bind with its own id, before title_layout is ever
      // checked.
      LayoutMaterialBaseDialogButtonBinding binding_layoutButtonDialog = LayoutMaterialBaseDialogButtonBinding.bind(layoutButtonDialog);

      // title_layout is looked up from the root, not from the nested binding, because
      // findChildViewById searches below rootView.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The argument order must follow the constructor, since tvDialogCancel and tvDialogTitle are
      // both TextViews and a swap would still compile.
      return new LayoutMultiColorSelectionBinding((RelativeLayout) rootView,
          gridViewMultipleSelection, binding_layoutButtonDialog, titleLayout, tvDialogCancel,
          tvDialogTitle);
    }
    // Reached only by break. For example, if tv_dialog_cancel is missing but the three earlier
    // views exist, the message names tv_dialog_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
