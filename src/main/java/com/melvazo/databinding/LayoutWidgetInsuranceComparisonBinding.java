/*
 * Binds the insurance comparison widget layout: a ConstraintLayout root with three headings, a
 * divider, a companies RecyclerView, the show-more LinearLayout with its ImageView and label,
 * linearLayout4, a title and the rateVariesText view. Both inflate overloads route through bind.
 * bind resolves all eleven children in a fixed order and builds the binding only when none is
 * missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWidgetInsuranceComparisonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a widget of any class carrying the divider id without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final ImageView icShowMore;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView rateVariesText;

  @NonNull
  public final RecyclerView rvCompanies;

  /**
   * Typed LinearLayout, so a view of any other class under showMoreBtn makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout showMoreBtn;

  @NonNull
  public final TextView showMorelbl;

  @NonNull
  public final TextView tvWidgetTitle;

  public LayoutWidgetInsuranceComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView heading1, @NonNull TextView heading2,
      @NonNull TextView heading3, @NonNull ImageView icShowMore,
      @NonNull LinearLayout linearLayout4, @NonNull TextView rateVariesText,
      @NonNull RecyclerView rvCompanies, @NonNull LinearLayout showMoreBtn,
      @NonNull TextView showMorelbl, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.icShowMore = icShowMore;
    this.linearLayout4 = linearLayout4;
    this.rateVariesText = rateVariesText;
    this.rvCompanies = rvCompanies;
    this.showMoreBtn = showMoreBtn;
    this.showMorelbl = showMorelbl;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetInsuranceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetInsuranceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params, because the attach flag passed to the
    // inflater is always false.
    View root = inflater.inflate(R.layout.layout_widget_insurance_comparison, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetInsuranceComparisonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The eleven lookups run from divider to tv_widget_title. When several views are absent, the
    // earliest in that order is the one named, for example divider before heading1.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.ic_showMore;
      ImageView icShowMore = ViewBindings.findChildViewById(rootView, id);
      if (icShowMore == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rateVariesText;
      TextView rateVariesText = ViewBindings.findChildViewById(rootView, id);
      if (rateVariesText == null) {
        break missingId;
      }

      id = R.id.rv_companies;
      RecyclerView rvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanies == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      LinearLayout showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.showMorelbl;
      TextView showMorelbl = ViewBindings.findChildViewById(rootView, id);
      if (showMorelbl == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWidgetInsuranceComparisonBinding((ConstraintLayout) rootView, divider,
          heading1, heading2, heading3, icShowMore, linearLayout4, rateVariesText, rvCompanies,
          showMoreBtn, showMorelbl, tvWidgetTitle);
    }
    // Converts the failing numeric id into its full resource name, so the exception text
    // identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
