/*
 * Binds one input module laid out in a ConstraintLayout. It has a chip group, two image views, a
 * title text view and a validation-error text view. inflate inflates the resource and delegates to
 * bind. bind finds the five children in declaration order and builds the binding only when every
 * one resolves; otherwise it throws, naming the first missing id. The fields then give callers
 * direct access to the chip group and the validation views without repeated id lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutChipModuleVariantABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipContainer;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivValidateStatus;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final TextView tvValidationError;

  /**
   * The constructor accepts any views of the declared types and performs no lookups. The link
   * between fields and ids exists only when the instance comes from bind.
   */
  public LayoutChipModuleVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipContainer, @NonNull ImageView ivInputModule,
      @NonNull ImageView ivValidateStatus, @NonNull TextView tvInputModuleTitle,
      @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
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
  public static LayoutChipModuleVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipModuleVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip_module_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipModuleVariantABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chip_container is checked first, so if several views are absent the error always reports
      // chip_container ahead of the image and text views.
      id = R.id.chip_container;
      ChipGroup chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.iv_input_module;
      ImageView ivInputModule = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule == null) {
        break missingId;
      }

      id = R.id.iv_validate_status;
      // The two ImageView lookups differ only by id. Renaming either id in the layout without
      // updating it here makes bind fail at that step.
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

      // The cast throws ClassCastException unless the root of the bound view is a
      // ConstraintLayout.
      return new LayoutChipModuleVariantABinding((ConstraintLayout) rootView, chipContainer,
          ivInputModule, ivValidateStatus, tvInputModuleTitle, tvValidationError);
    }
    // This line is reached only through a break, so id is always one of the five ids above, never
    // an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
