/*
 * Binds the new product landing layout: a ConstraintLayout root with a sticky bottom button, the
 * LinearLayout holding it and a RecyclerView. inflate creates the tree and passes it to bind,
 * which looks up the three ids in field order and either returns a fully populated binding or
 * throws naming the first absent id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivityNewProductLandingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton; bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final MaterialButton btnNewProductPageBottomSticky;

  /**
   * Separate field from the button above, so the container and the button can each be handled
   * without a child lookup.
   */
  @NonNull
  public final LinearLayout btnNewProductPageBtnLayout;

  @NonNull
  public final RecyclerView rvNewProducts;

  public ActivityNewProductLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewProductPageBottomSticky,
      @NonNull LinearLayout btnNewProductPageBtnLayout, @NonNull RecyclerView rvNewProducts) {
    this.rootView = rootView;
    this.btnNewProductPageBottomSticky = btnNewProductPageBottomSticky;
    this.btnNewProductPageBtnLayout = btnNewProductPageBtnLayout;
    this.rvNewProducts = rvNewProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProductLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProductLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_product_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProductLandingPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_new_product_page_bottom_sticky;
      // Lookup covers rootView's descendants; a null result breaks out to the throw with id still
      // set to this id.
      MaterialButton btnNewProductPageBottomSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProductPageBottomSticky == null) {
        break missingId;
      }

      id = R.id.btn_new_product_page_btn_layout;
      LinearLayout btnNewProductPageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProductPageBtnLayout == null) {
        break missingId;
      }

      id = R.id.rv_new_products;
      RecyclerView rvNewProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProducts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type of the
      // rootView field.
      return new ActivityNewProductLandingPageBinding((ConstraintLayout) rootView,
          btnNewProductPageBottomSticky, btnNewProductPageBtnLayout, rvNewProducts);
    }
    // Only the first missing id is reported: if all three views were absent, the message names
    // btn_new_product_page_bottom_sticky.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
