/*
 * Holds typed references to the views of the layout_service_option_bottomsheet layout, whose
 * LinearLayout root contains buttons, a checkbox, text views, an ImageView, a RecyclerView, a
 * separator View and two included sub-layouts. inflate builds the tree and passes its root to
 * bind. bind looks up fifteen ids in order; for the two container ids it hands the found view to
 * the matching nested binding's bind and keeps that binding instead of the raw view. The
 * constructor runs only after every lookup passes, and callers reach the sub-layouts' views
 * through the two nested binding fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvazo.R;

public final class LayoutServiceOptionBottomsheetBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout by the cast there and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTracker;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialButton btnViewPlan;

  @NonNull
  public final MaterialCheckBox cbAddTrakcer;

  /**
   * Not a view but the binding of the included layout; its root is the view found under
   * container_finance_slider_downpayment.
   */
  @NonNull
  public final LayoutDownpaymentSliderViewBinding containerFinanceSliderDownpayment;

  /**
   * Binding of the tenure sub-layout, built from the view found under
   * container_finance_slider_tenure.
   */
  @NonNull
  public final LayoutFinanceSliderViewBinding containerFinanceSliderTenure;

  @NonNull
  public final TextView downPaymentTitle;

  @NonNull
  public final TextView downPaymentValue;

  @NonNull
  public final RecyclerView featuredBankList;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView monthlyInstallmentTitle;

  @NonNull
  public final TextView monthlyInstallmentValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView titleFinance;

  @NonNull
  public final TextView tvTrackerCost;

  /**
   * Takes the two nested bindings already built and stores every argument unchecked; bind is the
   * path that ensures none is null.
   */
  public LayoutServiceOptionBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTracker, @NonNull MaterialButton btnShowMore,
      @NonNull MaterialButton btnViewPlan, @NonNull MaterialCheckBox cbAddTrakcer,
      @NonNull LayoutDownpaymentSliderViewBinding containerFinanceSliderDownpayment,
      @NonNull LayoutFinanceSliderViewBinding containerFinanceSliderTenure,
      @NonNull TextView downPaymentTitle, @NonNull TextView downPaymentValue,
      @NonNull RecyclerView featuredBankList, @NonNull ImageView icClose,
      @NonNull TextView monthlyInstallmentTitle, @NonNull TextView monthlyInstallmentValue,
      @NonNull View separator1, @NonNull TextView titleFinance, @NonNull TextView tvTrackerCost) {
    this.rootView = rootView;
    this.addTracker = addTracker;
    this.btnShowMore = btnShowMore;
    this.btnViewPlan = btnViewPlan;
    this.cbAddTrakcer = cbAddTrakcer;
    this.containerFinanceSliderDownpayment = containerFinanceSliderDownpayment;
    this.containerFinanceSliderTenure = containerFinanceSliderTenure;
    this.downPaymentTitle = downPaymentTitle;
    this.downPaymentValue = downPaymentValue;
    this.featuredBankList = featuredBankList;
    this.icClose = icClose;
    this.monthlyInstallmentTitle = monthlyInstallmentTitle;
    this.monthlyInstallmentValue = monthlyInstallmentValue;
    this.separator1 = separator1;
    this.titleFinance = titleFinance;
    this.tvTrackerCost = tvTrackerCost;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and without parent-derived layout parameters on its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than parent, which
    // bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.layout_service_option_bottomsheet, parent, false);
    // Attaching is done afterwards by hand, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all fifteen ids; otherwise bind throws
   * NullPointerException for a missing id or ClassCastException for the root type.
   */
  @NonNull
  public static LayoutServiceOptionBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id holding the
    // id that was just looked up and not found.
    missingId: {
      id = R.id.addTracker;
      LinearLayout addTracker = ViewBindings.findChildViewById(rootView, id);
      if (addTracker == null) {
        break missingId;
      }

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

      id = R.id.cbAddTrakcer;
      MaterialCheckBox cbAddTrakcer = ViewBindings.findChildViewById(rootView, id);
      if (cbAddTrakcer == null) {
        break missingId;
      }

      id = R.id.container_finance_slider_downpayment;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call.
      View containerFinanceSliderDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderDownpayment == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind only gets a found view; if it throws,
      // the lookups below are skipped and that exception propagates instead of the missing-id one
      // built at the end.
      LayoutDownpaymentSliderViewBinding binding_containerFinanceSliderDownpayment = LayoutDownpaymentSliderViewBinding.bind(containerFinanceSliderDownpayment);

      // Same pattern for the tenure slider; because of the order, a failure inside the downpayment
      // sub-layout surfaces before the tenure container is even checked.
      id = R.id.container_finance_slider_tenure;
      View containerFinanceSliderTenure = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderTenure == null) {
        break missingId;
      }
      LayoutFinanceSliderViewBinding binding_containerFinanceSliderTenure = LayoutFinanceSliderViewBinding.bind(containerFinanceSliderTenure);

      id = R.id.down_payment_title;
      TextView downPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTitle == null) {
        break missingId;
      }

      id = R.id.down_payment_value;
      TextView downPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentValue == null) {
        break missingId;
      }

      id = R.id.featured_bank_list;
      RecyclerView featuredBankList = ViewBindings.findChildViewById(rootView, id);
      if (featuredBankList == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.monthly_installment_title;
      TextView monthlyInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.monthly_installment_value;
      TextView monthlyInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentValue == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.title_finance;
      TextView titleFinance = ViewBindings.findChildViewById(rootView, id);
      if (titleFinance == null) {
        break missingId;
      }

      id = R.id.tv_tracker_cost;
      TextView tvTrackerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerCost == null) {
        break missingId;
      }

      // The two nested bindings, not the container views, go in the sixth and seventh positions;
      // the cast requires a LinearLayout root.
      return new LayoutServiceOptionBottomsheetBinding((LinearLayout) rootView, addTracker,
          btnShowMore, btnViewPlan, cbAddTrakcer, binding_containerFinanceSliderDownpayment,
          binding_containerFinanceSliderTenure, downPaymentTitle, downPaymentValue,
          featuredBankList, icClose, monthlyInstallmentTitle, monthlyInstallmentValue, separator1,
          titleFinance, tvTrackerCost);
    }
    // Gives the package:type/entry name of the failed id, so a missing ic_close is reported as
    // <package>:id/ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
