/*
 * Wraps the car-review rating-bar layout in a typed view holder. The layout is either inflated or
 * taken as an existing view, and five child views are found by id. Each child is kept as a nested
 * LayoutTextWithRatingItemBinding beside the LinearLayout root. Both inflate overloads end in
 * bind. bind checks the children in a fixed order and throws on the first one it cannot find, so a
 * binding returned from bind has all five parts set.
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

public final class LayoutRatingBarModuleCarReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each rating bar is a nested binding over the subtree found under its id, so its own fields
   * reach the views inside that subtree rather than the whole root.
   */
  @NonNull
  public final LayoutTextWithRatingItemBinding rlComfortRatingBar;

  @NonNull
  public final LayoutTextWithRatingItemBinding rlFuelEconomyRatingBar;

  @NonNull
  public final LayoutTextWithRatingItemBinding rlPerformanceRatingBar;

  @NonNull
  public final LayoutTextWithRatingItemBinding rlStyleRatingBar;

  @NonNull
  public final LayoutTextWithRatingItemBinding rlValueForMoneyRatingBar;

  public LayoutRatingBarModuleCarReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTextWithRatingItemBinding rlComfortRatingBar,
      @NonNull LayoutTextWithRatingItemBinding rlFuelEconomyRatingBar,
      @NonNull LayoutTextWithRatingItemBinding rlPerformanceRatingBar,
      @NonNull LayoutTextWithRatingItemBinding rlStyleRatingBar,
      @NonNull LayoutTextWithRatingItemBinding rlValueForMoneyRatingBar) {
    this.rootView = rootView;
    this.rlComfortRatingBar = rlComfortRatingBar;
    this.rlFuelEconomyRatingBar = rlFuelEconomyRatingBar;
    this.rlPerformanceRatingBar = rlPerformanceRatingBar;
    this.rlStyleRatingBar = rlStyleRatingBar;
    this.rlValueForMoneyRatingBar = rlValueForMoneyRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBarModuleCarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBarModuleCarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can shape the root's layout
    // params without adding the root; the addView below attaches only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rating_bar_module_car_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBarModuleCarReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // Ids are tried in the order comfort, fuel economy, performance, style, value for money, and
    // id holds the last one tried; if both the comfort and style bars are absent, the message
    // names only the comfort id.
    missingId: {
      id = R.id.rl_comfort_rating_bar;
      View rlComfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlComfortRatingBar == null) {
        break missingId;
      }
      // Each found view is wrapped by the item binding's bind before the next id is searched, so
      // the nested binding covers only that bar's subtree.
      LayoutTextWithRatingItemBinding binding_rlComfortRatingBar = LayoutTextWithRatingItemBinding.bind(rlComfortRatingBar);

      id = R.id.rl_fuel_economy_rating_bar;
      View rlFuelEconomyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlFuelEconomyRatingBar == null) {
        break missingId;
      }
      LayoutTextWithRatingItemBinding binding_rlFuelEconomyRatingBar = LayoutTextWithRatingItemBinding.bind(rlFuelEconomyRatingBar);

      id = R.id.rl_performance_rating_bar;
      View rlPerformanceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPerformanceRatingBar == null) {
        break missingId;
      }
      LayoutTextWithRatingItemBinding binding_rlPerformanceRatingBar = LayoutTextWithRatingItemBinding.bind(rlPerformanceRatingBar);

      id = R.id.rl_style_rating_bar;
      View rlStyleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStyleRatingBar == null) {
        break missingId;
      }
      LayoutTextWithRatingItemBinding binding_rlStyleRatingBar = LayoutTextWithRatingItemBinding.bind(rlStyleRatingBar);

      id = R.id.rl_value_for_money_rating_bar;
      View rlValueForMoneyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlValueForMoneyRatingBar == null) {
        break missingId;
      }
      LayoutTextWithRatingItemBinding binding_rlValueForMoneyRatingBar = LayoutTextWithRatingItemBinding.bind(rlValueForMoneyRatingBar);

      // The root is cast to LinearLayout, so bind expects a view of that type and fails with
      // ClassCastException for any other root.
      return new LayoutRatingBarModuleCarReviewBinding((LinearLayout) rootView,
          binding_rlComfortRatingBar, binding_rlFuelEconomyRatingBar,
          binding_rlPerformanceRatingBar, binding_rlStyleRatingBar,
          binding_rlValueForMoneyRatingBar);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
