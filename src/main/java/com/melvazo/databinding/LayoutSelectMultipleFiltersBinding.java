/*
 * Wraps a selection field whose ConstraintLayout root holds a chip group, an end icon image, a
 * nested start-drawable layout and two label text views. Both inflate overloads build or receive
 * the view tree and pass it to bind. bind resolves the five children in a fixed order, wrapping
 * the nested layout in its own binding. At the first missing id it throws a NullPointerException
 * naming that id, so a returned binding has every field set.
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

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutSelectMultipleFiltersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final ImageView endIconForHintView;

  /**
   * A binding object, not a view: bind wraps the view found under iv_start_drawable with
   * LayoutStartDrawableSelectionFieldBinding.bind.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final TextView tvSelectionLabelExpanded;

  @NonNull
  public final TextView tvSelectionLabelNomral;

  /**
   * The constructor stores references only; the two label parameters share a type, so passing them
   * in the wrong order would compile and swap the fields.
   */
  public LayoutSelectMultipleFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroup, @NonNull ImageView endIconForHintView,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull TextView tvSelectionLabelExpanded, @NonNull TextView tvSelectionLabelNomral) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
    this.endIconForHintView = endIconForHintView;
    this.ivStartDrawable = ivStartDrawable;
    this.tvSelectionLabelExpanded = tvSelectionLabelExpanded;
    this.tvSelectionLabelNomral = tvSelectionLabelNomral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMultipleFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only contributes layout params; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_multiple_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return; for example, if chips_group is found
    // but endIconForHintView is not, id holds endIconForHintView's id when the error is built.
    missingId: {
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.endIconForHintView;
      // The assignment casts to ImageView, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView endIconForHintView = ViewBindings.findChildViewById(rootView, id);
      if (endIconForHintView == null) {
        break missingId;
      }

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // The nested binding is built here, before the two label lookups, so it is created even if a
      // label turns out to be missing.
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

      id = R.id.tv_selection_label_expanded;
      // Both labels are required, so a layout with only one of them fails bind.
      TextView tvSelectionLabelExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelExpanded == null) {
        break missingId;
      }

      id = R.id.tv_selection_label_nomral;
      TextView tvSelectionLabelNomral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelNomral == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new LayoutSelectMultipleFiltersBinding((ConstraintLayout) rootView, chipsGroup,
          endIconForHintView, binding_ivStartDrawable, tvSelectionLabelExpanded,
          tvSelectionLabelNomral);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
