/*
 * Binds the layout_our_products_item layout, a RelativeLayout root, to seven public final fields:
 * two ImageViews, two Guidelines and three TextViews. inflate builds the view tree and passes its
 * root to bind. bind looks the children up by id in a fixed order and either returns a complete
 * binding or throws naming the first absent one. The fields are final and set once in the
 * constructor, so they stay tied to the view tree that was bound.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOurProductsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowMyProducts;

  /**
   * Both Guideline children are required: bind throws if either id is missing, just as it does for
   * the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivOurProductLogo;

  /**
   * Declared as a TextView, so bind's lookup under separtor_our_products_item must return one.
   */
  @NonNull
  public final TextView separtorOurProductsItem;

  @NonNull
  public final TextView tvOurProductDescription;

  @NonNull
  public final TextView tvOurProductTitle;

  /**
   * Takes the eight views in the same order bind passes them; it only assigns them and makes no
   * checks.
   */
  public LayoutOurProductsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowMyProducts, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView ivOurProductLogo,
      @NonNull TextView separtorOurProductsItem, @NonNull TextView tvOurProductDescription,
      @NonNull TextView tvOurProductTitle) {
    this.rootView = rootView;
    this.arrowMyProducts = arrowMyProducts;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivOurProductLogo = ivOurProductLogo;
    this.separtorOurProductsItem = separtorOurProductsItem;
    this.tvOurProductDescription = tvOurProductDescription;
    this.tvOurProductTitle = tvOurProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root for bind. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_our_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurProductsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.arrow_my_products;
      ImageView arrowMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (arrowMyProducts == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup's generic result is cast to Guideline on assignment. A view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivOurProductLogo;
      ImageView ivOurProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOurProductLogo == null) {
        break missingId;
      }

      id = R.id.separtor_our_products_item;
      TextView separtorOurProductsItem = ViewBindings.findChildViewById(rootView, id);
      if (separtorOurProductsItem == null) {
        break missingId;
      }

      id = R.id.tvOurProductDescription;
      TextView tvOurProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProductDescription == null) {
        break missingId;
      }

      id = R.id.tvOurProductTitle;
      TextView tvOurProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProductTitle == null) {
        break missingId;
      }

      // All seven lookups passed; the root must be a RelativeLayout for this cast.
      return new LayoutOurProductsItemBinding((RelativeLayout) rootView, arrowMyProducts, guideline,
          guideline2, ivOurProductLogo, separtorOurProductsItem, tvOurProductDescription,
          tvOurProductTitle);
    }
    // Example: if only tvOurProductTitle is absent, the first six checks pass and id ends as
    // R.id.tvOurProductTitle. That resource name is then put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
