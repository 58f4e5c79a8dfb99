/*
 * Gives typed access to the views of the layout_insurance_widget_view layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds eight required children in a
 * fixed order, turns two plan-view containers into nested bindings, and builds the object. The
 * first child it cannot find ends the process with a NullPointerException naming that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutInsuranceWidgetViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * addTracker is looked up as a LinearLayout, so the view carrying that id in the layout must be
   * one.
   */
  @NonNull
  public final LinearLayout addTracker;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialButton btnViewPlan;

  /**
   * The field, the constructor parameter and R.id.cbAddTrakcer all use this exact spelling, so a
   * rename has to change all of them together with the layout id.
   */
  @NonNull
  public final MaterialCheckBox cbAddTrakcer;

  @NonNull
  public final RecyclerView featuredInsuranceCompaniesList;

  /**
   * Both the rate view and the total-payment view use the same nested binding type, each with its
   * own instance.
   */
  @NonNull
  public final LayoutFinanceInsurancePlanViewBinding insuranceRateView;

  @NonNull
  public final LayoutFinanceInsurancePlanViewBinding totalPaymentView;

  @NonNull
  public final TextView tvTrackerCost;

  /**
   * Does no checking of its own; bind is the path that makes sure every argument exists.
   */
  public LayoutInsuranceWidgetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTracker, @NonNull MaterialButton btnShowMore,
      @NonNull MaterialButton btnViewPlan, @NonNull MaterialCheckBox cbAddTrakcer,
      @NonNull RecyclerView featuredInsuranceCompaniesList,
      @NonNull LayoutFinanceInsurancePlanViewBinding insuranceRateView,
      @NonNull LayoutFinanceInsurancePlanViewBinding totalPaymentView,
      @NonNull TextView tvTrackerCost) {
    this.rootView = rootView;
    this.addTracker = addTracker;
    this.btnShowMore = btnShowMore;
    this.btnViewPlan = btnViewPlan;
    this.cbAddTrakcer = cbAddTrakcer;
    this.featuredInsuranceCompaniesList = featuredInsuranceCompaniesList;
    this.insuranceRateView = insuranceRateView;
    this.totalPaymentView = totalPaymentView;
    this.tvTrackerCost = tvTrackerCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply to the root while
    // attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.layout_insurance_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceWidgetViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addTracker;
      LinearLayout addTracker = ViewBindings.findChildViewById(rootView, id);
      if (addTracker == null) {
        break missingId;
      }

      // btn_show_more and btn_view_plan are the same ids used by the full plan view layout, which
      // does not clash because each lookup searches only under its own root.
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

      id = R.id.featuredInsuranceCompaniesList;
      RecyclerView featuredInsuranceCompaniesList = ViewBindings.findChildViewById(rootView, id);
      if (featuredInsuranceCompaniesList == null) {
        break missingId;
      }

      id = R.id.insuranceRateView;
      View insuranceRateView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRateView == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, before the remaining
      // children are checked.
      LayoutFinanceInsurancePlanViewBinding binding_insuranceRateView = LayoutFinanceInsurancePlanViewBinding.bind(insuranceRateView);

      id = R.id.totalPaymentView;
      View totalPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentView == null) {
        break missingId;
      }
      LayoutFinanceInsurancePlanViewBinding binding_totalPaymentView = LayoutFinanceInsurancePlanViewBinding.bind(totalPaymentView);

      id = R.id.tv_tracker_cost;
      TextView tvTrackerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerCost == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutInsuranceWidgetViewBinding((LinearLayout) rootView, addTracker, btnShowMore,
          btnViewPlan, cbAddTrakcer, featuredInsuranceCompaniesList, binding_insuranceRateView,
          binding_totalPaymentView, tvTrackerCost);
    }
    // Only the first missing id is reported: if both cbAddTrakcer and tv_tracker_cost are absent,
    // the message names cbAddTrakcer, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
