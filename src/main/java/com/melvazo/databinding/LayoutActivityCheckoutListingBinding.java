/*
 * Gives typed access to the children of the checkout listing layout: two RecyclerViews, a discount
 * code field and button, price, shipping and VAT texts, a proceed button and a nested toolbar
 * binding. inflate inflates the layout unattached, attaches it when asked and passes it to bind.
 * bind looks up nineteen views by id in a fixed order and stops at the first absent one, throwing
 * NullPointerException with its resource name. The toolbar view is found as a plain View and
 * wrapped by LayoutToolBarBinding.bind, so the toolbar field holds that binding rather than a
 * view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutActivityCheckoutListingBinding implements ViewBinding {
  /**
   * The root that bind casts to RelativeLayout. mainContentView and subTotalPriceContainer are
   * separate RelativeLayouts found by id inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton applyDiscountCodeBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final RecyclerView checkoutListingRecycler;

  @NonNull
  public final LinearLayout discountBox;

  @NonNull
  public final EditText discountCodeText;

  @NonNull
  public final TextView discountedText;

  @NonNull
  public final LinearLayout llYouMayAlsoLike;

  @NonNull
  public final RelativeLayout mainContentView;

  @NonNull
  public final TextView priceWithoutDiscount;

  @NonNull
  public final MaterialButton proceedCheckout;

  @NonNull
  public final RecyclerView rvYouMayAlsoLike;

  @NonNull
  public final TextView shippingChargesUpper;

  @NonNull
  public final TextView shippingChargesUpperPrice;

  @NonNull
  public final RelativeLayout subTotalPriceContainer;

  @NonNull
  public final TextView suborderTotalPrice;

  @NonNull
  public final TextView suborderTotalText;

  /**
   * Holds a nested binding rather than a view, so callers reach the toolbar's root through its
   * getRoot. bind creates it from the view whose id is toolbar.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView vatText;

  public LayoutActivityCheckoutListingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyDiscountCodeBtn, @NonNull LinearLayout bottomContainer,
      @NonNull TextView cartTotalPrice, @NonNull RecyclerView checkoutListingRecycler,
      @NonNull LinearLayout discountBox, @NonNull EditText discountCodeText,
      @NonNull TextView discountedText, @NonNull LinearLayout llYouMayAlsoLike,
      @NonNull RelativeLayout mainContentView, @NonNull TextView priceWithoutDiscount,
      @NonNull MaterialButton proceedCheckout, @NonNull RecyclerView rvYouMayAlsoLike,
      @NonNull TextView shippingChargesUpper, @NonNull TextView shippingChargesUpperPrice,
      @NonNull RelativeLayout subTotalPriceContainer, @NonNull TextView suborderTotalPrice,
      @NonNull TextView suborderTotalText, @NonNull LayoutToolBarBinding toolbar,
      @NonNull TextView vatText) {
    this.rootView = rootView;
    this.applyDiscountCodeBtn = applyDiscountCodeBtn;
    this.bottomContainer = bottomContainer;
    this.cartTotalPrice = cartTotalPrice;
    this.checkoutListingRecycler = checkoutListingRecycler;
    this.discountBox = discountBox;
    this.discountCodeText = discountCodeText;
    this.discountedText = discountedText;
    this.llYouMayAlsoLike = llYouMayAlsoLike;
    this.mainContentView = mainContentView;
    this.priceWithoutDiscount = priceWithoutDiscount;
    this.proceedCheckout = proceedCheckout;
    this.rvYouMayAlsoLike = rvYouMayAlsoLike;
    this.shippingChargesUpper = shippingChargesUpper;
    this.shippingChargesUpperPrice = shippingChargesUpperPrice;
    this.subTotalPriceContainer = subTotalPriceContainer;
    this.suborderTotalPrice = suborderTotalPrice;
    this.suborderTotalText = suborderTotalText;
    this.toolbar = toolbar;
    this.vatText = vatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCheckoutListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root without container layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCheckoutListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind casts to
    // RelativeLayout. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_checkout_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCheckoutListingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters, and id is updated before each
    // one so that a break leaves it naming the first missing view. For example, if discount_box
    // and vat_text are both absent, the message names discount_box.
    missingId: {
      id = R.id.apply_discount_code_btn;
      MaterialButton applyDiscountCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountCodeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cart_total_price;
      TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.checkoutListingRecycler;
      RecyclerView checkoutListingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkoutListingRecycler == null) {
        break missingId;
      }

      id = R.id.discount_box;
      LinearLayout discountBox = ViewBindings.findChildViewById(rootView, id);
      if (discountBox == null) {
        break missingId;
      }

      id = R.id.discount_code_text;
      // findChildViewById returns the match typed by the assignment, so a view with this id that
      // is not an EditText fails with ClassCastException rather than the missing-id error.
      EditText discountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeText == null) {
        break missingId;
      }

      id = R.id.discounted_text;
      TextView discountedText = ViewBindings.findChildViewById(rootView, id);
      if (discountedText == null) {
        break missingId;
      }

      id = R.id.ll_you_may_also_like;
      LinearLayout llYouMayAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (llYouMayAlsoLike == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      RelativeLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.price_without_discount;
      TextView priceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.proceed_checkout;
      MaterialButton proceedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedCheckout == null) {
        break missingId;
      }

      id = R.id.rv_you_may_also_like;
      RecyclerView rvYouMayAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (rvYouMayAlsoLike == null) {
        break missingId;
      }

      id = R.id.shipping_charges_upper;
      TextView shippingChargesUpper = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesUpper == null) {
        break missingId;
      }

      id = R.id.shipping_charges_upper_price;
      TextView shippingChargesUpperPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesUpperPrice == null) {
        break missingId;
      }

      id = R.id.sub_total_price_container;
      RelativeLayout subTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.suborder_total_price;
      TextView suborderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (suborderTotalPrice == null) {
        break missingId;
      }

      id = R.id.suborder_total_text;
      TextView suborderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (suborderTotalText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and given a type only through the nested binding created next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before vat_text is looked up, and nothing here catches what the nested bind
      // throws. Any exception from it leaves this method before the remaining check.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.vat_text;
      TextView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      // The root cast comes last, after all nineteen lookups succeed, so a root of the wrong type
      // throws ClassCastException here.
      return new LayoutActivityCheckoutListingBinding((RelativeLayout) rootView,
          applyDiscountCodeBtn, bottomContainer, cartTotalPrice, checkoutListingRecycler,
          discountBox, discountCodeText, discountedText, llYouMayAlsoLike, mainContentView,
          priceWithoutDiscount, proceedCheckout, rvYouMayAlsoLike, shippingChargesUpper,
          shippingChargesUpperPrice, subTotalPriceContainer, suborderTotalPrice, suborderTotalText,
          binding_toolbar, vatText);
    }
    // getResourceName gives the full resource name, for example an entry ending in id/vat_text
    // when only vat_text is absent, and it is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
