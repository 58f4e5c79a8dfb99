/*
 * Holds typed references to every view of the car insurance company plan screen, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * resource and hands its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up each required child by resource id in a fixed order and, once every lookup
 * succeeds, passes the views and the root to the constructor. The first id that finds no view ends
 * the search with a NullPointerException naming that id. All references are final, so an instance
 * always reflects the tree it was bound to.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;

public final class LayoutCarInsurancePackageCompanyPlanActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout or binding fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomStickyView;

  @NonNull
  public final MaterialButton btnApplyNowInsurance;

  @NonNull
  public final View finalSeparator;

  @NonNull
  public final TextView lblCarModel;

  @NonNull
  public final TextView lblEstimatedMarketValue;

  @NonNull
  public final TextView lblFinalAmount;

  @NonNull
  public final TextView lblTracker;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View trackerSeparator;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvEstimatedMarketValue;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTracker;

  /**
   * Stores each argument without checking it; bind only reaches this call after every lookup
   * returned a non-null view, so constructing directly skips that check.
   */
  public LayoutCarInsurancePackageCompanyPlanActivityBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, LinearLayout bottomStickyView,
      MaterialButton btnApplyNowInsurance, View finalSeparator,
      TextView lblCarModel, TextView lblEstimatedMarketValue,
      TextView lblFinalAmount, TextView lblTracker, View separator1,
      View separator2, TabLayout tabs, Toolbar toolbar,
      View trackerSeparator, TextView tvCarModel,
      TextView tvEstimatedMarketValue, TextView tvFinalAmount,
      TextView tvTitleToolbar, TextView tvTracker) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomStickyView = bottomStickyView;
    this.btnApplyNowInsurance = btnApplyNowInsurance;
    this.finalSeparator = finalSeparator;
    this.lblCarModel = lblCarModel;
    this.lblEstimatedMarketValue = lblEstimatedMarketValue;
    this.lblFinalAmount = lblFinalAmount;
    this.lblTracker = lblTracker;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.trackerSeparator = trackerSeparator;
    this.tvCarModel = tvCarModel;
    this.tvEstimatedMarketValue = tvEstimatedMarketValue;
    this.tvFinalAmount = tvFinalAmount;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTracker = tvTracker;
  }

  /**
   * Returns the root held since construction, typed as RelativeLayout as a covariant override of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static LayoutCarInsurancePackageCompanyPlanActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards by hand; the parent is still
   * passed so the root receives layout parameters built for that parent.
   */
  @NonNull
  public static LayoutCarInsurancePackageCompanyPlanActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_insurance_package_company_plan_activity, parent, false);
    // With attachToParent true, parent must be non-null despite its @Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a failed lookup throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsurancePackageCompanyPlanActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below reads.
    int id;
    // A null lookup breaks out of this block instead of returning. The lookup order decides which
    // id gets reported: with both tabs and toolbar absent, tabs is named because it is checked
    // first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomStickyView;
      LinearLayout bottomStickyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickyView == null) {
        break missingId;
      }

      id = R.id.btn_apply_now_insurance;
      MaterialButton btnApplyNowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNowInsurance == null) {
        break missingId;
      }

      id = R.id.finalSeparator;
      View finalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (finalSeparator == null) {
        break missingId;
      }

      id = R.id.lbl_car_model;
      TextView lblCarModel = ViewBindings.findChildViewById(rootView, id);
      if (lblCarModel == null) {
        break missingId;
      }

      id = R.id.lbl_estimated_market_value;
      TextView lblEstimatedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (lblEstimatedMarketValue == null) {
        break missingId;
      }

      id = R.id.lbl_final_amount;
      TextView lblFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalAmount == null) {
        break missingId;
      }

      id = R.id.lbl_tracker;
      TextView lblTracker = ViewBindings.findChildViewById(rootView, id);
      if (lblTracker == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackerSeparator;
      View trackerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trackerSeparator == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_estimated_market_value;
      TextView tvEstimatedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_tracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // The cast is unchecked until here, so a tree whose root is not a RelativeLayout passes
      // every lookup and then throws ClassCastException.
      return new LayoutCarInsurancePackageCompanyPlanActivityBinding((RelativeLayout) rootView,
          appBarLayout, bottomStickyView, btnApplyNowInsurance, finalSeparator, lblCarModel,
          lblEstimatedMarketValue, lblFinalAmount, lblTracker, separator1, separator2, tabs,
          toolbar, trackerSeparator, tvCarModel, tvEstimatedMarketValue, tvFinalAmount,
          tvTitleToolbar, tvTracker);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
