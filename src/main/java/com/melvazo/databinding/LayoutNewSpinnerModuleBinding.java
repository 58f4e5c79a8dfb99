/*
 * Gives typed access to the views of layout_new_spinner_module: a ConstraintLayout root with a
 * Spinner, two ImageViews and two TextViews. Both inflate overloads build the tree and pass it to
 * bind. bind looks up the five children by id in declaration order and returns an instance only
 * once all of them are present. The first child not found ends the search and is reported by name
 * in a NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewSpinnerModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner etContent;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivValidateStatus;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final TextView tvValidationError;

  public LayoutNewSpinnerModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner etContent, @NonNull ImageView ivInputModule,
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
  public static LayoutNewSpinnerModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSpinnerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself comes back; attaching, if requested, follows
    // through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_new_spinner_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSpinnerModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found; ids
    // after it are never checked.
    missingId: {
      id = R.id.et_content;
      Spinner etContent = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all five lookups succeed; the root must be a ConstraintLayout for the cast
      // to work.
      return new LayoutNewSpinnerModuleBinding((ConstraintLayout) rootView, etContent, ivInputModule,
          ivValidateStatus, tvInputModuleTitle, tvValidationError);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message, for example ending in id/iv_validate_status when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
