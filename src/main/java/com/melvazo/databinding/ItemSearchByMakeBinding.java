/*
 * Binds a search-by-make list item: it inflates the item layout, finds the logo image, left
 * container, divider view and title text by id, and keeps them in final fields beside the CardView
 * root. Both inflate overloads end in bind, which checks the four views in a fixed order and
 * throws on the first one missing, so a returned instance holds no null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class ItemSearchByMakeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivMakeLogo;

  @NonNull
  public final ConstraintLayout rlLeftMake;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvMakeTitle;

  public ItemSearchByMakeBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView ivMakeLogo,
      @NonNull ConstraintLayout rlLeftMake, @NonNull View seperator,
      @NonNull TextView tvMakeTitle) {
    this.rootView = rootView;
    this.ivMakeLogo = ivMakeLogo;
    this.rlLeftMake = rlLeftMake;
    this.seperator = seperator;
    this.tvMakeTitle = tvMakeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item's own root; when attachToParent is
    // true the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_by_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchByMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivMakeLogo;
      SimpleDraweeView ivMakeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeLogo == null) {
        break missingId;
      }

      id = R.id.rl_left_make;
      ConstraintLayout rlLeftMake = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftMake == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvMakeTitle;
      TextView tvMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a CardView
      // throws ClassCastException here.
      return new ItemSearchByMakeBinding((CardView) rootView, ivMakeLogo, rlLeftMake, seperator,
          tvMakeTitle);
    }
    // Reached only by a break, with id holding the last id tried: if the logo, container and
    // divider exist but the title does not, the message names the tvMakeTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
