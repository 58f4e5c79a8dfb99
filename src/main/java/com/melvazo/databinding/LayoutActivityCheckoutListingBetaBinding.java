/*
 * Inflates or wraps the checkout listing layout and finds each named child view once, keeping them
 * in final fields so callers don't search the tree again. Control runs from either inflate
 * overload into bind. bind looks up every child by ID in a fixed order, wraps the included toolbar
 * in its own nested binding, and only then calls the constructor that stores the references. If a
 * lookup fails, bind stops there and throws with the resource name of the first ID it could not
 * find, so a half-filled binding is never returned. getRoot hands back the ConstraintLayout that
 * every lookup searched.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

/**
 * Holds references to the views of one inflated layout and nothing else. Every field is final and
 * assigned only in the constructor. Each call to inflate or bind builds a new instance, but two
 * bindings made over the same root point at the same widgets, because the references are stored,
 * not copied.
 */
public final class LayoutActivityCheckoutListingBetaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast to this type.
   */
  public final ConstraintLayout rootView;

  /**
   * The binding only stores references. It sets no text, visibility or listener on any widget, so
   * whatever state these buttons, the discount field and the price rows show is set by the code
   * holding the binding.
   */
  @NonNull
  public final MaterialButton applyDiscountCodeBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final MaterialButton btnRemoveDiscountCode;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final TextView cartTotalPrice;

  /**
   * No adapter or layout manager is attached here. What the list shows depends entirely on what
   * the caller sets on it after binding.
   */
  @NonNull
  public final RecyclerView checkoutListingRecycler;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout discountBox;

  @NonNull
  public final EditText discountCodeText;

  @NonNull
  public final TextView discountedText;

  /**
   * Each dot ImageView is a separate field named after its layout ID and found by its own lookup.
   * Dropping one from the layout makes bind throw unless its field, constructor parameter,
   * assignment and lookup go too.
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
  public final RelativeLayout mainContentView;

  @NonNull
  public final MaterialButton proceedCheckout;

  /**
   * A view class from the app's own package. bind treats it like the platform widgets: it finds it
   * by ID and relies on the layout declaring that class at that ID.
   */
  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final TextView salesTaxAmount;

  @NonNull
  public final LinearLayout salesTaxLayout;

  @NonNull
  public final TextView salesTaxText;

  @NonNull
  public final LinearLayout savedLayout;

  @NonNull
  public final TextView savedLayoutText;

  @NonNull
  public final TextView savedLayoutValue;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shippingOriginalValue;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final LinearLayout subTotal3;

  @NonNull
  public final LinearLayout subTotalPriceContainer;

  @NonNull
  public final TextView suborderTotalPrice;

  @NonNull
  public final TextView suborderTotalText;

  @NonNull
  public final LinearLayout subtotalLayout;

  @NonNull
  public final TextView subtotalOriginalValue;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. Its children are reached as
   * toolbar.<field>, and the included view itself through toolbar.getRoot(), which the ViewBinding
   * interface provides.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalTax;

  @NonNull
  public final LinearLayout totalTaxLayout;

  @NonNull
  public final TextView totalTaxValue;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final LinearLayout voucherDiscountLayout;

  @NonNull
  public final TextView voucherDiscountText;

  @NonNull
  public final TextView voucherDiscountValue;

  public LayoutActivityCheckoutListingBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyDiscountCodeBtn, @NonNull LinearLayout bottomContainer,
      @NonNull CardView btnDoneContainer, @NonNull MaterialButton btnRemoveDiscountCode,
      @NonNull LinearLayout cartContainer, @NonNull TextView cartTotalPrice,
      @NonNull RecyclerView checkoutListingRecycler, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout discountBox, @NonNull EditText discountCodeText,
      @NonNull TextView discountedText, @NonNull ImageView dot, @NonNull ImageView dot1,
      @NonNull ImageView dot10, @NonNull ImageView dot11, @NonNull ImageView dot12,
      @NonNull ImageView dot13, @NonNull ImageView dot14, @NonNull ImageView dot15,
      @NonNull ImageView dot16, @NonNull ImageView dot17, @NonNull ImageView dot18,
      @NonNull ImageView dot19, @NonNull ImageView dot2, @NonNull ImageView dot20,
      @NonNull ImageView dot21, @NonNull ImageView dot22, @NonNull ImageView dot23,
      @NonNull ImageView dot24, @NonNull ImageView dot25, @NonNull ImageView dot26,
      @NonNull ImageView dot3, @NonNull ImageView dot6, @NonNull ImageView dot7,
      @NonNull ImageView dot8, @NonNull ImageView dot9, @NonNull RelativeLayout mainContentView,
      @NonNull MaterialButton proceedCheckout,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull TextView salesTaxAmount,
      @NonNull LinearLayout salesTaxLayout, @NonNull TextView salesTaxText,
      @NonNull LinearLayout savedLayout, @NonNull TextView savedLayoutText,
      @NonNull TextView savedLayoutValue, @NonNull LinearLayout shippingLayout,
      @NonNull TextView shippingOriginalValue, @NonNull TextView shippingText,
      @NonNull TextView shippingValue, @NonNull LinearLayout subTotal3,
      @NonNull LinearLayout subTotalPriceContainer, @NonNull TextView suborderTotalPrice,
      @NonNull TextView suborderTotalText, @NonNull LinearLayout subtotalLayout,
      @NonNull TextView subtotalOriginalValue, @NonNull LayoutToolBarBinding toolbar,
      @NonNull TextView totalItems, @NonNull TextView totalTax,
      @NonNull LinearLayout totalTaxLayout, @NonNull TextView totalTaxValue,
      @NonNull TextView vatText, @NonNull LinearLayout voucherDiscountLayout,
      @NonNull TextView voucherDiscountText, @NonNull TextView voucherDiscountValue) {
    this.rootView = rootView;
    this.applyDiscountCodeBtn = applyDiscountCodeBtn;
    this.bottomContainer = bottomContainer;
    this.btnDoneContainer = btnDoneContainer;
    this.btnRemoveDiscountCode = btnRemoveDiscountCode;
    this.cartContainer = cartContainer;
    this.cartTotalPrice = cartTotalPrice;
    this.checkoutListingRecycler = checkoutListingRecycler;
    this.contentContainer = contentContainer;
    this.discountBox = discountBox;
    this.discountCodeText = discountCodeText;
    this.discountedText = discountedText;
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
    this.mainContentView = mainContentView;
    this.proceedCheckout = proceedCheckout;
    this.progressHeaderWidget = progressHeaderWidget;
    this.salesTaxAmount = salesTaxAmount;
    this.salesTaxLayout = salesTaxLayout;
    this.salesTaxText = salesTaxText;
    this.savedLayout = savedLayout;
    this.savedLayoutText = savedLayoutText;
    this.savedLayoutValue = savedLayoutValue;
    this.shippingLayout = shippingLayout;
    this.shippingOriginalValue = shippingOriginalValue;
    this.shippingText = shippingText;
    this.shippingValue = shippingValue;
    this.subTotal3 = subTotal3;
    this.subTotalPriceContainer = subTotalPriceContainer;
    this.suborderTotalPrice = suborderTotalPrice;
    this.suborderTotalText = suborderTotalText;
    this.subtotalLayout = subtotalLayout;
    this.subtotalOriginalValue = subtotalOriginalValue;
    // Receives the nested binding that bind built from the toolbar view, not the view itself,
    // which is why this field's type differs from the other layout entries.
    this.toolbar = toolbar;
    this.totalItems = totalItems;
    this.totalTax = totalTax;
    this.totalTaxLayout = totalTaxLayout;
    this.totalTaxValue = totalTaxValue;
    this.vatText = vatText;
    this.voucherDiscountLayout = voucherDiscountLayout;
    this.voucherDiscountText = voucherDiscountText;
    this.voucherDiscountValue = voucherDiscountValue;
  }

  /**
   * Required by ViewBinding. Every call returns the same stored root, which is the view a screen
   * installs as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent to hand. It passes a null parent and false, so the layout comes
   * back detached. With no parent, LayoutInflater has nothing to build layout parameters from, so
   * the root's layout_ attributes are not applied.
   */
  @NonNull
  public static LayoutActivityCheckoutListingBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout parameters even
   * though it does not attach. Attaching is then done by hand, so the returned root is always the
   * inflated layout. If LayoutInflater attached it, its own return value would be the parent
   * instead.
   */
  @NonNull
  public static LayoutActivityCheckoutListingBetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says. attachToParent only
    // decides the addView call below.
    View root = inflater.inflate(R.layout.layout_activity_checkout_listing_beta, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, because
      // nothing checks parent first.
      parent.addView(root);
    }
    // bind runs after the attach. A missing child therefore throws only after the root has already
    // been added to parent, leaving it in that parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has these IDs under rootView, whether it was inflated here or
   * elsewhere. The result is either a complete binding or an exception, never null.
   */
  @NonNull
  public static LayoutActivityCheckoutListingBetaBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a break it still names the lookup that failed. The
    // error message below relies on that.
    int id;
    // Labelled block used as a forward jump. A null lookup breaks out past the return and falls
    // into the throw below. Normal flow never leaves the block, because it ends in a return.
    missingId: {
      id = R.id.apply_discount_code_btn;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its result is cast to the declared type with no check first. A view of another class
      // under this ID therefore fails with ClassCastException, not with the missing-view error.
      MaterialButton applyDiscountCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountCodeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      CardView btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.btn_remove_discount_code;
      MaterialButton btnRemoveDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDiscountCode == null) {
        break missingId;
      }

      id = R.id.cart_container;
      LinearLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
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

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.discount_box;
      LinearLayout discountBox = ViewBindings.findChildViewById(rootView, id);
      if (discountBox == null) {
        break missingId;
      }

      id = R.id.discount_code_text;
      EditText discountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeText == null) {
        break missingId;
      }

      id = R.id.discounted_text;
      TextView discountedText = ViewBindings.findChildViewById(rootView, id);
      if (discountedText == null) {
        break missingId;
      }

      // Lookups follow the parameter order, and the dots come in string order: dot, dot1, dot10 to
      // dot19, dot2, dot20 and so on. When several views are absent, only the first in this
      // sequence is reported. For example, with both dot2 and dot15 gone, dot15 is found missing
      // first and dot2 is never searched for.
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

      id = R.id.main_content_view;
      RelativeLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.proceed_checkout;
      MaterialButton proceedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedCheckout == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      // Found the same way as the platform views. If the layout holds a different class under this
      // ID, the assignment throws ClassCastException.
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.sales_tax_amount;
      TextView salesTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxAmount == null) {
        break missingId;
      }

      id = R.id.sales_tax_layout;
      LinearLayout salesTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxLayout == null) {
        break missingId;
      }

      id = R.id.sales_tax_text;
      TextView salesTaxText = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxText == null) {
        break missingId;
      }

      id = R.id.saved_layout;
      LinearLayout savedLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLayout == null) {
        break missingId;
      }

      id = R.id.saved_layout_text;
      TextView savedLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (savedLayoutText == null) {
        break missingId;
      }

      id = R.id.saved_layout_value;
      TextView savedLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (savedLayoutValue == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shipping_original_value;
      TextView shippingOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingOriginalValue == null) {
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

      id = R.id.sub_total_3;
      LinearLayout subTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (subTotal3 == null) {
        break missingId;
      }

      id = R.id.sub_total_price_container;
      LinearLayout subTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.subtotal_layout;
      LinearLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_original_value;
      TextView subtotalOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalOriginalValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the field that stores it is a binding, not a view
      // subclass. The typed lookup used elsewhere doesn't fit here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar is found, before the remaining lookups. If the nested bind
      // throws, the checks for total_items and the later IDs never run, and the error comes from
      // that call, not from this method's message.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.total_items;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.total_tax;
      TextView totalTax = ViewBindings.findChildViewById(rootView, id);
      if (totalTax == null) {
        break missingId;
      }

      id = R.id.total_tax_layout;
      LinearLayout totalTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxLayout == null) {
        break missingId;
      }

      id = R.id.total_tax_value;
      TextView totalTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxValue == null) {
        break missingId;
      }

      id = R.id.vat_text;
      TextView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      id = R.id.voucher_discount_layout;
      LinearLayout voucherDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountLayout == null) {
        break missingId;
      }

      id = R.id.voucher_discount_text;
      TextView voucherDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountText == null) {
        break missingId;
      }

      id = R.id.voucher_discount_value;
      TextView voucherDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to ConstraintLayout
      // happens here, after all the searches. A root of another type therefore fails only at this
      // point, with ClassCastException.
      return new LayoutActivityCheckoutListingBetaBinding((ConstraintLayout) rootView,
          applyDiscountCodeBtn, bottomContainer, btnDoneContainer, btnRemoveDiscountCode,
          cartContainer, cartTotalPrice, checkoutListingRecycler, contentContainer, discountBox,
          discountCodeText, discountedText, dot, dot1, dot10, dot11, dot12, dot13, dot14, dot15,
          dot16, dot17, dot18, dot19, dot2, dot20, dot21, dot22, dot23, dot24, dot25, dot26, dot3,
          dot6, dot7, dot8, dot9, mainContentView, proceedCheckout, progressHeaderWidget,
          salesTaxAmount, salesTaxLayout, salesTaxText, savedLayout, savedLayoutText,
          savedLayoutValue, shippingLayout, shippingOriginalValue, shippingText, shippingValue,
          subTotal3, subTotalPriceContainer, suborderTotalPrice, suborderTotalText, subtotalLayout,
          subtotalOriginalValue, binding_toolbar, totalItems, totalTax, totalTaxLayout,
          totalTaxValue, vatText, voucherDiscountLayout, voucherDiscountText, voucherDiscountValue);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null.
    // getResourceName turns it into a full name of the form package:id/entry. For example, a
    // missing dot12 leaves id at R.id.dot12, and the name ends in :id/dot12.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return holds. For the dot12 case the
    // message reads "Missing required view with ID: " followed by that full name, which is enough
    // to find the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
