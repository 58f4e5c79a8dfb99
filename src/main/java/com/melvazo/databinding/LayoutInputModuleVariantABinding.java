/*
 * Binds the five required children of layout_input_module_variant_a (an edit field, two image
 * views and two text views) to final non-null fields. inflate builds the tree, and bind does the
 * lookups in a fixed order. bind returns a complete object or throws at the first child it cannot
 * find. Unlike the two layouts above, no child is wrapped in a nested binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInputModuleVariantABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivValidateStatus;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final TextView tvValidationError;

  public LayoutInputModuleVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivInputModule,
      @NonNull ImageView ivValidateStatus, @NonNull TextView tvInputModuleTitle,
      @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivInputModule = ivInputModule;
    this.ivValidateStatus = ivValidateStatus;
    this.tvInputModuleTitle = tvInputModuleTitle;
    this.tvValidationError = tvValidationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputModuleVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputModuleVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attaching waits for the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_input_module_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputModuleVariantABinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it still identifies exactly the
    // view that was missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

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

      // All five lookups succeeded here; the only remaining failure is a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutInputModuleVariantABinding((ConstraintLayout) rootView, etContent,
          ivInputModule, ivValidateStatus, tvInputModuleTitle, tvValidationError);
    }
    // Example: if only iv_validate_status is absent, et_content and iv_input_module pass, the
    // third lookup breaks, and the message gives the resource name for R.id.iv_validate_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
