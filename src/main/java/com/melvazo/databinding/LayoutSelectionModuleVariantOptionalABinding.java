/*
 * Wraps the view tree of layout_selection_module_variant_optional_a: a ConstraintLayout root with
 * an EditText, two ImageViews and three TextViews. It matches
 * LayoutSelectionModuleVariantABinding's fields plus tv_optional, which is looked up between the
 * title and the validation error. Both inflate overloads feed the inflated root to bind, which
 * returns a fully populated instance or throws a NullPointerException naming the first id not
 * found.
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

public final class LayoutSelectionModuleVariantOptionalABinding implements ViewBinding {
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

  /**
   * Required like the other fields: a layout lacking tv_optional makes bind throw rather than
   * leave this null.
   */
  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvValidationError;

  public LayoutSelectionModuleVariantOptionalABinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivInputModule,
      @NonNull ImageView ivValidateStatus, @NonNull TextView tvInputModuleTitle,
      @NonNull TextView tvOptional, @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivInputModule = ivInputModule;
    this.ivValidateStatus = ivValidateStatus;
    this.tvInputModuleTitle = tvInputModuleTitle;
    this.tvOptional = tvOptional;
    this.tvValidationError = tvValidationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionModuleVariantOptionalABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionModuleVariantOptionalABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selection_module_variant_optional_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionModuleVariantOptionalABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block past the return; because id is assigned before
    // every lookup, it still holds the missing id afterwards.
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
      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }
      id = R.id.tv_validation_error;
      TextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutSelectionModuleVariantOptionalABinding((ConstraintLayout) rootView, etContent,
          ivInputModule, ivValidateStatus, tvInputModuleTitle, tvOptional, tvValidationError);
    }
    // For example, a layout with every view but tv_optional breaks at that lookup.
    // tv_validation_error is never checked, and the message names tv_optional in the form
    // package:id/tv_optional.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
