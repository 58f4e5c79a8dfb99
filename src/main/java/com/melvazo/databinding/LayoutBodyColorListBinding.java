/*
 * Binds layout_body_color_list, pairing an input module with a multi-select filter list, each
 * wrapped in its own nested binding. inflate builds the view tree and defers to bind. bind
 * resolves the two children in order, binds each through its class's bind method, and only then
 * constructs the object around the cast root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutBodyColorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutInputModuleBinding inputModuleBodyCoolorSell;

  /**
   * Holds a nested binding built by LayoutSelectMultipleFiltersListBinding.bind from the child
   * found under multi_selector_body_color_container.
   */
  @NonNull
  public final LayoutSelectMultipleFiltersListBinding multiSelectorBodyColorContainer;

  public LayoutBodyColorListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputModuleBinding inputModuleBodyCoolorSell,
      @NonNull LayoutSelectMultipleFiltersListBinding multiSelectorBodyColorContainer) {
    this.rootView = rootView;
    this.inputModuleBodyCoolorSell = inputModuleBodyCoolorSell;
    this.multiSelectorBodyColorContainer = multiSelectorBodyColorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params; adding getRoot() to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_body_color_list, parent, false);
    // Needs a non-null parent. The inflate call above passed false, so the root is added here
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyColorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // This is the same id that LayoutBodyColorBinding looks up, and it is bound with the same
      // LayoutInputModuleBinding class.
      id = R.id.input_module_body_coolor_sell;
      View inputModuleBodyCoolorSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleBodyCoolorSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleBodyCoolorSell = LayoutInputModuleBinding.bind(inputModuleBodyCoolorSell);

      id = R.id.multi_selector_body_color_container;
      View multiSelectorBodyColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorBodyColorContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersListBinding binding_multiSelectorBodyColorContainer = LayoutSelectMultipleFiltersListBinding.bind(multiSelectorBodyColorContainer);

      return new LayoutBodyColorListBinding((LinearLayout) rootView,
          binding_inputModuleBodyCoolorSell, binding_multiSelectorBodyColorContainer);
    }
    // Reached only by a break. For example, a tree lacking multi_selector_body_color_container
    // leaves id at that entry, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
