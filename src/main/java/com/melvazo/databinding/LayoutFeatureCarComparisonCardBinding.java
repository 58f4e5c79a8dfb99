/*
 * Binds a feature comparison card whose LinearLayout root holds three nested layouts and a margin
 * view. bind finds each nested layout's root by ID and immediately binds it with that layout's own
 * binding class. It stores those bindings, not the raw views, so callers go through
 * carComparisonVs, layoutCompareView and layoutCompareWithView to reach inner views. A failure
 * inside a nested bind throws that binding's own exception and stops the outer lookups.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutFeatureCarComparisonCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding over the subtree found at car_comparison_vs, not a view; its root is that subtree.
   */
  @NonNull
  public final LayoutCarComparisonVsBinding carComparisonVs;

  /**
   * Two instances of the same binding type, each bound to its own subtree, so the inner views they
   * share IDs with never clash.
   */
  @NonNull
  public final LayoutFeatureComparisonItemBinding layoutCompareView;

  @NonNull
  public final LayoutFeatureComparisonItemBinding layoutCompareWithView;

  @NonNull
  public final View marginEnd;

  public LayoutFeatureCarComparisonCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCarComparisonVsBinding carComparisonVs,
      @NonNull LayoutFeatureComparisonItemBinding layoutCompareView,
      @NonNull LayoutFeatureComparisonItemBinding layoutCompareWithView, @NonNull View marginEnd) {
    this.rootView = rootView;
    this.carComparisonVs = carComparisonVs;
    this.layoutCompareView = layoutCompareView;
    this.layoutCompareWithView = layoutCompareWithView;
    this.marginEnd = marginEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureCarComparisonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureCarComparisonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feature_car_comparison_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureCarComparisonCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.car_comparison_vs;
      View carComparisonVs = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonVs == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup; if it throws, its message names the
      // inner missing view, and the compare views are never searched.
      LayoutCarComparisonVsBinding binding_carComparisonVs = LayoutCarComparisonVsBinding.bind(carComparisonVs);

      id = R.id.layout_compare_view;
      View layoutCompareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareView == null) {
        break missingId;
      }
      // LayoutFeatureComparisonItemBinding.bind casts the view it gets to LinearLayout, so the
      // view with ID layout_compare_view must be one.
      LayoutFeatureComparisonItemBinding binding_layoutCompareView = LayoutFeatureComparisonItemBinding.bind(layoutCompareView);

      id = R.id.layout_compare_with_view;
      View layoutCompareWithView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareWithView == null) {
        break missingId;
      }
      // This bind searches only below layoutCompareWithView, so it finds that subtree's own
      // fl_compare and other inner views rather than the first item's, though the IDs are the
      // same.
      LayoutFeatureComparisonItemBinding binding_layoutCompareWithView = LayoutFeatureComparisonItemBinding.bind(layoutCompareWithView);

      // marginEnd is kept as a plain View, so any kind of view with this ID is accepted.
      id = R.id.marginEnd;
      View marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every nested
      // binding was built.
      return new LayoutFeatureCarComparisonCardBinding((LinearLayout) rootView, binding_carComparisonVs,
          binding_layoutCompareView, binding_layoutCompareWithView, marginEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
