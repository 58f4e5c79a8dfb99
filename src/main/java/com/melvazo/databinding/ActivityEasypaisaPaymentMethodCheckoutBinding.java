/*
 * Binds a checkout layout made of a back ImageView and two included sub-layouts, each wrapped in
 * its own nested binding: a loading screen and a phone-number input. bind finds ic_back,
 * view_loading and view_number_input in that order, binds each included view as soon as it is
 * found, and throws on the first missing id, naming it. Both nested bindings live on every
 * instance together, and this class does not switch visibility between them.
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

public final class ActivityEasypaisaPaymentMethodCheckoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LayoutCheckoutEasypaisaLoadingScreenBinding viewLoading;

  @NonNull
  public final LayoutCheckkoutEasypaisaInputPhoneeBinding viewNumberInput;

  public ActivityEasypaisaPaymentMethodCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull LayoutCheckoutEasypaisaLoadingScreenBinding viewLoading,
      @NonNull LayoutCheckkoutEasypaisaInputPhoneeBinding viewNumberInput) {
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
  public static ActivityEasypaisaPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasypaisaPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_easypaisa_payment_method_checkout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly after
    // inflating with attach set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasypaisaPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed, which the code after the block turns into
    // the error message.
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
      // The loading include is bound before view_number_input is even looked up, so an exception
      // from inside this nested bind comes before any check of the later id.
      LayoutCheckoutEasypaisaLoadingScreenBinding binding_viewLoading = LayoutCheckoutEasypaisaLoadingScreenBinding.bind(viewLoading);

      id = R.id.view_number_input;
      View viewNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberInput == null) {
        break missingId;
      }
      // Bound from a separate root view, so this nested binding is independent of the loading one.
      LayoutCheckkoutEasypaisaInputPhoneeBinding binding_viewNumberInput = LayoutCheckkoutEasypaisaInputPhoneeBinding.bind(viewNumberInput);

      // The root cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityEasypaisaPaymentMethodCheckoutBinding((RelativeLayout) rootView, icBack,
          binding_viewLoading, binding_viewNumberInput);
    }
    // Reached only after a break, and it converts the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
