/*
 * Collects the six required children of layout_input_module_variant_b into final non-null fields:
 * a text input field and its TextInputLayout, two MaterialTextViews and two plain TextViews. Both
 * inflate overloads end in bind, which either fills every field or throws naming the first absent
 * view. The ids mix camelCase and snake_case resource names, and the error message shows whichever
 * form the missing id uses.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.melvazo.R;

public final class LayoutInputModuleVariantBBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSoldAtPrice;

  @NonNull
  public final TextView fieldDescTxt;

  @NonNull
  public final TextInputLayout laySoldAtPrice;

  @NonNull
  public final MaterialTextView tvPriceInLakh;

  @NonNull
  public final MaterialTextView tvSoldAtPrice;

  @NonNull
  public final TextView tvValidationError;

  public LayoutInputModuleVariantBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSoldAtPrice, @NonNull TextView fieldDescTxt,
      @NonNull TextInputLayout laySoldAtPrice, @NonNull MaterialTextView tvPriceInLakh,
      @NonNull MaterialTextView tvSoldAtPrice, @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.etSoldAtPrice = etSoldAtPrice;
    this.fieldDescTxt = fieldDescTxt;
    this.laySoldAtPrice = laySoldAtPrice;
    this.tvPriceInLakh = tvPriceInLakh;
    this.tvSoldAtPrice = tvSoldAtPrice;
    this.tvValidationError = tvValidationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputModuleVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it has no container layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputModuleVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater never adds the root; the block below does that when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_input_module_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputModuleVariantBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which view is reported when more than one
      // is missing.
      id = R.id.etSoldAtPrice;
      TextInputEditText etSoldAtPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSoldAtPrice == null) {
        break missingId;
      }

      id = R.id.field_desc_txt;
      TextView fieldDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (fieldDescTxt == null) {
        break missingId;
      }

      id = R.id.laySoldAtPrice;
      TextInputLayout laySoldAtPrice = ViewBindings.findChildViewById(rootView, id);
      if (laySoldAtPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_in_lakh;
      MaterialTextView tvPriceInLakh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInLakh == null) {
        break missingId;
      }

      id = R.id.tvSoldAtPrice;
      MaterialTextView tvSoldAtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldAtPrice == null) {
        break missingId;
      }

      id = R.id.tv_validation_error;
      TextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // every lookup has passed.
      return new LayoutInputModuleVariantBBinding((ConstraintLayout) rootView, etSoldAtPrice,
          fieldDescTxt, laySoldAtPrice, tvPriceInLakh, tvSoldAtPrice, tvValidationError);
    }
    // Example: if tv_price_in_lakh and tv_validation_error are both missing, the first three
    // lookups pass, the fourth breaks with id set to R.id.tv_price_in_lakh, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
