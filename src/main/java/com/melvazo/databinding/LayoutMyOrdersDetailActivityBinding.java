/*
 * Binds the order-detail screen's inflated layout to typed, final view references, so callers
 * reach each widget through a field instead of their own lookups. Both inflate overloads end in
 * bind, which searches for every required child by id, wraps the included toolbar in its own
 * LayoutToolBarBinding, and passes all references to the constructor in one step. If any view is
 * absent, binding stops with a NullPointerException that names that view's resource id, so bind
 * returns either a fully populated binding or nothing at all.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

/**
 * Every field is final and assigned once in the constructor, so a binding's references stay fixed
 * for its lifetime; binding a new hierarchy means calling bind again for a fresh instance.
 */
public final class LayoutMyOrdersDetailActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cardviewOrderItem;

  @NonNull
  public final NestedScrollView containerView;

  @NonNull
  public final CustomAdapterView llSuborderItems;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final RecyclerView rvMyOrderItems;

  @NonNull
  public final TextView suborderTotalPrice;

  @NonNull
  public final TextView suborderTotalText;

  /**
   * Holds the nested binding of the included toolbar layout rather than a bare View, so the
   * toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final MaterialButton trackBtn;

  @NonNull
  public final LinearLayout trackLayout;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerPhoneNumber;

  @NonNull
  public final TextView tvBuyerShippingAddress;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusUp;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Only stores references and does no lookups or checks, so a direct caller must supply views
   * from one inflated hierarchy; bind is the path that verifies each view before calling this.
   */
  public LayoutMyOrdersDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CardView cardviewOrderItem,
      @NonNull NestedScrollView containerView, @NonNull CustomAdapterView llSuborderItems,
      @NonNull RecyclerView rvDelivery, @NonNull RecyclerView rvMyOrderItems,
      @NonNull TextView suborderTotalPrice, @NonNull TextView suborderTotalText,
      @NonNull LayoutToolBarBinding toolbar, @NonNull MaterialButton trackBtn,
      @NonNull LinearLayout trackLayout, @NonNull TextView tvBuyerName,
      @NonNull TextView tvBuyerPhoneNumber, @NonNull TextView tvBuyerShippingAddress,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusUp, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardviewOrderItem = cardviewOrderItem;
    this.containerView = containerView;
    this.llSuborderItems = llSuborderItems;
    this.rvDelivery = rvDelivery;
    this.rvMyOrderItems = rvMyOrderItems;
    this.suborderTotalPrice = suborderTotalPrice;
    this.suborderTotalText = suborderTotalText;
    this.toolbar = toolbar;
    this.trackBtn = trackBtn;
    this.trackLayout = trackLayout;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerPhoneNumber = tvBuyerPhoneNumber;
    this.tvBuyerShippingAddress = tvBuyerShippingAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusUp = tvOrderStatusUp;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // which suits a root that is later set as content or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrdersDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true: inflating with attach set would return
    // the parent instead of this layout's root, while passing parent still lets the inflater build
    // matching layout parameters.
    View root = inflater.inflate(R.layout.layout_my_orders_detail_activity, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrdersDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it; only the
    // return at its end leaves the method normally. Example: if btn_done is found but
    // cardview_order_item is not, id still holds R.id.cardview_order_item when the break runs, so
    // the message names that view and later lookups never run.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById searches rootView's children, and the assignment casts the result to the
      // declared type, so a view with the right id but an incompatible class fails with
      // ClassCastException rather than the missing-view error.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardview_order_item;
      CardView cardviewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOrderItem == null) {
        break missingId;
      }

      id = R.id.container_view;
      NestedScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.ll_suborder_items;
      CustomAdapterView llSuborderItems = ViewBindings.findChildViewById(rootView, id);
      if (llSuborderItems == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.rv_my_order_items;
      RecyclerView rvMyOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrderItems == null) {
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
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // LayoutToolBarBinding.bind before the lookups continue, so any failure inside that call
      // surfaces before track_btn is searched.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.track_btn;
      MaterialButton trackBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackBtn == null) {
        break missingId;
      }

      id = R.id.track_layout;
      LinearLayout trackLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackLayout == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyer_phone_number;
      TextView tvBuyerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_buyer_shipping_address;
      TextView tvBuyerShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_up;
      TextView tvOrderStatusUp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusUp == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root class throws
      // ClassCastException even after every child was found.
      return new LayoutMyOrdersDetailActivityBinding((RelativeLayout) rootView, btnDone,
          cardviewOrderItem, containerView, llSuborderItems, rvDelivery, rvMyOrderItems,
          suborderTotalPrice, suborderTotalText, binding_toolbar, trackBtn, trackLayout,
          tvBuyerName, tvBuyerPhoneNumber, tvBuyerShippingAddress, tvOrderId, tvOrderStatus,
          tvOrderStatusUp, tvPaymentType);
    }
    // Converts the numeric id into its resource name so the error names the view, for example
    // "com.melvazo:id/tv_order_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
