/*
 * Binds a filter bottom sheet made of a RelativeLayout root, an apply button and an included
 * range-slider module. inflate builds the view tree, optionally attaches it, and passes the root
 * to bind. bind looks up the button and then the include, and wraps the include in its own
 * binding. It returns a binding only if both were found; otherwise it throws, naming the missing
 * id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPriceFilterBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  /**
   * Nested binding for the included range-slider module; the slider's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModulePriceFilter;

  public LayoutPriceFilterBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApplyFilters,
      @NonNull LayoutRangeSliderModuleBinding rangeModulePriceFilter) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.rangeModulePriceFilter = rangeModulePriceFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout parameters without
    // attaching it.
    View root = inflater.inflate(R.layout.layout_price_filter_bottomsheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceFilterBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If the button is absent, the include is never looked up; id then names btn_apply_filters in
    // the thrown message.
    missingId: {
      id = R.id.btn_apply_filters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.range_module_price_filter;
      View rangeModulePriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModulePriceFilter == null) {
        break missingId;
      }
      // The include's root is handed to the range-slider binding's bind, which resolves that
      // module's children.
      LayoutRangeSliderModuleBinding binding_rangeModulePriceFilter = LayoutRangeSliderModuleBinding.bind(rangeModulePriceFilter);

      // The cast assumes the layout root is a RelativeLayout; another root type would raise
      // ClassCastException.
      return new LayoutPriceFilterBottomsheetBinding((RelativeLayout) rootView, btnApplyFilters,
          binding_rangeModulePriceFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
