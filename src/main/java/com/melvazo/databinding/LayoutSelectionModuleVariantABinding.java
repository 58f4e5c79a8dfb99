/*
 * Wraps the view tree of layout_selection_module_variant_a: a ConstraintLayout root with an
 * EditText, two ImageViews and two TextViews, and no nested bindings. Both inflate overloads
 * create the tree and call bind. bind resolves the five children by id and returns them in final
 * fields, or throws a NullPointerException naming the first missing one.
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

public final class LayoutSelectionModuleVariantABinding implements ViewBinding {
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

  public LayoutSelectionModuleVariantABinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSelectionModuleVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionModuleVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only shapes layout parameters. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selection_module_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionModuleVariantABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // id is set before each lookup; a break skips the return and leaves id at the failed lookup
    // for the message after the block.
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
      // For example, with et_content and iv_input_module present but iv_validate_status absent,
      // the block breaks here and the later title and error views are never looked up.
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
      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new LayoutSelectionModuleVariantABinding((ConstraintLayout) rootView, etContent,
          ivInputModule, ivValidateStatus, tvInputModuleTitle, tvValidationError);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
