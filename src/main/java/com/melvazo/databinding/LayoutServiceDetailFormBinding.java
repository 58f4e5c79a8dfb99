/*
 * Holds typed references to the fourteen views of the layout_service_detail_form layout that sit
 * under a RelativeLayout root, so callers read fields instead of searching by id. Either inflate
 * overload builds the view tree from that resource and hands it to bind, or a caller passes an
 * existing tree straight to bind. bind looks up each required id in a fixed order, stops at the
 * first one not found and throws naming that id; only when all are present does it build the
 * binding through the constructor. The fields are final, so an instance stays tied to one view
 * tree.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutServiceDetailFormBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so if the layout's
   * top element is another type, bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCostServiceDetail;

  @NonNull
  public final EditText etCurrentMileageServiceDetail;

  @NonNull
  public final EditText etDueDateValueServiceDetail;

  @NonNull
  public final EditText etServiceDateServiceDetail;

  @NonNull
  public final EditText etServiceNotesValuesServiceDetail;

  @NonNull
  public final EditText etTypesServiceDetail;

  @NonNull
  public final LinearLayout llDuedateContainerServiceDetail;

  @NonNull
  public final LinearLayout llInfoCoolRidesFilter;

  @NonNull
  public final LinearLayout llMileageContainerServiceDetail;

  @NonNull
  public final LinearLayout llServiceCostContainerServiceDetail;

  @NonNull
  public final LinearLayout llServiceDateContainerServiceDetail;

  @NonNull
  public final LinearLayout llServiceTypeContainerServiceDetail;

  @NonNull
  public final RelativeLayout rlNotesContainerServiceDetail;

  @NonNull
  public final TextView tvServiceNotesServiceDetail;

  /**
   * Only stores the views it is given and checks nothing; bind finds each one and confirms it is
   * non-null before calling this, so building a binding by hand skips those checks.
   */
  public LayoutServiceDetailFormBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCostServiceDetail, @NonNull EditText etCurrentMileageServiceDetail,
      @NonNull EditText etDueDateValueServiceDetail, @NonNull EditText etServiceDateServiceDetail,
      @NonNull EditText etServiceNotesValuesServiceDetail, @NonNull EditText etTypesServiceDetail,
      @NonNull LinearLayout llDuedateContainerServiceDetail,
      @NonNull LinearLayout llInfoCoolRidesFilter,
      @NonNull LinearLayout llMileageContainerServiceDetail,
      @NonNull LinearLayout llServiceCostContainerServiceDetail,
      @NonNull LinearLayout llServiceDateContainerServiceDetail,
      @NonNull LinearLayout llServiceTypeContainerServiceDetail,
      @NonNull RelativeLayout rlNotesContainerServiceDetail,
      @NonNull TextView tvServiceNotesServiceDetail) {
    this.rootView = rootView;
    this.etCostServiceDetail = etCostServiceDetail;
    this.etCurrentMileageServiceDetail = etCurrentMileageServiceDetail;
    this.etDueDateValueServiceDetail = etDueDateValueServiceDetail;
    this.etServiceDateServiceDetail = etServiceDateServiceDetail;
    this.etServiceNotesValuesServiceDetail = etServiceNotesValuesServiceDetail;
    this.etTypesServiceDetail = etTypesServiceDetail;
    this.llDuedateContainerServiceDetail = llDuedateContainerServiceDetail;
    this.llInfoCoolRidesFilter = llInfoCoolRidesFilter;
    this.llMileageContainerServiceDetail = llMileageContainerServiceDetail;
    this.llServiceCostContainerServiceDetail = llServiceCostContainerServiceDetail;
    this.llServiceDateContainerServiceDetail = llServiceDateContainerServiceDetail;
    this.llServiceTypeContainerServiceDetail = llServiceTypeContainerServiceDetail;
    this.rlNotesContainerServiceDetail = rlNotesContainerServiceDetail;
    this.tvServiceNotesServiceDetail = tvServiceNotesServiceDetail;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers can use the
   * root as one without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutServiceDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it;
    // attachToRoot stays false and attaching is done separately below, which keeps the returned
    // view the form's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_service_detail_form, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDetailFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each check leaves this block on the first null result; the block ends in a return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      // Ids are checked in this order, so when several are absent only the first is reported; for
      // example, if et_cost_serviceDetail is found but et_currentMileage_serviceDetail is not, id
      // holds the second when the break runs and the message names it.
      id = R.id.et_cost_serviceDetail;
      EditText etCostServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etCostServiceDetail == null) {
        break missingId;
      }

      id = R.id.et_currentMileage_serviceDetail;
      EditText etCurrentMileageServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMileageServiceDetail == null) {
        break missingId;
      }

      id = R.id.et_due_date_value_serviceDetail;
      EditText etDueDateValueServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDueDateValueServiceDetail == null) {
        break missingId;
      }

      id = R.id.et_serviceDate_serviceDetail;
      EditText etServiceDateServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etServiceDateServiceDetail == null) {
        break missingId;
      }

      id = R.id.et_service_notes_values_serviceDetail;
      EditText etServiceNotesValuesServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNotesValuesServiceDetail == null) {
        break missingId;
      }

      id = R.id.et_types_serviceDetail;
      EditText etTypesServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (etTypesServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_duedate_container_serviceDetail;
      LinearLayout llDuedateContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDuedateContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_info_cool_rides_filter;
      LinearLayout llInfoCoolRidesFilter = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCoolRidesFilter == null) {
        break missingId;
      }

      id = R.id.ll_mileage_container_serviceDetail;
      LinearLayout llMileageContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMileageContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_service_cost_container_serviceDetail;
      LinearLayout llServiceCostContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCostContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_service_date_container_serviceDetail;
      LinearLayout llServiceDateContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llServiceDateContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_service_type_container_serviceDetail;
      LinearLayout llServiceTypeContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTypeContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.rl_notes_container_serviceDetail;
      RelativeLayout rlNotesContainerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlNotesContainerServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_notes_serviceDetail;
      TextView tvServiceNotesServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotesServiceDetail == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new LayoutServiceDetailFormBinding((RelativeLayout) rootView, etCostServiceDetail,
          etCurrentMileageServiceDetail, etDueDateValueServiceDetail, etServiceDateServiceDetail,
          etServiceNotesValuesServiceDetail, etTypesServiceDetail, llDuedateContainerServiceDetail,
          llInfoCoolRidesFilter, llMileageContainerServiceDetail, llServiceCostContainerServiceDetail,
          llServiceDateContainerServiceDetail, llServiceTypeContainerServiceDetail,
          rlNotesContainerServiceDetail, tvServiceNotesServiceDetail);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // the local variable may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind and any inflate overload that called it
    // without needing a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
