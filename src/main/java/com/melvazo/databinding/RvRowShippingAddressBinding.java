/*
 * Holds typed references to the views of one rv_row_shipping_address row: the name, email, phone
 * and address texts, a radio button and a more-actions image, all under a RelativeLayout root.
 * Either inflate overload inflates the layout detached and passes the root to bind. bind finds
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. A binding is built only when all six children exist.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class RvRowShippingAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnMoreActions;

  @NonNull
  public final RadioButton rbtnShippingAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public RvRowShippingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnMoreActions, @NonNull RadioButton rbtnShippingAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBtnMoreActions = ivBtnMoreActions;
    this.rbtnShippingAddress = rbtnShippingAddress;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRowShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRowShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching happens in the next step,
    // so the returned view stays the row root rather than the parent, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_row_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRowShippingAddressBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it still names the failing view after break. If
    // tv_email is absent, the first three lookups pass and the message reports tv_email.
    int id;
    missingId: {
      // The lookups run in the order below. That order matters only for which id is reported when
      // several views are missing.
      id = R.id.ivBtnMoreActions;
      ImageView ivBtnMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMoreActions == null) {
        break missingId;
      }

      id = R.id.rbtn_shipping_address;
      RadioButton rbtnShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbtnShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root is that type; any other root throws
      // ClassCastException here.
      return new RvRowShippingAddressBinding((RelativeLayout) rootView, ivBtnMoreActions,
          rbtnShippingAddress, tvAddress, tvEmail, tvName, tvPhone);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
