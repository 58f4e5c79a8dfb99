/*
 * Binds a ConstraintLayout-rooted layout with three ImageViews to typed fields. inflate builds the
 * tree and passes it to bind, which finds imageView3, img_name and iv_dealers_text in that order
 * and throws with the resource name of the first one absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSplashNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView ivDealersText;

  public LayoutSplashNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imgName, @NonNull ImageView ivDealersText) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgName = imgName;
    this.ivDealersText = ivDealersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the flag decides attaching; a true flag needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If imageView3 is present but img_name is not, id holds R.id.img_name at the break and
      // imageView3 is discarded.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.iv_dealers_text;
      ImageView ivDealersText = ViewBindings.findChildViewById(rootView, id);
      if (ivDealersText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three views
      // were found.
      return new LayoutSplashNewBinding((ConstraintLayout) rootView, imageView3, imgName,
          ivDealersText);
    }
    // Turns the id into its package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
