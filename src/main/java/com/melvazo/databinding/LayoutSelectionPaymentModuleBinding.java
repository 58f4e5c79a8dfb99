/*
 * Wraps the view tree of layout_selection_payment_module: a RelativeLayout root containing a
 * SimpleDraweeView, a RadioButton, a TextView, a second RelativeLayout and a plain View. Both
 * inflate overloads route the inflated root through bind. bind resolves the five children by id
 * and returns them in final fields, or throws a NullPointerException naming the first one missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSelectionPaymentModuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView payIcon;

  @NonNull
  public final RadioButton payRadio;

  @NonNull
  public final TextView payText;

  /**
   * A separate RelativeLayout found by id payment_method_container among the root's descendants;
   * getRoot returns rootView, not this.
   */
  @NonNull
  public final RelativeLayout paymentMethodContainer;

  @NonNull
  public final View separator;

  public LayoutSelectionPaymentModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView payIcon, @NonNull RadioButton payRadio, @NonNull TextView payText,
      @NonNull RelativeLayout paymentMethodContainer, @NonNull View separator) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payRadio = payRadio;
    this.payText = payText;
    this.paymentMethodContainer = paymentMethodContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionPaymentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionPaymentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. addView attaches
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selection_payment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionPaymentModuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this block bypasses the return; id was assigned just before the failing
    // lookup, so it identifies the missing view.
    missingId: {
      id = R.id.pay_icon;
      SimpleDraweeView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }
      id = R.id.pay_radio;
      RadioButton payRadio = ViewBindings.findChildViewById(rootView, id);
      if (payRadio == null) {
        break missingId;
      }
      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }
      id = R.id.payment_method_container;
      RelativeLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout; a root of another type throws ClassCastException.
      return new LayoutSelectionPaymentModuleBinding((RelativeLayout) rootView, payIcon, payRadio,
          payText, paymentMethodContainer, separator);
    }
    // For example, if pay_radio is missing, id is R.id.pay_radio and the message ends with its
    // resource name of the form package:id/pay_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
