/*
 * Gives typed access to a layout whose root is a LinearLayout holding two ComposeView children, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout
 * detached, attach it only when asked, and pass the root to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMelvazoServicesAdDetailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView carFinanceLink;

  @NonNull
  public final ComposeView inspectionLink;

  public LayoutMelvazoServicesAdDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView carFinanceLink, @NonNull ComposeView inspectionLink) {
    this.rootView = rootView;
    this.carFinanceLink = carFinanceLink;
    this.inspectionLink = inspectionLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMelvazoServicesAdDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMelvazoServicesAdDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while adding
    // stays with the explicit addView below; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_melvazo_services_ad_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMelvazoServicesAdDetailViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return means both views were found.
    missingId: {
      id = R.id.car_finance_link;
      ComposeView carFinanceLink = ViewBindings.findChildViewById(rootView, id);
      if (carFinanceLink == null) {
        break missingId;
      }

      id = R.id.inspection_link;
      ComposeView inspectionLink = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLink == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new LayoutMelvazoServicesAdDetailViewBinding((LinearLayout) rootView, carFinanceLink,
          inspectionLink);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
