/*
 * Holds typed references to the views of the contribution payment-method selection layout, so
 * callers do not repeat id lookups. A caller gets an instance in one of two ways: through inflate,
 * which inflates the layout and passes the new root to bind, or through bind on a view tree that
 * already exists. bind looks up nineteen child views by id in a fixed order and throws as soon as
 * one is absent, so every field of a returned instance is set. The instance keeps no state beyond
 * these final references, and getRoot returns the top RelativeLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ActivityContributionSelectPaymentMethodScreenBinding implements ViewBinding {
  /**
   * The layout's top view, cast by bind from its argument and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyDiscountCode;

  @NonNull
  public final CardView checkoutDetailsCard;

  @NonNull
  public final ConstraintLayout discountCodeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDiscountCode;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivCheckoutDetailsArrow;

  @NonNull
  public final TextView lblCarInformationBody;

  @NonNull
  public final TextView lblCarInformationTitle;

  @NonNull
  public final TextView lblCheckoutDetails;

  @NonNull
  public final TextView lblSavedPaymentMethods;

  @NonNull
  public final TextView lblSecureTransaction;

  @NonNull
  public final TextView lblUseAnotherPaymentMethod;

  /**
   * This list and rvSavedPaymentMethods are separate RecyclerViews with their own ids, and this
   * class sets no adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final RecyclerView rvSavedPaymentMethods;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RelativeLayout transactionMessageContainer;

  @NonNull
  public final TextView tvDiscountValidationError;

  public ActivityContributionSelectPaymentMethodScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyDiscountCode, @NonNull CardView checkoutDetailsCard,
      @NonNull ConstraintLayout discountCodeContainer, @NonNull View divider,
      @NonNull EditText etDiscountCode, @NonNull ImageView icLock, @NonNull ImageView imageView21,
      @NonNull ImageView ivCheckoutDetailsArrow, @NonNull TextView lblCarInformationBody,
      @NonNull TextView lblCarInformationTitle, @NonNull TextView lblCheckoutDetails,
      @NonNull TextView lblSavedPaymentMethods, @NonNull TextView lblSecureTransaction,
      @NonNull TextView lblUseAnotherPaymentMethod, @NonNull RecyclerView paymentMethodsList,
      @NonNull RecyclerView rvSavedPaymentMethods, @NonNull TextView textView10,
      @NonNull RelativeLayout transactionMessageContainer,
      @NonNull TextView tvDiscountValidationError) {
    this.rootView = rootView;
    this.btnApplyDiscountCode = btnApplyDiscountCode;
    this.checkoutDetailsCard = checkoutDetailsCard;
    this.discountCodeContainer = discountCodeContainer;
    this.divider = divider;
    this.etDiscountCode = etDiscountCode;
    this.icLock = icLock;
    this.imageView21 = imageView21;
    this.ivCheckoutDetailsArrow = ivCheckoutDetailsArrow;
    this.lblCarInformationBody = lblCarInformationBody;
    this.lblCarInformationTitle = lblCarInformationTitle;
    this.lblCheckoutDetails = lblCheckoutDetails;
    this.lblSavedPaymentMethods = lblSavedPaymentMethods;
    this.lblSecureTransaction = lblSecureTransaction;
    this.lblUseAnotherPaymentMethod = lblUseAnotherPaymentMethod;
    this.paymentMethodsList = paymentMethodsList;
    this.rvSavedPaymentMethods = rvSavedPaymentMethods;
    this.textView10 = textView10;
    this.transactionMessageContainer = transactionMessageContainer;
    this.tvDiscountValidationError = tvDiscountValidationError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionSelectPaymentMethodScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container, and the returned view tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionSelectPaymentMethodScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, whatever attachToParent says, while the parent still
    // supplies layout parameters for the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_contribution_select_payment_method_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContributionSelectPaymentMethodScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns id before searching.
    int id;
    // Every null check breaks out of this block, which skips the constructor call and falls
    // through to the error below; lookups run in the order written, so the first absent view in
    // this order is the one reported.
    missingId: {
      id = R.id.btn_apply_discount_code;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type on assignment, so an element with this id but of another class fails with
      // ClassCastException rather than the missing-view error.
      Button btnApplyDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDiscountCode == null) {
        break missingId;
      }

      id = R.id.checkout_details_card;
      CardView checkoutDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDetailsCard == null) {
        break missingId;
      }

      id = R.id.discount_code_container;
      ConstraintLayout discountCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so a view of any class with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_discount_code;
      EditText etDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountCode == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.iv_checkout_details_arrow;
      ImageView ivCheckoutDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDetailsArrow == null) {
        break missingId;
      }

      id = R.id.lbl_car_information_body;
      TextView lblCarInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (lblCarInformationBody == null) {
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

      id = R.id.lbl_saved_payment_methods;
      TextView lblSavedPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (lblSavedPaymentMethods == null) {
        break missingId;
      }

      id = R.id.lbl_secure_transaction;
      TextView lblSecureTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lblSecureTransaction == null) {
        break missingId;
      }

      id = R.id.lbl_use_another_payment_method;
      TextView lblUseAnotherPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblUseAnotherPaymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodsList;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.rv_saved_payment_methods;
      RecyclerView rvSavedPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPaymentMethods == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.transaction_message_container;
      RelativeLayout transactionMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_discount_validation_error;
      TextView tvDiscountValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValidationError == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityContributionSelectPaymentMethodScreenBinding((RelativeLayout) rootView,
          btnApplyDiscountCode, checkoutDetailsCard, discountCodeContainer, divider, etDiscountCode,
          icLock, imageView21, ivCheckoutDetailsArrow, lblCarInformationBody, lblCarInformationTitle,
          lblCheckoutDetails, lblSavedPaymentMethods, lblSecureTransaction, lblUseAnotherPaymentMethod,
          paymentMethodsList, rvSavedPaymentMethods, textView10, transactionMessageContainer,
          tvDiscountValidationError);
    }
    // Turns the failing numeric id into its resource name. For example, if et_discount_code is
    // absent, the first four lookups succeed, the fifth breaks with id still set to
    // R.id.et_discount_code, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
