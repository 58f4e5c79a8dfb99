/*
 * Holds direct references to the views of the layout_coolride_options_bottomsheet layout, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called alone on a tree that is already inflated. It looks up
 * eight required children by id below the root and passes them, with the root, to the constructor.
 * A missing child stops binding with a NullPointerException, so a returned binding has every field
 * set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCoolrideOptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPreferences;

  @NonNull
  public final TextView lblDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Stores the given views as they are, without checks; going through bind is what ties every
   * argument to the same inflated tree.
   */
  public LayoutCoolrideOptionsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDelete, @NonNull RelativeLayout btnEdit, @NonNull View divider,
      @NonNull ImageView icClose, @NonNull ImageView icDelete, @NonNull ImageView icPreferences,
      @NonNull TextView lblDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.icClose = icClose;
    this.icDelete = icDelete;
    this.icPreferences = icPreferences;
    this.lblDelete = lblDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static LayoutCoolrideOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoolrideOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and attaching happens on the next lines; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_coolride_options_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoolrideOptionsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_preferences;
      ImageView icPreferences = ViewBindings.findChildViewById(rootView, id);
      if (icPreferences == null) {
        break missingId;
      }

      id = R.id.lbl_delete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a tree with any other
      // root type throws ClassCastException.
      return new LayoutCoolrideOptionsBottomsheetBinding((RelativeLayout) rootView, btnDelete,
          btnEdit, divider, icClose, icDelete, icPreferences, lblDelete, tvEdit);
    }
    // id still holds the last id tried, and getResourceName turns it into a readable resource
    // name; for example, if btn_delete and btnEdit are found but divider is not, the message names
    // divider even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
