/*
 * Binds a chip selection layout: a ConstraintLayout root with a ChipGroup, a label TextView and an
 * included start drawable layout. bind resolves the views in order: chips group, the include's
 * root, then the label. The include's root is turned into its own
 * LayoutStartDrawableSelectionFieldAutoStoreBinding before the label is looked up. inflate builds
 * the tree from R.layout.layout_multi_chips_selecter_view and delegates to bind.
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

public final class LayoutMultiChipsSelecterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * This field holds a nested binding, not a View, so the include's children are reached through
   * it.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable;

  @NonNull
  public final TextView tvSelectionLabelNomral;

  public LayoutMultiChipsSelecterViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMultiChipsSelecterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiChipsSelecterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_multi_chips_selecter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiChipsSelecterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // This nested bind runs before the label lookup, so a view missing inside the include throws
      // from here, with the included layout's id, even if the label is also missing.
      LayoutStartDrawableSelectionFieldAutoStoreBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldAutoStoreBinding.bind(ivStartDrawable);

      // The id is spelled tv_selection_label_nomral, and the field name follows that spelling.
      id = R.id.tv_selection_label_nomral;
      TextView tvSelectionLabelNomral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelNomral == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException at this cast.
      return new LayoutMultiChipsSelecterViewBinding((ConstraintLayout) rootView, chipsGroup,
          binding_ivStartDrawable, tvSelectionLabelNomral);
    }
    // Builds the error text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
