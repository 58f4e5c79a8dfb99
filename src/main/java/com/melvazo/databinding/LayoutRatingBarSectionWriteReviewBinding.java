/*
 * Binds the write-review rating section: five rating rows wrapped as nested
 * LayoutWriteReviewItemBinding objects, plus one error help TextView, all under a LinearLayout
 * root. The two inflate overloads produce the view and hand it to bind. bind searches each id in a
 * fixed order and stops at the first missing one with a NullPointerException naming that id. A
 * binding returned from bind therefore holds all six children.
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

public final class LayoutRatingBarSectionWriteReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These rows use the same ids as the car-review module's bars, but here each is wrapped as a
   * LayoutWriteReviewItemBinding, so the two layouts' rows are not interchangeable types.
   */
  @NonNull
  public final LayoutWriteReviewItemBinding rlComfortRatingBar;

  @NonNull
  public final LayoutWriteReviewItemBinding rlFuelEconomyRatingBar;

  @NonNull
  public final LayoutWriteReviewItemBinding rlPerformanceRatingBar;

  @NonNull
  public final LayoutWriteReviewItemBinding rlStyleRatingBar;

  @NonNull
  public final LayoutWriteReviewItemBinding rlValueForMoneyRatingBar;

  /**
   * This is a plain widget found by id and stored as is, with no nested binding around it.
   */
  @NonNull
  public final TextView txtViewErrorHelpText;

  public LayoutRatingBarSectionWriteReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWriteReviewItemBinding rlComfortRatingBar,
      @NonNull LayoutWriteReviewItemBinding rlFuelEconomyRatingBar,
      @NonNull LayoutWriteReviewItemBinding rlPerformanceRatingBar,
      @NonNull LayoutWriteReviewItemBinding rlStyleRatingBar,
      @NonNull LayoutWriteReviewItemBinding rlValueForMoneyRatingBar,
      @NonNull TextView txtViewErrorHelpText) {
    this.rootView = rootView;
    this.rlComfortRatingBar = rlComfortRatingBar;
    this.rlFuelEconomyRatingBar = rlFuelEconomyRatingBar;
    this.rlPerformanceRatingBar = rlPerformanceRatingBar;
    this.rlStyleRatingBar = rlStyleRatingBar;
    this.rlValueForMoneyRatingBar = rlValueForMoneyRatingBar;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBarSectionWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBarSectionWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in one place; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rating_bar_section_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBarSectionWriteReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The five rows are checked first and the error text last; if only the error text is missing,
    // all five rows are still found and bound before the exception names txt_view_error_help_text.
    missingId: {
      id = R.id.rl_comfort_rating_bar;
      View rlComfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlComfortRatingBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a failure inside that row's own
      // lookups surfaces before the later ids are tried.
      LayoutWriteReviewItemBinding binding_rlComfortRatingBar = LayoutWriteReviewItemBinding.bind(rlComfortRatingBar);

      id = R.id.rl_fuel_economy_rating_bar;
      View rlFuelEconomyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlFuelEconomyRatingBar == null) {
        break missingId;
      }
      LayoutWriteReviewItemBinding binding_rlFuelEconomyRatingBar = LayoutWriteReviewItemBinding.bind(rlFuelEconomyRatingBar);

      id = R.id.rl_performance_rating_bar;
      View rlPerformanceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPerformanceRatingBar == null) {
        break missingId;
      }
      LayoutWriteReviewItemBinding binding_rlPerformanceRatingBar = LayoutWriteReviewItemBinding.bind(rlPerformanceRatingBar);

      id = R.id.rl_style_rating_bar;
      View rlStyleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStyleRatingBar == null) {
        break missingId;
      }
      LayoutWriteReviewItemBinding binding_rlStyleRatingBar = LayoutWriteReviewItemBinding.bind(rlStyleRatingBar);

      id = R.id.rl_value_for_money_rating_bar;
      View rlValueForMoneyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlValueForMoneyRatingBar == null) {
        break missingId;
      }
      LayoutWriteReviewItemBinding binding_rlValueForMoneyRatingBar = LayoutWriteReviewItemBinding.bind(rlValueForMoneyRatingBar);

      id = R.id.txt_view_error_help_text;
      // The generic lookup yields a TextView here without a visible cast; a view of another class
      // under this id would fail at this assignment.
      TextView txtViewErrorHelpText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutRatingBarSectionWriteReviewBinding((LinearLayout) rootView,
          binding_rlComfortRatingBar, binding_rlFuelEconomyRatingBar,
          binding_rlPerformanceRatingBar, binding_rlStyleRatingBar,
          binding_rlValueForMoneyRatingBar, txtViewErrorHelpText);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
