/*
 * Wraps the insurance plan row layout, whose LinearLayout root holds a title TextView and a value
 * TextView, and exposes both as final fields. inflate builds the tree and delegates to bind, which
 * requires both children and throws if either is absent.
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

public final class LayoutFinanceInsurancePlanViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  public LayoutFinanceInsurancePlanViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceInsurancePlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceInsurancePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_finance_insurance_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceInsurancePlanViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, tv_title then tv_title_value. When both are missing, only
    // tv_title is reported, because the block exits at the first null.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      return new LayoutFinanceInsurancePlanViewBinding((LinearLayout) rootView, tvTitle,
          tvTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
