/*
 * Connects the checkout payment-method screen's layout to typed references, so the rest of the app
 * can reach each view through a final field instead of looking it up by ID. Callers usually enter
 * through one of the inflate overloads, which build the layout and hand its root to bind. bind
 * looks up every required view under that root in a fixed order and stops at the first one
 * missing, throwing an exception that names its ID. Only when all lookups succeed does it call the
 * constructor, which just stores the references. The fields are final and set once, so an instance
 * holds no other state.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

/**
 * Holds one reference per required view of the layout, all set in the constructor and never
 * reassigned. Get instances from inflate or bind rather than calling the constructor directly,
 * because those paths check that every view exists.
 */
public final class ActivitySelectPaymentMethodCheckoutBetaBinding implements ViewBinding {
  /**
   * Outer container of the layout, returned by getRoot; it is a separate view from svRootView,
   * which is a scroll view found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as a LottieAnimationView, so it exposes animation controls; treat it as an animation
   * view, not a MaterialButton like proceedCheckout.
   */
  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final CardView checkoutDetailsCard;

  @NonNull
  public final TextView discountedText;

  /**
   * Kept as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivCheckoutDetailsArrow;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView lblCarInformationTitle;

  @NonNull
  public final TextView lblCheckoutDetails;

  @NonNull
  public final TextView lblInspectionRequestedTitle;

  @NonNull
  public final TextView lblSecureTransaction;

  @NonNull
  public final TextView lblTimerMessage;

  @NonNull
  public final TextView lblVoucherDiscountTitle;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final RelativeLayout paymentTimerContainer;

  @NonNull
  public final MaterialButton proceedCheckout;

  /**
   * A custom view type from the app's own package; its API is whatever that class defines.
   */
  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final TextView salesTaxAmount;

  @NonNull
  public final TextView salesTaxText;

  @NonNull
  public final RecyclerView savedPaymentMethodList;

  @NonNull
  public final LinearLayout selectBank;

  @NonNull
  public final TextView shippingChargesValue;

  @NonNull
  public final TextView subOrderValue;

  /**
   * Scroll view looked up by its own ID inside rootView.
   */
  @NonNull
  public final NestedScrollView svRootView;

  @NonNull
  public final TextView timerDivider;

  @NonNull
  public final RelativeLayout timerMessageContainer;

  @NonNull
  public final TextView timerMins;

  @NonNull
  public final TextView timerSecs;

  /**
   * Holds the binding object of the included toolbar layout rather than a view; reach the
   * toolbar's root view through this binding's getRoot.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final RelativeLayout transactionMessageContainer;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInspectionTimer;

  @NonNull
  public final TextView tvSavePaymentMethod;

  @NonNull
  public final TextView tvUsePaymentMethod;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView voucherDiscountValue;

  /**
   * Stores each argument as given, without checking it. The NonNull annotations are not enforced
   * at run time, so a caller that bypasses bind and passes null gets null fields.
   */
  public ActivitySelectPaymentMethodCheckoutBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksList, @NonNull LinearLayout bottomContainer,
      @NonNull LottieAnimationView btnContinue, @NonNull CardView btnDoneContainer,
      @NonNull TextView cartTotalPrice, @NonNull CardView checkoutDetailsCard,
      @NonNull TextView discountedText, @NonNull View divider, @NonNull ImageView icLock,
      @NonNull ImageView ivCheckoutDetailsArrow, @NonNull ImageView ivTimer,
      @NonNull TextView lblCarInformationTitle, @NonNull TextView lblCheckoutDetails,
      @NonNull TextView lblInspectionRequestedTitle, @NonNull TextView lblSecureTransaction,
      @NonNull TextView lblTimerMessage, @NonNull TextView lblVoucherDiscountTitle,
      @NonNull RelativeLayout mainContent, @NonNull LinearLayout mainContentView,
      @NonNull RecyclerView paymentMethodsList, @NonNull RelativeLayout paymentTimerContainer,
      @NonNull MaterialButton proceedCheckout,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull TextView salesTaxAmount,
      @NonNull TextView salesTaxText, @NonNull RecyclerView savedPaymentMethodList,
      @NonNull LinearLayout selectBank, @NonNull TextView shippingChargesValue,
      @NonNull TextView subOrderValue, @NonNull NestedScrollView svRootView,
      @NonNull TextView timerDivider, @NonNull RelativeLayout timerMessageContainer,
      @NonNull TextView timerMins, @NonNull TextView timerSecs,
      @NonNull LayoutToolBarBinding toolbar, @NonNull RelativeLayout transactionMessageContainer,
      @NonNull TextView tvHeading, @NonNull TextView tvInspectionTimer,
      @NonNull TextView tvSavePaymentMethod, @NonNull TextView tvUsePaymentMethod,
      @NonNull TextView vatText, @NonNull TextView voucherDiscountValue) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.bottomContainer = bottomContainer;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.cartTotalPrice = cartTotalPrice;
    this.checkoutDetailsCard = checkoutDetailsCard;
    this.discountedText = discountedText;
    this.divider = divider;
    this.icLock = icLock;
    this.ivCheckoutDetailsArrow = ivCheckoutDetailsArrow;
    this.ivTimer = ivTimer;
    this.lblCarInformationTitle = lblCarInformationTitle;
    this.lblCheckoutDetails = lblCheckoutDetails;
    this.lblInspectionRequestedTitle = lblInspectionRequestedTitle;
    this.lblSecureTransaction = lblSecureTransaction;
    this.lblTimerMessage = lblTimerMessage;
    this.lblVoucherDiscountTitle = lblVoucherDiscountTitle;
    this.mainContent = mainContent;
    this.mainContentView = mainContentView;
    this.paymentMethodsList = paymentMethodsList;
    this.paymentTimerContainer = paymentTimerContainer;
    this.proceedCheckout = proceedCheckout;
    this.progressHeaderWidget = progressHeaderWidget;
    this.salesTaxAmount = salesTaxAmount;
    this.salesTaxText = salesTaxText;
    this.savedPaymentMethodList = savedPaymentMethodList;
    this.selectBank = selectBank;
    this.shippingChargesValue = shippingChargesValue;
    this.subOrderValue = subOrderValue;
    this.svRootView = svRootView;
    this.timerDivider = timerDivider;
    this.timerMessageContainer = timerMessageContainer;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
    this.toolbar = toolbar;
    this.transactionMessageContainer = transactionMessageContainer;
    this.tvHeading = tvHeading;
    this.tvInspectionTimer = tvInspectionTimer;
    this.tvSavePaymentMethod = tvSavePaymentMethod;
    this.tvUsePaymentMethod = tvUsePaymentMethod;
    this.vatText = vatText;
    this.voucherDiscountValue = voucherDiscountValue;
  }

  /**
   * Declares ConstraintLayout as the return type, narrower than the View that ViewBinding
   * declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, the inflater does not build
   * layout params for the root from a container, so the caller decides how the root is attached,
   * for example by setting it as an activity's content view.
   */
  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the parent.addView call below runs
   * without a null check.
   */
  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when parent is given. With attach set to
    // true, LayoutInflater returns the parent instead of the layout's own root, and bind would
    // then receive the wrong view. Passing parent still lets the inflater build suitable layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_select_payment_method_checkout_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full lookup, so a layout missing any required view fails here rather than later,
    // when the field is used.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and either returns a complete binding or throws.
   * rootView must be a ConstraintLayout, because the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBetaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.banks_list;
      // The lookup searches within rootView and returns null when no view with the ID is found. A
      // null result sends control past the block to the exception. Because the loop stops at the
      // first missing view, at most one missing ID is reported, even if several are absent.
      RecyclerView banksList = ViewBindings.findChildViewById(rootView, id);
      if (banksList == null) {
        // Example: if banks_list and bottom_container are found but btn_continue is not, the break
        // below that lookup leaves id equal to R.id.btn_continue. That is the ID the message after
        // the block reports, not the ID of any later view that may also be missing.
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LottieAnimationView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      CardView btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.cart_total_price;
      TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.checkout_details_card;
      CardView checkoutDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDetailsCard == null) {
        break missingId;
      }

      id = R.id.discounted_text;
      TextView discountedText = ViewBindings.findChildViewById(rootView, id);
      if (discountedText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View, so any view type carrying this ID in the layout satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.iv_checkout_details_arrow;
      ImageView ivCheckoutDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDetailsArrow == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.lbl_car_information_title;
      TextView lblCarInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCarInformationTitle == null) {
        break missingId;
      }

      id = R.id.lbl_checkout_details;
      TextView lblCheckoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckoutDetails == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_requested_title;
      TextView lblInspectionRequestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionRequestedTitle == null) {
        break missingId;
      }

      id = R.id.lbl_secure_transaction;
      TextView lblSecureTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lblSecureTransaction == null) {
        break missingId;
      }

      id = R.id.lbl_timer_message;
      TextView lblTimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblTimerMessage == null) {
        break missingId;
      }

      id = R.id.lbl_voucher_discount_title;
      TextView lblVoucherDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblVoucherDiscountTitle == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      // This resource ID is written in camel case, unlike the underscore style of its neighbours,
      // so the layout must use exactly this spelling for the lookup to succeed.
      id = R.id.paymentMethodsList;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.payment_timer_container;
      RelativeLayout paymentTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimerContainer == null) {
        break missingId;
      }

      id = R.id.proceed_checkout;
      MaterialButton proceedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedCheckout == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      // The generic lookup returns whatever type the target variable declares, so a view with this
      // ID that is not a ProgressHeaderWidget fails with a ClassCastException, not with the
      // missing-view exception.
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.sales_tax_amount;
      TextView salesTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxAmount == null) {
        break missingId;
      }

      id = R.id.sales_tax_text;
      TextView salesTaxText = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxText == null) {
        break missingId;
      }

      id = R.id.saved_payment_method_list;
      RecyclerView savedPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.select_bank;
      LinearLayout selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.shipping_charges_value;
      TextView shippingChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesValue == null) {
        break missingId;
      }

      id = R.id.sub_order_value;
      TextView subOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (subOrderValue == null) {
        break missingId;
      }

      id = R.id.sv_root_view;
      NestedScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.timer_divider;
      TextView timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timer_message_container;
      RelativeLayout timerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerMessageContainer == null) {
        break missingId;
      }

      id = R.id.timer_mins;
      TextView timerMins = ViewBindings.findChildViewById(rootView, id);
      if (timerMins == null) {
        break missingId;
      }

      id = R.id.timer_secs;
      TextView timerSecs = ViewBindings.findChildViewById(rootView, id);
      if (timerSecs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View because only its binding, not the view
      // itself, is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding. This runs before the remaining lookups,
      // so it completes even if a later view turns out to be missing and the whole bind then
      // throws.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.transaction_message_container;
      RelativeLayout transactionMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_inspection_timer;
      TextView tvInspectionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionTimer == null) {
        break missingId;
      }

      id = R.id.tv_save_payment_method;
      TextView tvSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_use_payment_method;
      TextView tvUsePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePaymentMethod == null) {
        break missingId;
      }

      id = R.id.vat_text;
      TextView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      id = R.id.voucher_discount_value;
      TextView voucherDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly. Many neighbouring parameters are TextView, so swapping two of
      // them would compile and silently bind the wrong views.
      return new ActivitySelectPaymentMethodCheckoutBetaBinding((ConstraintLayout) rootView,
          banksList, bottomContainer, btnContinue, btnDoneContainer, cartTotalPrice,
          checkoutDetailsCard, discountedText, divider, icLock, ivCheckoutDetailsArrow, ivTimer,
          lblCarInformationTitle, lblCheckoutDetails, lblInspectionRequestedTitle,
          lblSecureTransaction, lblTimerMessage, lblVoucherDiscountTitle, mainContent,
          mainContentView, paymentMethodsList, paymentTimerContainer, proceedCheckout,
          progressHeaderWidget, salesTaxAmount, salesTaxText, savedPaymentMethodList, selectBank,
          shippingChargesValue, subOrderValue, svRootView, timerDivider, timerMessageContainer,
          timerMins, timerSecs, binding_toolbar, transactionMessageContainer, tvHeading,
          tvInspectionTimer, tvSavePaymentMethod, tvUsePaymentMethod, vatText, voucherDiscountValue);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example
    // com.melvazo:id/btn_continue for the case traced above. If the ID cannot be resolved, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resolved
    // name. In the traced case the message reads "Missing required view with ID:
    // com.melvazo:id/btn_continue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
