/*
 * Binds the widgets of the payment selection layout to typed final fields so callers can reach
 * each one without their own id lookups. A binding comes either from inflate, which inflates the
 * layout resource and passes the new root to bind, or from bind called directly on a view inflated
 * elsewhere. bind looks up every child by resource id in a fixed order and builds the object only
 * when all of them are found. The first absent view ends the search with an exception that names
 * its id. Beyond these references the object holds no state, and getRoot hands back the view they
 * all hang from.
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

/**
 * Instances never change after construction: every field is final, and when made through bind
 * every field is guaranteed non-null.
 */
public final class LayoutPaymentSelectionScreenVariantABinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyDiscountCode;

  @NonNull
  public final CardView checkoutDetailsCard;

  @NonNull
  public final ConstraintLayout discountCodeContainer;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id in the
   * layout.
   */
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
  public final TextView lblInspectionDateBody;

  @NonNull
  public final TextView lblInspectionPriceBody;

  @NonNull
  public final TextView lblInspectionRequestedTitle;

  @NonNull
  public final TextView lblInspectionSlotBody;

  @NonNull
  public final TextView lblSavedPaymentMethods;

  @NonNull
  public final TextView lblSecureTransaction;

  @NonNull
  public final TextView lblServiceChargesTitle;

  @NonNull
  public final TextView lblUseAnotherPaymentMethod;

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

  /**
   * Receives the views in the same order bind finds them and performs no checks of its own, so any
   * caller other than bind must pass non-null views to honour the annotations.
   */
  public LayoutPaymentSelectionScreenVariantABinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyDiscountCode, @NonNull CardView checkoutDetailsCard,
      @NonNull ConstraintLayout discountCodeContainer, @NonNull View divider,
      @NonNull EditText etDiscountCode, @NonNull ImageView icLock, @NonNull ImageView imageView21,
      @NonNull ImageView ivCheckoutDetailsArrow, @NonNull TextView lblCarInformationBody,
      @NonNull TextView lblCarInformationTitle, @NonNull TextView lblCheckoutDetails,
      @NonNull TextView lblInspectionDateBody, @NonNull TextView lblInspectionPriceBody,
      @NonNull TextView lblInspectionRequestedTitle, @NonNull TextView lblInspectionSlotBody,
      @NonNull TextView lblSavedPaymentMethods, @NonNull TextView lblSecureTransaction,
      @NonNull TextView lblServiceChargesTitle, @NonNull TextView lblUseAnotherPaymentMethod,
      @NonNull RecyclerView paymentMethodsList, @NonNull RecyclerView rvSavedPaymentMethods,
      @NonNull TextView textView10, @NonNull RelativeLayout transactionMessageContainer,
      @NonNull TextView tvDiscountValidationError) {
    // References are stored as given, so the binding and the view tree share the very same widget
    // objects; changes made through a field show on screen.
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
    this.lblInspectionDateBody = lblInspectionDateBody;
    this.lblInspectionPriceBody = lblInspectionPriceBody;
    this.lblInspectionRequestedTitle = lblInspectionRequestedTitle;
    this.lblInspectionSlotBody = lblInspectionSlotBody;
    this.lblSavedPaymentMethods = lblSavedPaymentMethods;
    this.lblSecureTransaction = lblSecureTransaction;
    this.lblServiceChargesTitle = lblServiceChargesTitle;
    this.lblUseAnotherPaymentMethod = lblUseAnotherPaymentMethod;
    this.paymentMethodsList = paymentMethodsList;
    this.rvSavedPaymentMethods = rvSavedPaymentMethods;
    this.textView10 = textView10;
    this.transactionMessageContainer = transactionMessageContainer;
    this.tvDiscountValidationError = tvDiscountValidationError;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root rather than searching again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root's layout attributes are not turned into
   * LayoutParams and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutPaymentSelectionScreenVariantABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever the arguments, the returned binding wraps the newly inflated root, never the parent.
   */
  @NonNull
  public static LayoutPaymentSelectionScreenVariantABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build LayoutParams; with true it would
    // return the parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_payment_selection_screen_variant_a, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSelectionScreenVariantABinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight past the return with break; the
    // code after the block is therefore reached only on failure, never after a successful build.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both et_discount_code and
      // ic_lock were absent, id would still hold R.id.et_discount_code when the break fires, so
      // only that view is reported.
      id = R.id.btn_apply_discount_code;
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
      // No cast is involved beyond View, so this lookup fails only when the id is absent, not
      // because of the view's class.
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

      id = R.id.lbl_inspection_date_body;
      TextView lblInspectionDateBody = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionDateBody == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_price_body;
      TextView lblInspectionPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionPriceBody == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_requested_title;
      TextView lblInspectionRequestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionRequestedTitle == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_slot_body;
      TextView lblInspectionSlotBody = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionSlotBody == null) {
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

      id = R.id.lbl_service_charges_title;
      TextView lblServiceChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceChargesTitle == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout; a rootView of another
      // class throws ClassCastException here, after every child lookup has already succeeded.
      return new LayoutPaymentSelectionScreenVariantABinding((RelativeLayout) rootView,
          btnApplyDiscountCode, checkoutDetailsCard, discountCodeContainer, divider, etDiscountCode,
          icLock, imageView21, ivCheckoutDetailsArrow, lblCarInformationBody,
          lblCarInformationTitle, lblCheckoutDetails, lblInspectionDateBody, lblInspectionPriceBody,
          lblInspectionRequestedTitle, lblInspectionSlotBody, lblSavedPaymentMethods,
          lblSecureTransaction, lblServiceChargesTitle, lblUseAnotherPaymentMethod,
          paymentMethodsList, rvSavedPaymentMethods, textView10, transactionMessageContainer,
          tvDiscountValidationError);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // et_discount_code yields a message ending in id/et_discount_code, preceded by the resource
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an absent view; the exception
    // passes unchanged through both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
