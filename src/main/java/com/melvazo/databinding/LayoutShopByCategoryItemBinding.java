/*
 * Binds the two required views of a shop-by-category item layout: an image view and a name label.
 * Inflating builds the tree from the layout resource and passes its root to bind. bind looks up
 * both ids in order and throws on the first one that is missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutShopByCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Image view of type SimpleDraweeView. findChildViewById is generic, so the lookup assigns it to
   * this type without an explicit cast.
   */
  @NonNull
  public final SimpleDraweeView ivShopByCategory;

  @NonNull
  public final TextView tvShopeByCategoryName;

  public LayoutShopByCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivShopByCategory, @NonNull TextView tvShopeByCategoryName) {
    this.rootView = rootView;
    this.ivShopByCategory = ivShopByCategory;
    this.tvShopeByCategoryName = tvShopeByCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopByCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopByCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_by_category_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopByCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_shop_by_category is absent, the block exits with id still set to that resource, so the
    // message names it even when tv_shope_by_category_name is also missing.
    missingId: {
      id = R.id.iv_shop_by_category;
      SimpleDraweeView ivShopByCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivShopByCategory == null) {
        break missingId;
      }

      id = R.id.tv_shope_by_category_name;
      TextView tvShopeByCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopeByCategoryName == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the root is another view type.
      return new LayoutShopByCategoryItemBinding((LinearLayout) rootView, ivShopByCategory,
          tvShopeByCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
