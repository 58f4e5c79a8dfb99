/*
 * Binds the ownership transfer layout: a RelativeLayout root with two buttons, a
 * NotifyingScrollView, a footer LinearLayout, a RecyclerView and an included toolbar layout
 * wrapped in its own nested binding. inflate builds the tree and delegates to bind. bind looks up
 * the six ids in order, builds the toolbar binding once its view is found, and constructs this
 * object. If any id is absent, bind throws naming the first one missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;

public final class ActivityOwnerShipTransferBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOwnerShipTransfer;

  @NonNull
  public final MaterialButton btnOwnerShipTransferPinned;

  /**
   * Typed as the custom NotifyingScrollView; a plain scroll view with this id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final NotifyingScrollView notifyScrollViewOwnerShipTransfer;

  /**
   * Footer container looked up by pinnedFooterView_owner_ship_transfer; it is a separate view from
   * the scroll view above.
   */
  @NonNull
  public final LinearLayout pinnedFooterViewOwnerShipTransfer;

  @NonNull
  public final RecyclerView rvOwnerShipTransfer;

  /**
   * Nested binding built from the view with id toolbar; views inside the included toolbar layout
   * are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivityOwnerShipTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOwnerShipTransfer,
      @NonNull MaterialButton btnOwnerShipTransferPinned,
      @NonNull NotifyingScrollView notifyScrollViewOwnerShipTransfer,
      @NonNull LinearLayout pinnedFooterViewOwnerShipTransfer,
      @NonNull RecyclerView rvOwnerShipTransfer, @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.btnOwnerShipTransfer = btnOwnerShipTransfer;
    this.btnOwnerShipTransferPinned = btnOwnerShipTransferPinned;
    this.notifyScrollViewOwnerShipTransfer = notifyScrollViewOwnerShipTransfer;
    this.pinnedFooterViewOwnerShipTransfer = pinnedFooterViewOwnerShipTransfer;
    this.rvOwnerShipTransfer = rvOwnerShipTransfer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerShipTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerShipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind. Attaching happens
    // manually below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_owner_ship_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerShipTransferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_owner_ship_transfer;
      MaterialButton btnOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnOwnerShipTransfer == null) {
        break missingId;
      }

      id = R.id.btn_owner_ship_transfer_pinned;
      MaterialButton btnOwnerShipTransferPinned = ViewBindings.findChildViewById(rootView, id);
      if (btnOwnerShipTransferPinned == null) {
        break missingId;
      }

      id = R.id.notifyScrollView_owner_ship_transfer;
      NotifyingScrollView notifyScrollViewOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
      if (notifyScrollViewOwnerShipTransfer == null) {
        break missingId;
      }

      id = R.id.pinnedFooterView_owner_ship_transfer;
      LinearLayout pinnedFooterViewOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFooterViewOwnerShipTransfer == null) {
        break missingId;
      }

      id = R.id.rv_owner_ship_transfer;
      RecyclerView rvOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnerShipTransfer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, as the root of the included toolbar layout; its concrete type
      // is left to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when toolbar was found, so the nested bind is never handed null. Toolbar is
      // the last id checked, so an exception from it comes after every other lookup has succeeded.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root, otherwise ClassCastException. The arguments are
      // passed in constructor order.
      return new ActivityOwnerShipTransferBinding((RelativeLayout) rootView,
          btnOwnerShipTransfer, btnOwnerShipTransferPinned, notifyScrollViewOwnerShipTransfer,
          pinnedFooterViewOwnerShipTransfer, rvOwnerShipTransfer, binding_toolbar);
    }
    // id holds the first id not found; for example, if both rv_owner_ship_transfer and toolbar
    // were absent, rv_owner_ship_transfer is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
