/*
 * Holds direct references to the views of the select-payment-method checkout layout, so an
 * activity can use them without repeated lookups. Both inflate paths create the view tree and hand
 * its root to bind, which looks up every required child by id in a fixed order and builds an
 * instance only when all of them are present. A missing child stops the lookup at the first absent
 * id and raises a NullPointerException naming that resource. The toolbar child is wrapped in its
 * own LayoutToolBarBinding rather than held as a plain view. All fields are final and set once by
 * the constructor, so the references stay fixed after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivitySelectPaymentMethodCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView lblSecureTransaction;

  @NonNull
  public final TextView lblTimerMessage;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final RelativeLayout paymentTimerContainer;

  @NonNull
  public final MaterialButton placeOrder;

  @NonNull
  public final RecyclerView savedPaymentMethodList;

  @NonNull
  public final LinearLayout selectBank;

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
   * Nested binding for the toolbar child, not a view itself; the toolbar's own children are
   * reached through this object.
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

  /**
   * bind calls this only after every lookup succeeds, passing the nested toolbar binding rather
   * than the raw toolbar view.
   */
  public ActivitySelectPaymentMethodCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView banksList, @NonNull ImageView icLock, @NonNull ImageView ivTimer,
      @NonNull TextView lblSecureTransaction, @NonNull TextView lblTimerMessage,
      @NonNull RelativeLayout mainContent, @NonNull RecyclerView paymentMethodsList,
      @NonNull RelativeLayout paymentTimerContainer, @NonNull MaterialButton placeOrder,
      @NonNull RecyclerView savedPaymentMethodList, @NonNull LinearLayout selectBank,
      @NonNull NestedScrollView svRootView, @NonNull TextView timerDivider,
      @NonNull RelativeLayout timerMessageContainer, @NonNull TextView timerMins,
      @NonNull TextView timerSecs, @NonNull LayoutToolBarBinding toolbar,
      @NonNull RelativeLayout transactionMessageContainer, @NonNull TextView tvHeading,
      @NonNull TextView tvInspectionTimer, @NonNull TextView tvSavePaymentMethod,
      @NonNull TextView tvUsePaymentMethod) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.icLock = icLock;
    this.ivTimer = ivTimer;
    this.lblSecureTransaction = lblSecureTransaction;
    this.lblTimerMessage = lblTimerMessage;
    this.mainContent = mainContent;
    this.paymentMethodsList = paymentMethodsList;
    this.paymentTimerContainer = paymentTimerContainer;
    this.placeOrder = placeOrder;
    this.savedPaymentMethodList = savedPaymentMethodList;
    this.selectBank = selectBank;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a view with no parent: it passes null and false, so the addView branch in the other
   * overload is never reached.
   */
  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; LayoutInflater still uses the parent
    // to build matching layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_payment_method_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in declaration order and returns a binding only if
   * every one exists; no partial binding is ever returned. For example, if banks_list is found but
   * ic_lock is not, id holds R.id.ic_lock at the break, and the exception message is the fixed
   * prefix followed by the resource name of ic_lock.
   */
  @NonNull
  public static ActivitySelectPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banks_list;
      // The result is cast to the declared type at this assignment, so a child of another class
      // under this id fails with a ClassCastException here rather than with the missing-view
      // error.
      RecyclerView banksList = ViewBindings.findChildViewById(rootView, id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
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

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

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

      id = R.id.place_order;
      MaterialButton placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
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
      // Kept as a plain View here and wrapped by LayoutToolBarBinding.bind, so the field holds the
      // nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is created even when a
      // later view turns out to be missing and the method throws.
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

      // Reached only when every lookup above found its view; the cast needs rootView to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new ActivitySelectPaymentMethodCheckoutBinding((RelativeLayout) rootView, banksList,
          icLock, ivTimer, lblSecureTransaction, lblTimerMessage, mainContent, paymentMethodsList,
          paymentTimerContainer, placeOrder, savedPaymentMethodList, selectBank, svRootView,
          timerDivider, timerMessageContainer, timerMins, timerSecs, binding_toolbar,
          transactionMessageContainer, tvHeading, tvInspectionTimer, tvSavePaymentMethod,
          tvUsePaymentMethod);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull result of bind holds and callers see the
    // failure at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
