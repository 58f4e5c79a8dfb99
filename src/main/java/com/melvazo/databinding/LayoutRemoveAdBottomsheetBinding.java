/*
 * Gives typed access to the views of the remove-ad bottom sheet: a ConstraintLayout root with
 * three divider images, a top-bar image and four text rows. A caller gets an instance from
 * inflate, which builds the view tree from the layout resource and passes its root to bind, or
 * calls bind directly on a tree that already exists. bind looks up every child by id in a fixed
 * order and either returns a binding that holds all of them or throws an exception naming the
 * first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRemoveAdBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotSelling;

  @NonNull
  public final TextView tvSoldByMelvaZo;

  @NonNull
  public final TextView tvSoldViaOther;

  /**
   * Stores the views as given without checking them; only bind guarantees that every reference is
   * non-null.
   */
  public LayoutRemoveAdBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider1, @NonNull ImageView divider2, @NonNull ImageView divider3,
      @NonNull ImageView ivTopBar, @NonNull TextView tvCancel, @NonNull TextView tvNotSelling,
      @NonNull TextView tvSoldByMelvaZo, @NonNull TextView tvSoldViaOther) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivTopBar = ivTopBar;
    this.tvCancel = tvCancel;
    this.tvNotSelling = tvNotSelling;
    this.tvSoldByMelvaZo = tvSoldByMelvaZo;
    this.tvSoldViaOther = tvSoldViaOther;
  }

  /**
   * Returns the ConstraintLayout handed to the constructor, which, when created through bind, is
   * the same view that was searched for the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveAdBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveAdBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached and the root is added by hand afterwards, so bind
    // receives the layout's own root rather than the parent that attaching during inflation would
    // return.
    View root = inflater.inflate(R.layout.layout_remove_ad_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveAdBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block straight for the error path below; id is assigned
    // before each lookup so that after a jump it still holds the id that failed.
    missingId: {
      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivTopBar;
      ImageView ivTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotSelling;
      TextView tvNotSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSelling == null) {
        break missingId;
      }

      id = R.id.tvSoldByMelvaZo;
      TextView tvSoldByMelvaZo = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldByMelvaZo == null) {
        break missingId;
      }

      id = R.id.tvSoldViaOther;
      TextView tvSoldViaOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldViaOther == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutRemoveAdBottomsheetBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, ivTopBar, tvCancel, tvNotSelling, tvSoldByMelvaZo, tvSoldViaOther);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if divider3 is
    // absent the message names the divider3 id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
