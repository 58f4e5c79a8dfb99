/*
 * Binds a bottom-sheet layout whose NestedScrollView root holds next and skip buttons, an upper
 * LinearLayout and an included input module. inflate builds the view tree, attaches it if asked,
 * and hands the root to bind. bind looks up each child by id in order and wraps the include in its
 * own binding. It returns a binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPriceCalculatorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * Nested binding for the included input module; that module's child views are reached through
   * this object.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModulePriceSell;

  @NonNull
  public final LinearLayout upperContainer;

  public LayoutPriceCalculatorBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSkip,
      @NonNull LayoutInputModuleBinding inputModulePriceSell,
      @NonNull LinearLayout upperContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.inputModulePriceSell = inputModulePriceSell;
    this.upperContainer = upperContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceCalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceCalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching waits for the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_calculator_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceCalculatorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if btn_next is found but btn_skip is not, id equals R.id.btn_skip at the break, and
    // that resource name ends up in the exception message.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.input_module_price_sell;
      // The include is fetched as a plain View and checked only for presence before being wrapped
      // below.
      View inputModulePriceSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceSell == null) {
        break missingId;
      }
      // The included root is handed to the input module's own bind, which resolves that module's
      // children.
      LayoutInputModuleBinding binding_inputModulePriceSell = LayoutInputModuleBinding.bind(inputModulePriceSell);

      id = R.id.upper_container;
      LinearLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView.
      return new LayoutPriceCalculatorBottomSheetBinding((NestedScrollView) rootView, btnNext,
          btnSkip, binding_inputModulePriceSell, upperContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match the fields ends in this exception, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
