/*
 * Binds the checkout screen's layout, a RelativeLayout root holding a back icon and two included
 * layouts, each wrapped in its own nested binding. inflate creates the tree and delegates to bind,
 * which looks up ic_back, view_loading and view_number_input in that order and throws naming the
 * first one that is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ActivityJazzcashPaymentMethodCheckoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Built from the view with id view_loading; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutCheckoutJazzcashLoadingScreenBinding viewLoading;

  /**
   * Built from the view with id view_number_input, in the same way as viewLoading.
   */
  @NonNull
  public final LayoutCheckkoutJazzcashInputPhoneeBinding viewNumberInput;

  public ActivityJazzcashPaymentMethodCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull LayoutCheckoutJazzcashLoadingScreenBinding viewLoading,
      @NonNull LayoutCheckkoutJazzcashInputPhoneeBinding viewNumberInput) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.viewLoading = viewLoading;
    this.viewNumberInput = viewNumberInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJazzcashPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJazzcashPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent. The view is
    // attached afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jazzcash_payment_method_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJazzcashPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The nested bind runs before view_number_input is looked up, so an exception from it ends
      // the method first.
      LayoutCheckoutJazzcashLoadingScreenBinding binding_viewLoading = LayoutCheckoutJazzcashLoadingScreenBinding.bind(viewLoading);

      id = R.id.view_number_input;
      View viewNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberInput == null) {
        break missingId;
      }
      LayoutCheckkoutJazzcashInputPhoneeBinding binding_viewNumberInput = LayoutCheckkoutJazzcashInputPhoneeBinding.bind(viewNumberInput);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityJazzcashPaymentMethodCheckoutBinding((RelativeLayout) rootView, icBack,
          binding_viewLoading, binding_viewNumberInput);
    }
    // id holds the id that failed; with both included views absent, only view_loading is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
