/*
 * Wraps the seller-options layout used on a detail page: inflate loads the layout and hands its
 * root to bind, which looks up its one required child by ID and wraps that child in a nested
 * LayoutSellerOptionsViewListingPageBinding. Callers reach the root LinearLayout directly and
 * every button and container of the included layout through sellerActionsContainer. A missing
 * child ends in a NullPointerException that names the ID's resource.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSellerOptionsViewDetailPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSellerOptionsViewListingPageBinding sellerActionsContainer;

  public LayoutSellerOptionsViewDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSellerOptionsViewListingPageBinding sellerActionsContainer) {
    this.rootView = rootView;
    this.sellerActionsContainer = sellerActionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellerOptionsViewDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellerOptionsViewDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind needs, while a
    // given parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_seller_options_view_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellerOptionsViewDetailPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seller_actions_container;
      View sellerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionsContainer == null) {
        break missingId;
      }
      // The nested bind throws on its own missing IDs, so the exception can name an ID inside the
      // included layout rather than seller_actions_container.
      LayoutSellerOptionsViewListingPageBinding binding_sellerActionsContainer = LayoutSellerOptionsViewListingPageBinding.bind(sellerActionsContainer);
      return new LayoutSellerOptionsViewDetailPageBinding((LinearLayout) rootView,
          binding_sellerActionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
