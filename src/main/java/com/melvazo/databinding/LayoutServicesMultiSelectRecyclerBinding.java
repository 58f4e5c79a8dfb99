/*
 * Holds typed references to the views of the layout_services_multi_select_recycler layout: a
 * ConstraintLayout root with two ImageViews, a RecyclerView and two TextViews. inflate builds the
 * tree and passes its root to bind, which resolves all five ids in order and only then constructs
 * the holder, so each public field refers to a found view. getRoot returns that same
 * ConstraintLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutServicesMultiSelectRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivValidateStatus;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final TextView tvValidationError;

  /**
   * Stores the references without checks; only bind guarantees they are non-null and from one
   * tree.
   */
  public LayoutServicesMultiSelectRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInputModule, @NonNull ImageView ivValidateStatus,
      @NonNull RecyclerView rvService, @NonNull TextView tvInputModuleTitle,
      @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.ivInputModule = ivInputModule;
    this.ivValidateStatus = ivValidateStatus;
    this.rvService = rvService;
    this.tvInputModuleTitle = tvInputModuleTitle;
    this.tvValidationError = tvValidationError;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesMultiSelectRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesMultiSelectRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; addView follows
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_services_multi_select_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesMultiSelectRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break fires at the first failure, so if tv_input_module_title and tv_validation_error
    // are both missing, id ends at R.id.tv_input_module_title.
    missingId: {
      id = R.id.iv_input_module;
      ImageView ivInputModule = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule == null) {
        break missingId;
      }

      id = R.id.iv_validate_status;
      ImageView ivValidateStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateStatus == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_input_module_title;
      TextView tvInputModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_validation_error;
      TextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutServicesMultiSelectRecyclerBinding((ConstraintLayout) rootView, ivInputModule,
          ivValidateStatus, rvService, tvInputModuleTitle, tvValidationError);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
