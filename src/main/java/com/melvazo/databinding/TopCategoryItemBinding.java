/*
 * Binds the top category item layout, exposing an image view, a card container and a title text
 * under a ConstraintLayout root. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind finds the three children by ID, image first, then card, then title, and
 * throws naming the first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class TopCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView categoryItemImage;

  @NonNull
  public final LCardView categoryItemLayout;

  @NonNull
  public final TextView categoryItemTitle;

  public TopCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView categoryItemImage, @NonNull LCardView categoryItemLayout,
      @NonNull TextView categoryItemTitle) {
    this.rootView = rootView;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemLayout = categoryItemLayout;
    this.categoryItemTitle = categoryItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When a parent is given, the
    // inflater still uses it to create matching layout params.
    View root = inflater.inflate(R.layout.top_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that on a break it names the view that was not found. For
    // example, a layout without category_item_layout breaks at the second check and reports that
    // ID.
    missingId: {
      id = R.id.category_item_image;
      SimpleDraweeView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.category_item_layout;
      LCardView categoryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemLayout == null) {
        break missingId;
      }

      id = R.id.category_item_title;
      TextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new TopCategoryItemBinding((ConstraintLayout) rootView, categoryItemImage,
          categoryItemLayout, categoryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
