/*
 * Wraps the vendor_order_item_layout resource so that callers get each named child view of one
 * order-item row as a typed, non-null field instead of calling findViewById themselves. Callers
 * either inflate the layout through one of the inflate overloads, which then delegate to bind, or
 * pass an already inflated root straight to bind. bind looks up every required id in a fixed order
 * and builds the binding only when all of them are found. The first absent id aborts with a
 * NullPointerException naming that resource. Every field is final and no other state is kept, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

import www.linwg.org.lib.LCardView;

/**
 * Implements ViewBinding so that generic code can get the row's root through getRoot without
 * knowing this concrete layout type.
 */
public final class VendorOrderItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element has to stay a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteItem;

  /**
   * Its declared type has to match the element in the layout, because the result of the generic
   * lookup in bind is cast on assignment and a mismatch fails with a ClassCastException there.
   */
  @NonNull
  public final LCardView btnIncDec;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final LinearLayout deliveryLayout;

  /**
   * The dot fields are declared in lexical order of their names, so dot10 through dot19 come
   * before dot2; the constructor parameters and the argument list in bind follow exactly this
   * order.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot10;

  @NonNull
  public final ImageView dot11;

  @NonNull
  public final ImageView dot12;

  @NonNull
  public final ImageView dot13;

  @NonNull
  public final ImageView dot14;

  @NonNull
  public final ImageView dot15;

  @NonNull
  public final ImageView dot16;

  @NonNull
  public final ImageView dot17;

  @NonNull
  public final ImageView dot18;

  @NonNull
  public final ImageView dot19;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot20;

  @NonNull
  public final ImageView dot21;

  @NonNull
  public final ImageView dot22;

  @NonNull
  public final ImageView dot23;

  @NonNull
  public final ImageView dot24;

  @NonNull
  public final ImageView dot25;

  @NonNull
  public final ImageView dot26;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  @NonNull
  public final ImageView dot8;

  @NonNull
  public final ImageView dot9;

  @NonNull
  public final ImageView icDelivery;

  @NonNull
  public final ImageView icDeliveryIcon;

  @NonNull
  public final LinearLayout icDeliveryPaid;

  @NonNull
  public final SimpleDraweeView itemPicture;

  @NonNull
  public final ImageView ivIconAddMoreBtnCheckout;

  @NonNull
  public final ImageView ivIconMinusMoreBtnCheckout;

  @NonNull
  public final TextView noImageAvailable;

  @NonNull
  public final TextView outStock;

  @NonNull
  public final LinearLayout percentageOffContainer;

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
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvPercentageOffAutoshop;

  @NonNull
  public final TextView tvServiceChargesDetailA;

  @NonNull
  public final TextView tvServiceChargesOff;

  /**
   * Takes every view by position. Many parameters share the type ImageView or TextView, so
   * swapping two arguments at a call site still compiles but silently binds the wrong views. bind
   * passes them in declaration order.
   */
  public VendorOrderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteItem, @NonNull LCardView btnIncDec,
      @NonNull TextView cartItemCount, @NonNull TextView cartItemName,
      @NonNull TextView cartItemTitle, @NonNull LinearLayout deliveryLayout,
      @NonNull ImageView dot, @NonNull ImageView dot1, @NonNull ImageView dot10,
      @NonNull ImageView dot11, @NonNull ImageView dot12, @NonNull ImageView dot13,
      @NonNull ImageView dot14, @NonNull ImageView dot15, @NonNull ImageView dot16,
      @NonNull ImageView dot17, @NonNull ImageView dot18, @NonNull ImageView dot19,
      @NonNull ImageView dot2, @NonNull ImageView dot20, @NonNull ImageView dot21,
      @NonNull ImageView dot22, @NonNull ImageView dot23, @NonNull ImageView dot24,
      @NonNull ImageView dot25, @NonNull ImageView dot26, @NonNull ImageView dot3,
      @NonNull ImageView dot6, @NonNull ImageView dot7, @NonNull ImageView dot8,
      @NonNull ImageView dot9, @NonNull ImageView icDelivery, @NonNull ImageView icDeliveryIcon,
      @NonNull LinearLayout icDeliveryPaid, @NonNull SimpleDraweeView itemPicture,
      @NonNull ImageView ivIconAddMoreBtnCheckout, @NonNull ImageView ivIconMinusMoreBtnCheckout,
      @NonNull TextView noImageAvailable, @NonNull TextView outStock,
      @NonNull LinearLayout percentageOffContainer, @NonNull ProgressBar progressbarBuyNowAdsPic,
      @NonNull LinearLayout quantityChangeContainer,
      @NonNull LinearLayout shippingChargesContainer, @NonNull TextView shippingChargesText,
      @NonNull TextView shippingChargesValue, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvPercentageOffAutoshop, @NonNull TextView tvServiceChargesDetailA,
      @NonNull TextView tvServiceChargesOff) {
    // Only stores references and touches no view, so building a binding has no visible effect on
    // the screen.
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.btnIncDec = btnIncDec;
    this.cartItemCount = cartItemCount;
    this.cartItemName = cartItemName;
    this.cartItemTitle = cartItemTitle;
    this.deliveryLayout = deliveryLayout;
    this.dot = dot;
    this.dot1 = dot1;
    this.dot10 = dot10;
    this.dot11 = dot11;
    this.dot12 = dot12;
    this.dot13 = dot13;
    this.dot14 = dot14;
    this.dot15 = dot15;
    this.dot16 = dot16;
    this.dot17 = dot17;
    this.dot18 = dot18;
    this.dot19 = dot19;
    this.dot2 = dot2;
    this.dot20 = dot20;
    this.dot21 = dot21;
    this.dot22 = dot22;
    this.dot23 = dot23;
    this.dot24 = dot24;
    this.dot25 = dot25;
    this.dot26 = dot26;
    this.dot3 = dot3;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
    this.icDelivery = icDelivery;
    this.icDeliveryIcon = icDeliveryIcon;
    this.icDeliveryPaid = icDeliveryPaid;
    this.itemPicture = itemPicture;
    this.ivIconAddMoreBtnCheckout = ivIconAddMoreBtnCheckout;
    this.ivIconMinusMoreBtnCheckout = ivIconMinusMoreBtnCheckout;
    this.noImageAvailable = noImageAvailable;
    this.outStock = outStock;
    this.percentageOffContainer = percentageOffContainer;
    this.progressbarBuyNowAdsPic = progressbarBuyNowAdsPic;
    this.quantityChangeContainer = quantityChangeContainer;
    this.shippingChargesContainer = shippingChargesContainer;
    this.shippingChargesText = shippingChargesText;
    this.shippingChargesValue = shippingChargesValue;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvPercentageOffAutoshop = tvPercentageOffAutoshop;
    this.tvServiceChargesDetailA = tvServiceChargesDetailA;
    this.tvServiceChargesOff = tvServiceChargesOff;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build layout parameters from, so the
   * root element's layout_ attributes are not applied until something else adds the row to a
   * parent with its own parameters.
   */
  @NonNull
  public static VendorOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by hand rather than by the inflater because inflating with true would
   * return the parent instead of the row, and bind needs the row's own root.
   */
  @NonNull
  public static VendorOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout parameters of the parent's kind for the
    // row, while false keeps the returned view as the row root.
    View root = inflater.inflate(R.layout.vendor_order_item_layout, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required id is absent the exception is
    // thrown while the row is already added to the parent.
    return bind(root);
  }

  /**
   * Binds a row that was already inflated, for example one inflated elsewhere from the same
   * layout, doing one lookup per field for 49 lookups in all before anything is constructed.
   */
  @NonNull
  public static VendorOrderItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // id of the lookup just attempted, so after a break it identifies the missing view.
    missingId: {
      // Example: if the layout had no btn_delete_item, the check below breaks out with id still
      // equal to R.id.btn_delete_item, and the exception message ends with that id's resource
      // name.
      id = R.id.btn_delete_item;
      ImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.btn_inc_dec;
      LCardView btnIncDec = ViewBindings.findChildViewById(rootView, id);
      if (btnIncDec == null) {
        break missingId;
      }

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

      id = R.id.cart_item_title;
      TextView cartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTitle == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot10;
      ImageView dot10 = ViewBindings.findChildViewById(rootView, id);
      if (dot10 == null) {
        break missingId;
      }

      id = R.id.dot11;
      ImageView dot11 = ViewBindings.findChildViewById(rootView, id);
      if (dot11 == null) {
        break missingId;
      }

      id = R.id.dot12;
      ImageView dot12 = ViewBindings.findChildViewById(rootView, id);
      if (dot12 == null) {
        break missingId;
      }

      id = R.id.dot13;
      ImageView dot13 = ViewBindings.findChildViewById(rootView, id);
      if (dot13 == null) {
        break missingId;
      }

      id = R.id.dot14;
      ImageView dot14 = ViewBindings.findChildViewById(rootView, id);
      if (dot14 == null) {
        break missingId;
      }

      id = R.id.dot15;
      ImageView dot15 = ViewBindings.findChildViewById(rootView, id);
      if (dot15 == null) {
        break missingId;
      }

      id = R.id.dot16;
      ImageView dot16 = ViewBindings.findChildViewById(rootView, id);
      if (dot16 == null) {
        break missingId;
      }

      id = R.id.dot17;
      ImageView dot17 = ViewBindings.findChildViewById(rootView, id);
      if (dot17 == null) {
        break missingId;
      }

      id = R.id.dot18;
      ImageView dot18 = ViewBindings.findChildViewById(rootView, id);
      if (dot18 == null) {
        break missingId;
      }

      id = R.id.dot19;
      ImageView dot19 = ViewBindings.findChildViewById(rootView, id);
      if (dot19 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot20;
      ImageView dot20 = ViewBindings.findChildViewById(rootView, id);
      if (dot20 == null) {
        break missingId;
      }

      id = R.id.dot21;
      ImageView dot21 = ViewBindings.findChildViewById(rootView, id);
      if (dot21 == null) {
        break missingId;
      }

      id = R.id.dot22;
      ImageView dot22 = ViewBindings.findChildViewById(rootView, id);
      if (dot22 == null) {
        break missingId;
      }

      id = R.id.dot23;
      ImageView dot23 = ViewBindings.findChildViewById(rootView, id);
      if (dot23 == null) {
        break missingId;
      }

      id = R.id.dot24;
      ImageView dot24 = ViewBindings.findChildViewById(rootView, id);
      if (dot24 == null) {
        break missingId;
      }

      id = R.id.dot25;
      ImageView dot25 = ViewBindings.findChildViewById(rootView, id);
      if (dot25 == null) {
        break missingId;
      }

      id = R.id.dot26;
      ImageView dot26 = ViewBindings.findChildViewById(rootView, id);
      if (dot26 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.dot8;
      ImageView dot8 = ViewBindings.findChildViewById(rootView, id);
      if (dot8 == null) {
        break missingId;
      }

      id = R.id.dot9;
      ImageView dot9 = ViewBindings.findChildViewById(rootView, id);
      if (dot9 == null) {
        break missingId;
      }

      id = R.id.ic_delivery;
      ImageView icDelivery = ViewBindings.findChildViewById(rootView, id);
      if (icDelivery == null) {
        break missingId;
      }

      id = R.id.ic_delivery_icon;
      ImageView icDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.ic_delivery_paid;
      LinearLayout icDeliveryPaid = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryPaid == null) {
        break missingId;
      }

      id = R.id.item_picture;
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

      id = R.id.no_image_available;
      TextView noImageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noImageAvailable == null) {
        break missingId;
      }

      id = R.id.out_stock;
      TextView outStock = ViewBindings.findChildViewById(rootView, id);
      if (outStock == null) {
        break missingId;
      }

      id = R.id.percentage_off_container;
      LinearLayout percentageOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffContainer == null) {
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

      // This id is spelled in camel case in the layout, unlike the snake-case ids around it, so
      // its constant is R.id.shippingChargesValue; renaming it in the layout changes the constant
      // and this line stops compiling.
      id = R.id.shippingChargesValue;
      TextView shippingChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_percentage_off_autoshop;
      TextView tvPercentageOffAutoshop = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOffAutoshop == null) {
        break missingId;
      }

      id = R.id.tv_service_charges_detail_a;
      TextView tvServiceChargesDetailA = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesDetailA == null) {
        break missingId;
      }

      id = R.id.tv_service_charges_off;
      TextView tvServiceChargesOff = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesOff == null) {
        break missingId;
      }

      // Reached only when all 49 lookups returned non-null. The cast is not checked beforehand, so
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new VendorOrderItemLayoutBinding((ConstraintLayout) rootView, btnDeleteItem, btnIncDec,
          cartItemCount, cartItemName, cartItemTitle, deliveryLayout, dot, dot1, dot10, dot11, dot12,
          dot13, dot14, dot15, dot16, dot17, dot18, dot19, dot2, dot20, dot21, dot22, dot23, dot24,
          dot25, dot26, dot3, dot6, dot7, dot8, dot9, icDelivery, icDeliveryIcon, icDeliveryPaid,
          itemPicture, ivIconAddMoreBtnCheckout, ivIconMinusMoreBtnCheckout, noImageAvailable,
          outStock, percentageOffContainer, progressbarBuyNowAdsPic, quantityChangeContainer,
          shippingChargesContainer, shippingChargesText, shippingChargesValue, tvDeliveryPrice,
          tvPercentageOffAutoshop, tvServiceChargesDetailA, tvServiceChargesOff);
    }
    // getResourceName gives the package-qualified name, of the form package:type/entry, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle this case
    // have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
