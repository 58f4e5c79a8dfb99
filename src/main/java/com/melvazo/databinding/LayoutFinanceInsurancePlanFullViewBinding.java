/*
 * Wraps the views of the layout_finance_insurance_plan_full_view layout in typed, final fields so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up eight required children by id in a fixed order, wraps five
 * of them in their own nested bindings, and passes everything to the constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutFinanceInsurancePlanFullViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialButton btnViewPlan;

  /**
   * The down-payment and tenure sliders share one nested binding type, but each field holds its
   * own instance, bound to a different container, so changes through one never reach the other.
   */
  @NonNull
  public final LayoutFinanceSliderViewBinding containerFinanceSliderDownpayment;

  @NonNull
  public final LayoutFinanceSliderViewBinding containerFinanceSliderTenure;

  @NonNull
  public final LayoutFinancePaymentBreakDownViewBinding containerPaymentBreakdown;

  @NonNull
  public final RecyclerView featuredBankList;

  /**
   * loanPaymentView and monthlyPaymentView likewise reuse one plan-view binding type on two
   * separate containers.
   */
  @NonNull
  public final LayoutFinanceInsurancePlanViewBinding loanPaymentView;

  @NonNull
  public final LayoutFinanceInsurancePlanViewBinding monthlyPaymentView;

  public LayoutFinanceInsurancePlanFullViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShowMore, @NonNull MaterialButton btnViewPlan,
      @NonNull LayoutFinanceSliderViewBinding containerFinanceSliderDownpayment,
      @NonNull LayoutFinanceSliderViewBinding containerFinanceSliderTenure,
      @NonNull LayoutFinancePaymentBreakDownViewBinding containerPaymentBreakdown,
      @NonNull RecyclerView featuredBankList,
      @NonNull LayoutFinanceInsurancePlanViewBinding loanPaymentView,
      @NonNull LayoutFinanceInsurancePlanViewBinding monthlyPaymentView) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.btnViewPlan = btnViewPlan;
    this.containerFinanceSliderDownpayment = containerFinanceSliderDownpayment;
    this.containerFinanceSliderTenure = containerFinanceSliderTenure;
    this.containerPaymentBreakdown = containerPaymentBreakdown;
    this.featuredBankList = featuredBankList;
    this.loanPaymentView = loanPaymentView;
    this.monthlyPaymentView = monthlyPaymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutFinanceInsurancePlanFullViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceInsurancePlanFullViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_finance_insurance_plan_full_view, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceInsurancePlanFullViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before its null check, so a break leaves id holding exactly the id that
    // failed.
    missingId: {
      id = R.id.btn_show_more;
      MaterialButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btn_view_plan;
      MaterialButton btnViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlan == null) {
        break missingId;
      }

      id = R.id.container_finance_slider_downpayment;
      View containerFinanceSliderDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderDownpayment == null) {
        break missingId;
      }
      // The container view itself is handed to the nested binding's bind, and the slider's inner
      // views are reached through that object rather than from this root.
      LayoutFinanceSliderViewBinding binding_containerFinanceSliderDownpayment = LayoutFinanceSliderViewBinding.bind(containerFinanceSliderDownpayment);

      id = R.id.container_finance_slider_tenure;
      View containerFinanceSliderTenure = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderTenure == null) {
        break missingId;
      }
      LayoutFinanceSliderViewBinding binding_containerFinanceSliderTenure = LayoutFinanceSliderViewBinding.bind(containerFinanceSliderTenure);

      id = R.id.container_payment_breakdown;
      View containerPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentBreakdown == null) {
        break missingId;
      }
      LayoutFinancePaymentBreakDownViewBinding binding_containerPaymentBreakdown = LayoutFinancePaymentBreakDownViewBinding.bind(containerPaymentBreakdown);

      id = R.id.featuredBankList;
      RecyclerView featuredBankList = ViewBindings.findChildViewById(rootView, id);
      if (featuredBankList == null) {
        break missingId;
      }

      id = R.id.loanPaymentView;
      View loanPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (loanPaymentView == null) {
        break missingId;
      }
      LayoutFinanceInsurancePlanViewBinding binding_loanPaymentView = LayoutFinanceInsurancePlanViewBinding.bind(loanPaymentView);

      id = R.id.monthlyPaymentView;
      View monthlyPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentView == null) {
        break missingId;
      }
      LayoutFinanceInsurancePlanViewBinding binding_monthlyPaymentView = LayoutFinanceInsurancePlanViewBinding.bind(monthlyPaymentView);

      // The root is cast without a check, so a layout whose top view is not a LinearLayout makes
      // this cast throw ClassCastException once all children have been found.
      return new LayoutFinanceInsurancePlanFullViewBinding((LinearLayout) rootView, btnShowMore,
          btnViewPlan, binding_containerFinanceSliderDownpayment,
          binding_containerFinanceSliderTenure, binding_containerPaymentBreakdown, featuredBankList,
          binding_loanPaymentView, binding_monthlyPaymentView);
    }
    // The message carries the full resource name. For example, if btn_show_more is found but
    // btn_view_plan is not, id still holds R.id.btn_view_plan and the text ends with that name;
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
