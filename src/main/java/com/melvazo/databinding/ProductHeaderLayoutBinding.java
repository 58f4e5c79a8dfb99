/*
 * Inflates or wraps product_header_layout and resolves a MaterialButton, a CardView and a nested
 * header view. The header view is wrapped in its own binding rather than stored as a plain view.
 * Both inflate overloads end in bind. bind checks the three ids in order and throws for the first
 * missing one. Only after all three are found does it bind the nested header and build this
 * object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ProductHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNewProductPage;

  @NonNull
  public final CardView cardView;

  /**
   * Holds a binding over the header_layout subtree, so that subtree's views are reached through
   * this field rather than as direct fields of this class.
   */
  @NonNull
  public final LayoutCarRegistrationProductsHeaderBinding headerLayout;

  public ProductHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewProductPage, @NonNull CardView cardView,
      @NonNull LayoutCarRegistrationProductsHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.btnNewProductPage = btnNewProductPage;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only. The root is attached by the addView that follows, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_new_product_page;
      MaterialButton btnNewProductPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProductPage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain View because only its presence is checked here. Its typed child lookups
      // are left to the nested binding's bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only once all three ids are present, so a tree missing header_layout reports that id
      // before any nested binding is attempted.
      LayoutCarRegistrationProductsHeaderBinding binding_headerLayout = LayoutCarRegistrationProductsHeaderBinding.bind(headerLayout);

      // Casts the root to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ProductHeaderLayoutBinding((ConstraintLayout) rootView, btnNewProductPage, cardView,
          binding_headerLayout);
    }
    // getResourceName converts the id left by the break into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
