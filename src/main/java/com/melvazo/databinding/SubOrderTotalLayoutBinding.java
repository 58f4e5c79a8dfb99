/*
 * Binds the sub-order totals layout under a ConstraintLayout root. It gives typed access to three
 * label/value rows (receive, shipping, subtotal) and their LinearLayout containers. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind resolves all
 * eleven child views by ID in a fixed order and fails on the first one that is absent. Callers
 * reach the views through the public final fields, which stay tied to the same view tree for the
 * life of the binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class SubOrderTotalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final TextView receiveValue;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final LinearLayout subTotalPriceContainer;

  @NonNull
  public final LinearLayout subtotalLayout;

  @NonNull
  public final TextView subtotalTotalOriginalValue;

  @NonNull
  public final TextView subtotalTotalPrice;

  @NonNull
  public final TextView subtotalTotalText;

  public SubOrderTotalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout receiveLayout, @NonNull TextView receiveText,
      @NonNull TextView receiveValue, @NonNull LinearLayout shippingLayout,
      @NonNull TextView shippingText, @NonNull TextView shippingValue,
      @NonNull LinearLayout subTotalPriceContainer, @NonNull LinearLayout subtotalLayout,
      @NonNull TextView subtotalTotalOriginalValue, @NonNull TextView subtotalTotalPrice,
      @NonNull TextView subtotalTotalText) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.receiveText = receiveText;
    this.receiveValue = receiveValue;
    this.shippingLayout = shippingLayout;
    this.shippingText = shippingText;
    this.shippingValue = shippingValue;
    this.subTotalPriceContainer = subTotalPriceContainer;
    this.subtotalLayout = subtotalLayout;
    this.subtotalTotalOriginalValue = subtotalTotalOriginalValue;
    this.subtotalTotalPrice = subtotalTotalPrice;
    this.subtotalTotalText = subtotalTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubOrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params built by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubOrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false. A given parent only shapes the layout
    // params, and attaching happens in the next step, so the returned root is always the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.sub_order_total_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubOrderTotalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit. Any null lookup breaks out with id still set to
    // the ID that failed, and no partial binding is ever created.
    missingId: {
      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_text;
      TextView receiveText = ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.receive_value;
      TextView receiveValue = ViewBindings.findChildViewById(rootView, id);
      if (receiveValue == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shipping_text;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      TextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.sub_total_price_container;
      LinearLayout subTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.subtotal_layout;
      LinearLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_total_original_value;
      TextView subtotalTotalOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTotalOriginalValue == null) {
        break missingId;
      }

      id = R.id.subtotal_total_price;
      TextView subtotalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTotalPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_total_text;
      TextView subtotalTotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTotalText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new SubOrderTotalLayoutBinding((ConstraintLayout) rootView, receiveLayout, receiveText,
          receiveValue, shippingLayout, shippingText, shippingValue, subTotalPriceContainer,
          subtotalLayout, subtotalTotalOriginalValue, subtotalTotalPrice, subtotalTotalText);
    }
    // For example, if shipping_value is absent, the five earlier lookups pass and id holds
    // R.id.shipping_value at the break. The exception message then ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
