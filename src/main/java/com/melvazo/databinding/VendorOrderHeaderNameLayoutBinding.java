/*
 * Binds the vendor order header name layout, holding its ConstraintLayout root and a single
 * vendorName text view. inflate builds the layout and passes the root to bind. bind looks up
 * vendor_name and either wraps both views or throws a NullPointerException naming the missing ID.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class VendorOrderHeaderNameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vendorName;

  public VendorOrderHeaderNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorOrderHeaderNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorOrderHeaderNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_order_header_name_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The view is added only after inflation, so
      // the returned root is the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorOrderHeaderNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new VendorOrderHeaderNameLayoutBinding((ConstraintLayout) rootView, vendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
