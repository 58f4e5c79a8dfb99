/*
 * Holds direct references to the views of the vendor_order_total_layout resource, so callers reach
 * the receive, shipping and subtotal rows without repeated lookups. inflate builds the view tree
 * and hands it to bind, and bind can also be called on a tree the caller already has. bind
 * resolves twelve required child ids in a fixed order. It either returns a binding whose fields
 * are all set or throws, naming the first id it could not find.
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

public final class VendorOrderTotalLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it here, so a tree with any
   * other root class fails with ClassCastException; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final TextView receiveValue;

  @NonNull
  public final TextView shippingChargesOriginal;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final LinearLayout subTotalPriceContainer;

  @NonNull
  public final TextView suborderTotalText;

  @NonNull
  public final TextView subtotalDiscountedPrice;

  @NonNull
  public final LinearLayout subtotalLayout;

  @NonNull
  public final TextView subtotalTotalPrice;

  /**
   * Stores each reference without checking it; bind calls this only after every lookup has
   * succeeded.
   */
  public VendorOrderTotalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout receiveLayout, @NonNull TextView receiveText,
      @NonNull TextView receiveValue, @NonNull TextView shippingChargesOriginal,
      @NonNull LinearLayout shippingLayout, @NonNull TextView shippingText,
      @NonNull TextView shippingValue, @NonNull LinearLayout subTotalPriceContainer,
      @NonNull TextView suborderTotalText, @NonNull TextView subtotalDiscountedPrice,
      @NonNull LinearLayout subtotalLayout, @NonNull TextView subtotalTotalPrice) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.receiveText = receiveText;
    this.receiveValue = receiveValue;
    this.shippingChargesOriginal = shippingChargesOriginal;
    this.shippingLayout = shippingLayout;
    this.shippingText = shippingText;
    this.shippingValue = shippingValue;
    this.subTotalPriceContainer = subTotalPriceContainer;
    this.suborderTotalText = suborderTotalText;
    this.subtotalDiscountedPrice = subtotalDiscountedPrice;
    this.subtotalLayout = subtotalLayout;
    this.subtotalTotalPrice = subtotalTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorOrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from any
    // container, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorOrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it create layout params for the root
    // that suit parent, without attaching it yet.
    View root = inflater.inflate(R.layout.vendor_order_total_layout, parent, false);
    // Attaching is done here instead; a caller passing true must also pass a non-null parent,
    // since parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorOrderTotalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each step writes its id before
    // searching, so after a break id still holds the missing one; if receive_layout and
    // receive_text are found but receive_value is not, the exception names receive_value and the
    // nine later ids are never searched.
    missingId: {
      id = R.id.receive_layout;
      // The result type is inferred from the variable, so a view under this id of a different
      // class fails with ClassCastException at this assignment instead of reaching the null check.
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

      id = R.id.shipping_charges_original;
      TextView shippingChargesOriginal = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesOriginal == null) {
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

      id = R.id.suborder_total_text;
      TextView suborderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (suborderTotalText == null) {
        break missingId;
      }

      id = R.id.subtotal_discounted_price;
      TextView subtotalDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_layout;
      LinearLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_total_price;
      TextView subtotalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTotalPrice == null) {
        break missingId;
      }

      return new VendorOrderTotalLayoutBinding((ConstraintLayout) rootView, receiveLayout,
          receiveText, receiveValue, shippingChargesOriginal, shippingLayout, shippingText,
          shippingValue, subTotalPriceContainer, suborderTotalText, subtotalDiscountedPrice,
          subtotalLayout, subtotalTotalPrice);
    }
    // getResourceName turns the int id into its resource name, so the message shows something like
    // "com.melvazo:id/receive_layout" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends bind with this exception, never with a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
