/*
 * Binds one order row: a LinearLayoutCompat root holding a card, a custom adapter view for
 * sub-order items and three text views. inflate builds the tree from the layout and hands the root
 * to bind. bind fetches the five children by id in field order and throws on the first one that is
 * absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutOrderItemViewMyOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardviewOrderItem;

  /**
   * Custom view type from the app's ui package; the lookup is typed, so a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final CustomAdapterView llSuborderItems;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotal;

  public LayoutOrderItemViewMyOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardviewOrderItem, @NonNull CustomAdapterView llSuborderItems,
      @NonNull TextView tvOrderItems, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTotal) {
    this.rootView = rootView;
    this.cardviewOrderItem = cardviewOrderItem;
    this.llSuborderItems = llSuborderItems;
    this.tvOrderItems = tvOrderItems;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotal = tvOrderTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the inflated root rather than parent; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_order_item_view_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemViewMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still set to that child's id, so one exit
    // path serves all five checks.
    missingId: {
      id = R.id.cardview_order_item;
      CardView cardviewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOrderItem == null) {
        break missingId;
      }

      id = R.id.ll_suborder_items;
      CustomAdapterView llSuborderItems = ViewBindings.findChildViewById(rootView, id);
      if (llSuborderItems == null) {
        break missingId;
      }

      id = R.id.tv_order_items;
      TextView tvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new LayoutOrderItemViewMyOrdersBinding((LinearLayoutCompat) rootView, cardviewOrderItem,
          llSuborderItems, tvOrderItems, tvOrderStatus, tvOrderTotal);
    }
    // Only reached by a break, so id holds a real resource id whose full name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
