/*
 * Gives typed access to the views of the layout_auction_sheet_basic_info_activity layout: a
 * LinearLayout root plus three nested LayoutInputModuleVariantABinding objects for the email, name
 * and number entries. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves the three children by id in a fixed order, wrapping each one
 * as soon as it is found, and builds the instance only after all three succeed; otherwise it
 * throws with the first missing id.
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

public final class LayoutAuctionSheetBasicInfoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutInputModuleVariantABinding auctionSheetEmail;

  @NonNull
  public final LayoutInputModuleVariantABinding auctionSheetName;

  @NonNull
  public final LayoutInputModuleVariantABinding auctionSheetNumber;

  public LayoutAuctionSheetBasicInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputModuleVariantABinding auctionSheetEmail,
      @NonNull LayoutInputModuleVariantABinding auctionSheetName,
      @NonNull LayoutInputModuleVariantABinding auctionSheetNumber) {
    this.rootView = rootView;
    this.auctionSheetEmail = auctionSheetEmail;
    this.auctionSheetName = auctionSheetName;
    this.auctionSheetNumber = auctionSheetNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionSheetBasicInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionSheetBasicInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view; the add happens below only on request. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_auction_sheet_basic_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionSheetBasicInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first view not found; the
    // email entry is already wrapped before the name entry is searched for.
    missingId: {
      id = R.id.auctionSheetEmail;
      View auctionSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetEmail == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_auctionSheetEmail = LayoutInputModuleVariantABinding.bind(auctionSheetEmail);

      id = R.id.auctionSheetName;
      View auctionSheetName = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetName == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_auctionSheetName = LayoutInputModuleVariantABinding.bind(auctionSheetName);

      id = R.id.auctionSheetNumber;
      View auctionSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetNumber == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_auctionSheetNumber = LayoutInputModuleVariantABinding.bind(auctionSheetNumber);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAuctionSheetBasicInfoActivityBinding((LinearLayout) rootView,
          binding_auctionSheetEmail, binding_auctionSheetName, binding_auctionSheetNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
