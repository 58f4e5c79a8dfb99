/*
 * Binds a specification row: a LinearLayout root with three TextViews found by id. inflate builds
 * the layout resource and passes its root to bind; bind resolves the ids in order and throws on
 * the first one missing, naming it, so a returned binding holds no null field.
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

import com.melvazo.R;

public final class LayoutCarComparisonSpecsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarSpecsCompareCarComparison;

  @NonNull
  public final TextView tvCarSpecsCompareWithCarComparison;

  @NonNull
  public final TextView tvCarSpecsNameCarComparison;

  /**
   * Stores the references without any lookup or check; bind is the route that confirms all three
   * views exist first.
   */
  public LayoutCarComparisonSpecsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarSpecsCompareCarComparison,
      @NonNull TextView tvCarSpecsCompareWithCarComparison,
      @NonNull TextView tvCarSpecsNameCarComparison) {
    this.rootView = rootView;
    this.tvCarSpecsCompareCarComparison = tvCarSpecsCompareCarComparison;
    this.tvCarSpecsCompareWithCarComparison = tvCarSpecsCompareWithCarComparison;
    this.tvCarSpecsNameCarComparison = tvCarSpecsNameCarComparison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarComparisonSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarComparisonSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is attached through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_comparison_specs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarComparisonSpecsItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: with all three views missing, the error names
      // tv_car_specs_compare_car_comparison, because it is checked first.
      id = R.id.tv_car_specs_compare_car_comparison;
      TextView tvCarSpecsCompareCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSpecsCompareCarComparison == null) {
        break missingId;
      }

      id = R.id.tv_car_specs_compare_with_car_comparison;
      TextView tvCarSpecsCompareWithCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSpecsCompareWithCarComparison == null) {
        break missingId;
      }

      id = R.id.tv_car_specs_name_car_comparison;
      TextView tvCarSpecsNameCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSpecsNameCarComparison == null) {
        break missingId;
      }

      // The cast to LinearLayout only runs after all three ids are found, so a root of another
      // type throws a ClassCastException here.
      return new LayoutCarComparisonSpecsItemBinding((LinearLayout) rootView,
          tvCarSpecsCompareCarComparison, tvCarSpecsCompareWithCarComparison,
          tvCarSpecsNameCarComparison);
    }
    // If the id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
