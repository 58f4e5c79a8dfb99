/*
 * Binds one checkout row whose root is a CardView. The row holds the item's name, count, price and
 * picture, add and minus image views, a progress bar, a quantity container, a shipping-charges
 * container with its label and value, and a remove text view. inflate always routes through bind.
 * bind looks up the twelve child views in a fixed order and constructs the binding only when all
 * of them exist, so callers may use every field without null checks. The fields are final, so a
 * binding stays tied to the one view tree it was bound to.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCheckoutListingRowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemPrice;

  @NonNull
  public final SimpleDraweeView itemPicture;

  @NonNull
  public final ImageView ivIconAddMoreBtnCheckout;

  @NonNull
  public final ImageView ivIconMinusMoreBtnCheckout;

  @NonNull
  public final ProgressBar progressbarBuyNowAdsPic;

  @NonNull
  public final LinearLayout quantityChangeContainer;

  @NonNull
  public final LinearLayout shippingChargesContainer;

  @NonNull
  public final TextView shippingChargesText;

  @NonNull
  public final TextView shippingChargesValue;

  @NonNull
  public final TextView tvRemove;

  /**
   * The constructor stores its arguments as given and checks none of them. Only bind enforces that
   * each view is present, so constructing directly skips that guarantee.
   */
  public LayoutCheckoutListingRowBinding(@NonNull CardView rootView,
      @NonNull TextView cartItemCount, @NonNull TextView cartItemName,
      @NonNull TextView cartItemPrice, @NonNull SimpleDraweeView itemPicture,
      @NonNull ImageView ivIconAddMoreBtnCheckout, @NonNull ImageView ivIconMinusMoreBtnCheckout,
      @NonNull ProgressBar progressbarBuyNowAdsPic,
      @NonNull LinearLayout quantityChangeContainer,
      @NonNull LinearLayout shippingChargesContainer, @NonNull TextView shippingChargesText,
      @NonNull TextView shippingChargesValue, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cartItemCount = cartItemCount;
    this.cartItemName = cartItemName;
    this.cartItemPrice = cartItemPrice;
    this.itemPicture = itemPicture;
    this.ivIconAddMoreBtnCheckout = ivIconAddMoreBtnCheckout;
    this.ivIconMinusMoreBtnCheckout = ivIconMinusMoreBtnCheckout;
    this.progressbarBuyNowAdsPic = progressbarBuyNowAdsPic;
    this.quantityChangeContainer = quantityChangeContainer;
    this.shippingChargesContainer = shippingChargesContainer;
    this.shippingChargesText = shippingChargesText;
    this.shippingChargesValue = shippingChargesValue;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutListingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutListingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is inflated without attaching. Attaching, when requested, is done by
    // addView afterwards, so bind always receives the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.layout_checkout_listing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutListingRowBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById looks only inside the root's descendants, never at the root
    // itself, and returns null for a missing id. Each null jumps out of this block with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.cart_item_count;
      TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.cart_item_name;
      TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemName == null) {
        break missingId;
      }

      id = R.id.cart_item_price;
      TextView cartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPrice == null) {
        break missingId;
      }

      id = R.id.item_picture;
      // The generic lookup infers SimpleDraweeView from the variable type. A view with this id but
      // a different class fails with ClassCastException here, not with the missing-id message.
      SimpleDraweeView itemPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemPicture == null) {
        break missingId;
      }

      id = R.id.iv_icon_add_more_btn_checkout;
      ImageView ivIconAddMoreBtnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAddMoreBtnCheckout == null) {
        break missingId;
      }

      id = R.id.iv_icon_minus_more_btn_checkout;
      ImageView ivIconMinusMoreBtnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMinusMoreBtnCheckout == null) {
        break missingId;
      }

      id = R.id.progressbar_buy_now_ads_pic;
      ProgressBar progressbarBuyNowAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBuyNowAdsPic == null) {
        break missingId;
      }

      id = R.id.quantity_change_container;
      LinearLayout quantityChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityChangeContainer == null) {
        break missingId;
      }

      id = R.id.shipping_charges_container;
      LinearLayout shippingChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesContainer == null) {
        break missingId;
      }

      id = R.id.shipping_charges_text;
      TextView shippingChargesText = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesText == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the other ids here. The layout file must declare
      // exactly shippingChargesValue, or this lookup returns null and bind throws.
      id = R.id.shippingChargesValue;
      TextView shippingChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as TextView or ImageView, so a swap would still compile but bind the wrong
      // views.
      return new LayoutCheckoutListingRowBinding((CardView) rootView, cartItemCount, cartItemName,
          cartItemPrice, itemPicture, ivIconAddMoreBtnCheckout, ivIconMinusMoreBtnCheckout,
          progressbarBuyNowAdsPic, quantityChangeContainer, shippingChargesContainer,
          shippingChargesText, shippingChargesValue, tvRemove);
    }
    // getResourceName gives the full resource name, in the form package:id/entry. For example, a
    // missing tv_remove yields a message ending in id/tv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
