/*
 * Wraps vendor_order_recycler_layout, whose only required child is the vendor order list, exposing
 * it as a typed RecyclerView beside the ConstraintLayout root. The inflate overloads inflate the
 * layout and pass it to bind, which throws a NullPointerException naming the id if the list is
 * absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class VendorOrderRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView vendorOrdersRecycler;

  public VendorOrderRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vendorOrdersRecycler) {
    this.rootView = rootView;
    this.vendorOrdersRecycler = vendorOrdersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorOrderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with false, so bind receives the layout's own root;
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static VendorOrderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_order_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorOrderRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vendor_orders_recycler;
      RecyclerView vendorOrdersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorOrdersRecycler == null) {
        break missingId;
      }

      // Reached only once the list is found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new VendorOrderRecyclerLayoutBinding((ConstraintLayout) rootView, vendorOrdersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
