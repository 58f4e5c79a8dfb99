/*
 * Wraps a selection field whose ConstraintLayout root holds a chip group, a nested start-drawable
 * layout and a label text view. inflate hands the built tree to bind. bind finds each child by id
 * in order, turns the nested layout's root into its own binding, and throws a NullPointerException
 * naming the first absent id.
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

public final class LayoutSelectMultipleFiltersAutoStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * Holds a binding object rather than a view; the view found under iv_start_drawable is wrapped
   * by that binding type's bind.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable;

  @NonNull
  public final TextView tvSelectionLabelNomral;

  public LayoutSelectMultipleFiltersAutoStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroup,
      @NonNull LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable,
      @NonNull TextView tvSelectionLabelNomral) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
    this.ivStartDrawable = ivStartDrawable;
    this.tvSelectionLabelNomral = tvSelectionLabelNomral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMultipleFiltersAutoStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersAutoStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent only supplies layout params; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_select_multiple_filters_auto_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersAutoStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.chips_group;
      // The assignment casts to ChipGroup, so the view under chips_group must be one.
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // This runs before the label lookup, so the nested binding is built even when
      // tv_selection_label_nomral later turns out to be missing and bind throws.
      LayoutStartDrawableSelectionFieldAutoStoreBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldAutoStoreBinding.bind(ivStartDrawable);

      id = R.id.tv_selection_label_nomral;
      TextView tvSelectionLabelNomral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelNomral == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSelectMultipleFiltersAutoStoreBinding((ConstraintLayout) rootView, chipsGroup,
          binding_ivStartDrawable, tvSelectionLabelNomral);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
