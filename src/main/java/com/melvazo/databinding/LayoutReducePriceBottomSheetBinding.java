/*
 * Binds the reduce-price bottom sheet, a ConstraintLayout with a MaterialButton, a cancel
 * ImageView, a title TextView and a nested input-module layout. The inflate overloads build the
 * tree from R.layout.layout_reduce_price_bottom_sheet and pass the root to bind, which resolves
 * those views by id in order. For the nested module it finds the module's root view and hands it
 * to LayoutInputModuleBinding.bind, storing the resulting binding inside this one. A missing view
 * yields a NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutReducePriceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePrice;

  @NonNull
  public final ImageView icCancel;

  /**
   * Holds a binding rather than a view: callers reach the module's own views through it, and its
   * root is the view found under input_module_new_price.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleNewPrice;

  @NonNull
  public final TextView tvTitle;

  public LayoutReducePriceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePrice, @NonNull ImageView icCancel,
      @NonNull LayoutInputModuleBinding inputModuleNewPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePrice = btnChangePrice;
    this.icCancel = icCancel;
    this.inputModuleNewPrice = inputModuleNewPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReducePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReducePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reduce_price_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReducePriceBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangePrice;
      MaterialButton btnChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePrice == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.input_module_new_price;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View inputModuleNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleNewPrice == null) {
        break missingId;
      }
      // Delegates to LayoutInputModuleBinding.bind; whatever that call throws propagates out of
      // this method before tvTitle is looked up.
      LayoutInputModuleBinding binding_inputModuleNewPrice = LayoutInputModuleBinding.bind(inputModuleNewPrice);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the nested binding object in place of the raw module view found above.
      return new LayoutReducePriceBottomSheetBinding((ConstraintLayout) rootView, btnChangePrice,
          icCancel, binding_inputModuleNewPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
