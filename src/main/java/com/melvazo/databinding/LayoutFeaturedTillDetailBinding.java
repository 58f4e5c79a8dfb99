/*
 * Binds the featured-till detail layout, a LinearLayout holding a text view and a material button,
 * to typed fields. The inflate methods inflate the layout and hand the root to bind. bind finds
 * both children by ID and throws NullPointerException naming the first one it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutFeaturedTillDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFeaturedTill;

  @NonNull
  public final MaterialButton upgradeAd;

  public LayoutFeaturedTillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeaturedTill, @NonNull MaterialButton upgradeAd) {
    this.rootView = rootView;
    this.tvFeaturedTill = tvFeaturedTill;
    this.upgradeAd = upgradeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedTillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedTillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only shapes the layout
    // params and is added to below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_featured_till_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedTillDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tvFeaturedTill is absent, id still holds R.id.tvFeaturedTill when the block is left, so
    // upgrade_ad is never searched and the message names the text view.
    missingId: {
      id = R.id.tvFeaturedTill;
      TextView tvFeaturedTill = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTill == null) {
        break missingId;
      }

      id = R.id.upgrade_ad;
      MaterialButton upgradeAd = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new LayoutFeaturedTillDetailBinding((LinearLayout) rootView, tvFeaturedTill,
          upgradeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
