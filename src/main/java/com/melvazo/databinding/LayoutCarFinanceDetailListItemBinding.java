/*
 * Wraps an inflated list-item layout, a LinearLayout root holding a heading TextView and a detail
 * TextView, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads load the layout resource and end in bind; bind can also be given an already
 * inflated root directly. bind checks that each required child is present before it builds the
 * object.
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

public final class LayoutCarFinanceDetailListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailTextCarFinance;

  @NonNull
  public final TextView tvHeading;

  public LayoutCarFinanceDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailTextCarFinance, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.tvDetailTextCarFinance = tvDetailTextCarFinance;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarFinanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFinanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the root get layout params from it. Attaching is done separately
    // below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_car_finance_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarFinanceDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first absent view, and that name
    // becomes the exception message.
    missingId: {
      id = R.id.tv_detail_text_car_finance;
      TextView tvDetailTextCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextCarFinance == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new LayoutCarFinanceDetailListItemBinding((LinearLayout) rootView,
          tvDetailTextCarFinance, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
