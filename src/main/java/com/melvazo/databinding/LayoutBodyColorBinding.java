/*
 * Binds layout_body_color, whose two children are wrapped in nested bindings: an input module and
 * a selection module. bind finds each child by id, wraps it with that binding class's own bind,
 * and passes both nested bindings plus the root to the constructor. inflate only creates the tree
 * and defers to bind.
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

public final class LayoutBodyColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, built by LayoutInputModuleBinding.bind from the
   * child found under input_module_body_coolor_sell.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleBodyCoolorSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleEngineBodycolorSell;

  public LayoutBodyColorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputModuleBinding inputModuleBodyCoolorSell,
      @NonNull LayoutSelectionModuleBinding selectModuleEngineBodycolorSell) {
    this.rootView = rootView;
    this.inputModuleBodyCoolorSell = inputModuleBodyCoolorSell;
    this.selectModuleEngineBodycolorSell = selectModuleEngineBodycolorSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.input_module_body_coolor_sell;
      View inputModuleBodyCoolorSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleBodyCoolorSell == null) {
        break missingId;
      }
      // The nested bind runs before the second id is checked, so any exception it throws surfaces
      // ahead of a missing selection module.
      LayoutInputModuleBinding binding_inputModuleBodyCoolorSell = LayoutInputModuleBinding.bind(inputModuleBodyCoolorSell);

      id = R.id.select_module_engine_bodycolor_sell;
      View selectModuleEngineBodycolorSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEngineBodycolorSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleEngineBodycolorSell = LayoutSelectionModuleBinding.bind(selectModuleEngineBodycolorSell);

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new LayoutBodyColorBinding((LinearLayout) rootView, binding_inputModuleBodyCoolorSell,
          binding_selectModuleEngineBodycolorSell);
    }
    // id holds whichever lookup broke out. For example, with the input module present and the
    // selection module absent, the message names select_module_engine_bodycolor_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
