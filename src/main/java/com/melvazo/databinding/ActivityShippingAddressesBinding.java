/*
 * Holds the shipping-address screen's views in one object, with one final field per resolved child
 * view or nested binding, so callers reach them without repeated id lookups. Both inflate
 * overloads expand the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and either builds the instance or throws, naming the first id it could not
 * find. The comments-checkout input module and the toolbar are nested bindings built from the root
 * views of included layouts.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class ActivityShippingAddressesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final RelativeLayout addNewHeader;

  @NonNull
  public final LayoutInputModuleBinding commentsCheckoutConfirmation;

  @NonNull
  public final MaterialButton proceedToPayment;

  @NonNull
  public final PWRecyclerView rvShippingAddress;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivityShippingAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNew, @NonNull RelativeLayout addNewHeader,
      @NonNull LayoutInputModuleBinding commentsCheckoutConfirmation,
      @NonNull MaterialButton proceedToPayment, @NonNull PWRecyclerView rvShippingAddress,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.addNewHeader = addNewHeader;
    this.commentsCheckoutConfirmation = commentsCheckoutConfirmation;
    this.proceedToPayment = proceedToPayment;
    this.rvShippingAddress = rvShippingAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shipping_addresses, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.add_new_header;
      RelativeLayout addNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (addNewHeader == null) {
        break missingId;
      }

      id = R.id.comments_checkout_confirmation;
      View commentsCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (commentsCheckoutConfirmation == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so the nested binding resolves that
      // layout's children relative to it, not to the whole screen.
      LayoutInputModuleBinding binding_commentsCheckoutConfirmation = LayoutInputModuleBinding.bind(commentsCheckoutConfirmation);

      id = R.id.proceed_to_payment;
      MaterialButton proceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayment == null) {
        break missingId;
      }

      id = R.id.rvShippingAddress;
      PWRecyclerView rvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityShippingAddressesBinding((RelativeLayout) rootView, addNew, addNewHeader,
          binding_commentsCheckoutConfirmation, proceedToPayment, rvShippingAddress,
          binding_toolbar);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching. For example, if addNew and toolbar are both absent, only addNew is reported
    // because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
